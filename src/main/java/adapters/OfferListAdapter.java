/*
 * Displays offers through ListAdapter, which diffs each submitted list off the main thread and
 * updates only the rows that changed. Rows match by id, and a row counts as unchanged when
 * Offer.equals holds. Each bind sets the texts, queues a Coil image load for the row's image view,
 * and installs the tap listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemTextImageBinding;

import callback.ActionCallback;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.pelremex.liberty.app.model.entities.Offer;

import config.ApiConfig;

/**
 * Offers as cards of title, short description, end date and picture; a tap hands the offer to the
 * callback.
 */
public final class OfferListAdapter extends ListAdapter<Offer, OfferListAdapter.OfferViewHolder> {
    private final ActionCallback<Offer> onClick;

    public OfferListAdapter(ActionCallback<Offer> onClick) {
        super(new DiffUtil.ItemCallback<Offer>() {
            @Override
            public boolean areItemsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
                // Objects.equals makes two offers with null ids match each other as the same item.
                return java.util.Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Offer oldItem, @NonNull Offer newItem) {
                // A changed field triggers a rebind only if Offer.equals compares that field.
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferViewHolder(ItemTextImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        Offer offer = getItem(position);
        // The title goes in footerText, and the short description goes in titleText.
        holder.binding.footerText.setText(offer.getTitle());
        holder.binding.titleText.setText(offer.getShortDescription());
        holder.binding.subtitleText.setText(offer.getTillDateLikeString());
        // The URL is ApiConfig.imageBaseUrl joined directly to the offer's image path, with no
        // separator inserted between them.
        SingletonImageLoader.get(holder.binding.image.getContext()).enqueue(ImageRequests_androidKt.target(
                new ImageRequest.Builder(holder.binding.image.getContext()).data(ApiConfig.imageBaseUrl + offer.getImageURL()), holder.binding.image).build());
        // The lambda captures the offer bound here, so a tap reports the item this row showed at
        // bind time.
        holder.itemView.setOnClickListener(v -> onClick.accept(offer));
    }

    static final class OfferViewHolder extends RecyclerView.ViewHolder {
        final ItemTextImageBinding binding;

        OfferViewHolder(ItemTextImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
