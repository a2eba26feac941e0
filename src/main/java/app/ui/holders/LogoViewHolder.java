package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppIcons;
import app.ui.binding.LinearImageBinding;

import G2.D_2;
import G2.s_2;

import V2.h_2;
import V2.l_2;

import config.ApiConfig;

import z8.k_2;

/**
 * Row that shows a single logo image, loaded by appending the logo to the configured image base
 * URL.
 */
public final class LogoViewHolder extends RecyclerView.ViewHolder {
    public static final int stable = 8;

    private final LinearImageBinding binding;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(k_2 marker) {
            this();
        }

        public final LogoViewHolder create(ViewGroup parent) {
            LinearImageBinding bindingNullable = LinearImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LogoViewHolder(bindingNullable);
        }
    }

    public LogoViewHolder(LinearImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final LogoViewHolder create(ViewGroup parent) {
        return factory.create(parent);
    }

    /**
     * A null logo returns before any request is made, so the ImageView keeps whatever it showed
     * from its last bind.
     */
    public final void bindLogo(String logo) {
        if (logo == null) {
            return;
        }
        ImageView logoIv = binding.logoIv;
        // Plain concatenation with no separator inserted, so the base URL and the logo value must
        // together form the full address.
        String imageUrl = ApiConfig.imageBaseUrl + logo;
        Context context = logoIv.getContext();
        s_2 imageLoader = D_2.a(context);
        Context context2 = logoIv.getContext();
        h_2.a_2 requestBuilder = new h_2.a_2(context2).e(imageUrl);
        h_2.a_2 target = l_2.s(requestBuilder, logoIv);
        // Same drawable is used while loading and on failure
        l_2.q(target, AppIcons.logoPlaceholder);
        l_2.d(target, AppIcons.logoPlaceholder);
        h_2 imageRequest = target.c();
        imageLoader.c(imageRequest);
    }
}
