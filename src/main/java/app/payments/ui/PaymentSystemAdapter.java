/*
 * Shows payment systems as clickable images in a RecyclerView and reports the tapped system to a
 * callback. Lists are submitted through ListAdapter, and the diff callback compares items by id to
 * match rows and by equals to decide whether a row must be rebound. onCreateViewHolder inflates
 * the single-image layout through the holder's factory. onBindViewHolder hands the item and the
 * shared callback to the holder. The holder then starts an async image load from the resolved URL
 * and sets the click listener.
 */
package app.payments.ui;

import coil3.SingletonImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleImageBinding;

import com.pelremex.liberty.app.model.entities.payments.PaymentSystem;

import callback.ActionCallback;

import config.ApiConfig;

import logging.Logger;

public final class PaymentSystemAdapter extends ListAdapter<PaymentSystem, PaymentSystemAdapter.PaymentSystemViewHolder> {
    /**
     * A single callback shared by every row and passed down on each bind.
     */
    private final ActionCallback<PaymentSystem> onPaymentClick;

    public PaymentSystemAdapter(ActionCallback<PaymentSystem> onPaymentClick) {
        // The diff callback lets submitted lists be compared off the main thread, so only changed
        // rows are rebound.
        super(new PaymentSystemViewHolder.PaymentSystemDiffCallback());
        this.onPaymentClick = onPaymentClick;
    }

    @Override
    public void onBindViewHolder(PaymentSystemViewHolder holder, int position) {
        // getItem reads from the list most recently submitted to ListAdapter.
        PaymentSystem item = getItem(position);
        holder.bind(item, onPaymentClick);
    }

    @Override
    public PaymentSystemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PaymentSystemViewHolder.factory.create(parent);
    }

    public static final class PaymentSystemViewHolder extends RecyclerView.ViewHolder {
        /**
         * A shared stateless factory. Its private constructor means this instance is the only one.
         */
        public static final Factory factory = new Factory();
        public static final int $stable = 8;
        private final SingleImageBinding binding;

        public PaymentSystemViewHolder(SingleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called again each time a recycled holder gets a new item. It replaces the previous click
         * listener, so a tap always reports the item bound last.
         */
        public final void bind(final PaymentSystem system, final ActionCallback onPaymentClick) {
            // The logged text joins base and path with a plain slash, so it can differ from the
            // resolved URL that is actually loaded below.
            Logger.log("ImageUrl: " + ApiConfig.baseUrl + "/" + system.getImageURL());
            final SingleImageBinding sib = this.binding;
            ImageView imageView = sib.getRoot();
            // Base URL and image path joined by one slash, e.g. base "B/" and path "/p.png" give
            // "B/p.png"; an absolute address stays as it is.
            String url = ApiConfig.resolve(system.getImageURL());
            // The request is queued on the app-wide image loader and targets this ImageView, so
            // the image arrives after bind returns.
            SingletonImageLoader.get(imageView.getContext()).enqueue(
                    ImageRequests_androidKt.target(new ImageRequest.Builder(
                            imageView.getContext()).data(url), imageView).build());
            sib.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PaymentSystemViewHolder.notifyPaymentClick(onPaymentClick, system, view);
                }
            });
        }

        /**
         * Passes only the system to the callback. The tapped view is not used.
         */
        private static final void notifyPaymentClick(ActionCallback callback, PaymentSystem system, View v) {
            callback.accept(system);
        }

        public static final class Factory {
            private Factory() {
            }

            public final PaymentSystemViewHolder create(ViewGroup parent) {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                SingleImageBinding binding = SingleImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PaymentSystemViewHolder(binding);
            }
        }

        public static final class PaymentSystemDiffCallback extends DiffUtil.ItemCallback<PaymentSystem> {
            @Override
            public boolean areItemsTheSame(PaymentSystem oldItem, PaymentSystem newItem) {
                // Two items count as the same row when their ids are equal, and Objects.equals
                // treats two null ids as equal.
                return java.util.Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(PaymentSystem oldItem, PaymentSystem newItem) {
                // Runs only for items with the same id. It relies on PaymentSystem.equals, so a
                // change that equals ignores does not rebind the row.
                return java.util.Objects.equals(oldItem, newItem);
            }
        }
    }
}
