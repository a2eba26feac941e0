package app.ui.holders;

import G2.D_2;
import G2.s_2;

import app.ui.base.ProgressView;

import V2.h_2;
import V2.l_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.SpecialOffer;

import app.ui.binding.PriceItemBinding;

import u1.a_2;

import config.ApiConfig;

import z8.k_2;

/**
 * Row for a special offer with an icon, name, short description, price and an action button.
 */
public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder implements ProgressView {

    private final PriceItemBinding binding;
    public static final int stable = 8;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(k_2 marker) {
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

    public final void bind(SpecialOffer offer, a_2 action) {
        View greenTriangle = binding.greenTriangle;
        // Uses GONE rather than INVISIBLE, so the triangle takes no space when the offer does not
        // come with a service.
        greenTriangle.setVisibility(offer.isComesWithinService() ? View.VISIBLE : View.GONE);

        binding.subtitle.setText(offer.getName());
        binding.title.setText(offer.getShortDescription());

        ImageView icon = binding.icon;
        String imageUrl = ApiConfig.imageBaseUrl + offer.getImageURL();
        Context context = icon.getContext();
        s_2 imageLoader = D_2.a(context);
        Context context2 = icon.getContext();
        h_2.a_2 requestBuilder = new h_2.a_2(context2).e(imageUrl);
        h_2.a_2 target = l_2.s(requestBuilder, icon);
        // No placeholder or error drawable is set, so the icon shows nothing extra while loading
        // or after a failure.
        h_2 imageRequest = target.c();
        imageLoader.c(imageRequest);

        binding.price.bind(offer);

        // Each bind replaces the listener, so a recycled row always passes the offer it currently
        // shows.
        binding.button.setOnClickListener(v -> action.accept(offer));
    }
}
