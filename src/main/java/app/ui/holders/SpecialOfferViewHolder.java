/*
 * Fills a priced special-offer row and serves as a ProgressView. bind shows the green triangle
 * only for offers that come within the service, and it sets the name and short description. It
 * loads the offer image from the base URL plus its path through the singleton image loader. It
 * then hands the offer to the price view and routes button clicks to the caller's Consumer.
 * Instances come from the static create method through the shared Factory.
 */
package app.ui.holders;

import coil3.SingletonImageLoader;
import coil3.ImageLoader;

import app.ui.base.ProgressView;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.SpecialOffer;

import app.ui.binding.PriceItemBinding;

import androidx.core.util.Consumer;

import config.ApiConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder implements ProgressView {

    private final PriceItemBinding binding;
    public static final int stable = 8;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SpecialOfferViewHolder create(ViewGroup parent) {
            PriceItemBinding bindingNullable = PriceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SpecialOfferViewHolder(bindingNullable);
        }
    }

    public SpecialOfferViewHolder(PriceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final SpecialOfferViewHolder create(ViewGroup parent) {
        return factory.create(parent);
    }

    /**
     * This makes the progress view visible, and bind does not change that visibility.
     */
    @Override
    public void showProgress() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public final void bind(SpecialOffer offer, Consumer action) {
        View greenTriangle = binding.greenTriangle;
        greenTriangle.setVisibility(offer.isComesWithinService() ? View.VISIBLE : View.GONE);

        binding.subtitle.setText(offer.getName());
        binding.title.setText(offer.getShortDescription());

        ImageView icon = binding.icon;
        String imageUrl = ApiConfig.imageBaseUrl + offer.getImageURL();
        Context context = icon.getContext();
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        Context context2 = icon.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2).data(imageUrl);
        ImageRequest.Builder target = ImageRequests_androidKt.target(requestBuilder, icon);
        // This request sets no placeholder or error image, unlike the logo and service holders.
        ImageRequest imageRequest = target.build();
        imageLoader.enqueue(imageRequest);

        binding.price.bind(offer);

        // The listener is replaced on each bind, so a click passes the offer most recently bound
        // to this holder.
        binding.button.setOnClickListener(v -> action.accept(offer));
    }
}
