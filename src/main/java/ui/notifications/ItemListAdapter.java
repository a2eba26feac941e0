/*
 * Shows notification items in a RecyclerView, using ListAdapter so that each submitted list is
 * diffed through ItemDiffCallback. Rows are inflated by the shared factory in
 * ItemViewHolder.companion. Each bind fills the title, subtitle and price, starts an image load
 * from the network base URL plus the item's image path, and sends row taps to the callback given
 * at construction.
 */
package ui.notifications;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import models.NotificationItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemNotificationBinding;

import app.network.NetworkModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends ListAdapter<NotificationItem, ItemListAdapter.ItemViewHolder> {
    /**
     * Invoked with the tapped item; its Unit result is ignored.
     */
    private final Function1<NotificationItem, Unit> callback;

    public ItemListAdapter(Function1<NotificationItem, Unit> callback) {
        super(new ItemDiffCallback());
        this.callback = callback;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        // Reads from the list most recently submitted to the ListAdapter.
        Object item = getItem(position);
        holder.bind((NotificationItem)item, this.callback);
    }

    @Override
    public ItemListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemViewHolder.companion.create(parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<NotificationItem> {

        @Override
        public boolean areItemsTheSame(NotificationItem oldItem, NotificationItem newItem) {
            return isSameItem(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(NotificationItem oldItem, NotificationItem newItem) {
            return isSameContent(oldItem, newItem);
        }

        /**
         * Identity and content both compare with full equality, so an item whose fields changed
         * counts as a different item, and DiffUtil reports a removal plus an insertion instead of
         * an in-place change.
         */
        public boolean isSameItem(NotificationItem oldItem, NotificationItem newItem) {
            // Intrinsics.areEqual tolerates nulls and otherwise defers to NotificationItem's
            // equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContent(NotificationItem oldItem, NotificationItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemNotificationBinding binding;

        public final void bind(NotificationItem item, Function1<NotificationItem, Unit> action) {
            ImageView image = this.binding.image;
            // Plain concatenation, so base B/ with path img.png gives B/img.png, and the
            // separating slash must come from one side or the other.
            String imageUrl = NetworkModule.Companion.getBaseUrl() + item.getImagePath();
            ImageLoader imageLoader = SingletonImageLoader.get(image.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext())
                    .data(imageUrl);
            // The target extension sends the loaded image into this ImageView, and enqueue loads
            // it asynchronously.
            builder = ImageRequests_androidKt.target(builder, image);
            imageLoader.enqueue(builder.build());
            this.binding.textTitle.setText(item.getTitle());
            this.binding.layoutPrice.textSubtitle.setText(item.getSubtitle());
            // The cents label is fixed text, and the price is shown exactly as the item gives it.
            this.binding.layoutPrice.textCents.setText(",00");
            this.binding.layoutPrice.textPrice.setText(item.getPrice());

            // Each bind replaces the previous listener, so a recycled view reports the item it
            // currently shows.
            this.itemView.setOnClickListener((v) -> { action.invoke(item); });
        }

        public static final class ItemViewHolderFactory {
            /**
             * Inflates without attaching to the parent and leaves adding the view to RecyclerView.
             */
            public final ItemViewHolder create(ViewGroup parent) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                ItemNotificationBinding inflate = ItemNotificationBinding.inflate(layoutInflater, parent, false);
                return new ItemViewHolder(inflate);
            }
            /**
             * With the constructor private, the static companion field holds the only instance.
             */
            private ItemViewHolderFactory() {
                // Private constructor.
            }
        }

        public ItemViewHolder(ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final ItemViewHolderFactory companion = new ItemViewHolderFactory();
    }
}
