/*
 * Lists push notifications in a RecyclerView where at most one row is expanded at a time. The
 * adapter keeps the expanded row's position in selectedPosition. bindItem derives each row's
 * expanded state from it and hands the holder a toggle action. On a tap, the holder first invokes
 * the callback. Then, unless the notification carries both a text and a full text, it marks the
 * notification read and toggles expansion, which rebinds the affected rows. Expanded rows show the
 * image, the full message and the summary, while collapsed rows show the short message and the
 * status.
 */
package ui.notifications;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import formatters.NotificationTextFormatter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PushNotificationItemBinding;

import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.EmailContext;
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.List;

public final class PushNotificationsAdapter extends RecyclerView.Adapter<PushNotificationsAdapter.PushNotificationViewHolder> {
    /**
     * The list is stored as given and read by position; the adapter keeps no copy, so outside
     * changes to it need a matching notify call.
     */
    private final List<PushNotification> items;
    private final Function1<PushNotification, Unit> callback;
    /**
     * Position of the single expanded row, or null while every row is collapsed.
     */
    private Integer selectedPosition = null;

    public PushNotificationsAdapter(List<PushNotification> items, Function1<PushNotification, Unit> callback) {
        this.items = items;
        this.callback = callback;
    }

    public final List<PushNotification> getItems() {
        return this.items;
    }

    // Collapses the expanded row if it was tapped again, otherwise expands the tapped one; both rows are refreshed.
    private static final Unit toggleExpanded(PushNotificationsAdapter adapter, int position) {
        Integer old = adapter.selectedPosition;
        // Example: with row 2 expanded, tapping row 2 gives null and tapping row 5 gives 5.
        adapter.selectedPosition = (old != null && old == position) ? null : position;

        // The old row is refreshed so that it rebinds collapsed. When the same row is tapped
        // twice, this is the only refresh, because the new selection is null.
        if (old != null) adapter.notifyItemChanged(old);
        Integer elementSelected = adapter.selectedPosition;
        if (elementSelected != null) adapter.notifyItemChanged(elementSelected);
        return Unit.INSTANCE;
    }

    public void bindItem(PushNotificationViewHolder holder, int position) {
        PushNotification item = this.items.get(position);
        Function1<PushNotification, Unit> onCallback = this.callback;
        // Comparing the Integer with an int unboxes it, so this compares values, not references.
        boolean isExpanded = this.selectedPosition != null && this.selectedPosition == position;
        // The toggle captures the position at bind time, which is the value selectedPosition then
        // stores.
        holder.bind(item, onCallback, isExpanded, () -> toggleExpanded(PushNotificationsAdapter.this, position));
    }

    @Override
    public PushNotificationsAdapter.PushNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PushNotificationViewHolder.companion.create(parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PushNotificationViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    public static final class PushNotificationViewHolder extends RecyclerView.ViewHolder {
        private final PushNotificationItemBinding binding;

        public final void bind(PushNotification item, Function1<PushNotification, Unit> callback, boolean isExpanded, Function0<Unit> onExpanded) {
            EmailContext emailContext;

            emailContext = item.getEmailContext();
            // A missing email context leaves the title and short message empty through
            // setText(null).
            this.binding.textTitle.setText(emailContext != null ? emailContext.getTitle() : null);
            this.binding.textMessage.setText(emailContext != null ? emailContext.getShortText() : null);
            // Rows without a full text show the short text when expanded.
            String fullMessage = emailContext != null ? emailContext.getFullText() : null;
            // Blank full text counts as missing, so a full text of only whitespace also falls back
            // to the short text.
            this.binding.textMessageFull.setText(fullMessage != null && !StringsKt.isBlank(fullMessage) ? fullMessage : emailContext != null ? emailContext.getShortText() : null);

            // The image loads only for a non-blank URL. Otherwise the drawable is cleared, so a
            // recycled view does not keep an earlier row's picture.
            if (emailContext != null && emailContext.getImageUrl() != null && !StringsKt.isBlank(emailContext.getImageUrl())) {
                ImageView imageView = this.binding.image;
                String imageUrl = emailContext.getImageUrl();
                ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext())
                        .data(imageUrl);
                builder = ImageRequests_androidKt.target(builder, imageView);
                imageLoader.enqueue(builder.build());
            } else {
                this.binding.image.setImageDrawable(null);
            }

            TextView textMain = this.binding.textDate;
            NotificationTextFormatter formatter = NotificationTextFormatter.INSTANCE;
            String date = item.getDate();
            // The formatter gets the summary for expanded rows and the status for collapsed rows,
            // together with the date and the expanded flag.
            String statusOrSummary = isExpanded ? item.getSummary() : item.getStatus();

            CharSequence formattedText = formatter.format(date, isExpanded, statusOrSummary, this.itemView.getContext());
            textMain.setText(formattedText);

            // A status of msg_look means read, and unread rows show the short message in bold.
            final boolean read = "msg_look".equals(item.getStatus());
            this.binding.textMessage.setTypeface(null, read ? Typeface.NORMAL : Typeface.BOLD);
            View textMessage = this.binding.textMessage;
            // Visibility is set both ways on every bind, because a recycled view otherwise keeps
            // its last row's state.
            textMessage.setVisibility(!isExpanded ? View.VISIBLE : View.GONE);
            View image = this.binding.image;
            image.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            View textMessageFull = this.binding.textMessageFull;
            textMessageFull.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            this.itemView.setOnClickListener((v) -> {
                // The callback runs on every tap, before any status change below.
                callback.invoke(item);
                // Items whose context carries both texts are left to the callback alone.
                EmailContext clickedContext = item.getEmailContext();
                String text = clickedContext != null ? clickedContext.getText() : null;
                if (text != null && !StringsKt.isBlank(text)) {
                    EmailContext currentContext = item.getEmailContext();
                    String fullText = currentContext != null ? currentContext.getFullText() : null;
                    if (fullText != null && !StringsKt.isBlank(fullText)) {
                        return;
                    }
                }
                // This changes in place the same object the items list holds, so the next bind
                // shows the row as read.
                item.setStatus("msg_look");
                item.setAction("msg_look");
                // Toggling calls notifyItemChanged, which rebinds this row with the new status and
                // expanded state.
                onExpanded.invoke();
            });

        }

        public static final class PushNotificationViewHolderFactory {
            /**
             * Inflates without attaching to the parent and leaves adding the view to RecyclerView.
             */
            public final PushNotificationViewHolder create(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                PushNotificationItemBinding inflate = PushNotificationItemBinding.inflate(layoutInflater, parent, false);
                return new PushNotificationViewHolder(inflate);
            }
            private PushNotificationViewHolderFactory() {
                // Private constructor.
            }
        }

        public PushNotificationViewHolder(PushNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With the factory's constructor private, this field holds its only instance.
         */
        public static final PushNotificationViewHolderFactory companion = new PushNotificationViewHolderFactory();
    }
}
