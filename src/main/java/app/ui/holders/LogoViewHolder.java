/*
 * Shows a logo image in a RecyclerView row. The holder keeps its LinearImageBinding, and bindLogo
 * builds a URL from the configured image base URL plus the given path. It then enqueues an
 * asynchronous load on the app-wide singleton image loader, targeting the binding's logoIv view.
 * Holders are made through the static create method, which delegates to the shared Factory.
 */
package app.ui.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppIcons;
import app.ui.binding.LinearImageBinding;

import coil3.SingletonImageLoader;
import coil3.ImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import config.ApiConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoViewHolder extends RecyclerView.ViewHolder {
    public static final int stable = 8;

    private final LinearImageBinding binding;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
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

    public final void bindLogo(String logo) {
        // A null logo returns before any request is made, so the image view keeps whatever it
        // showed before.
        if (logo == null) {
            return;
        }
        ImageView logoIv = binding.logoIv;
        // This is plain concatenation with no separator inserted, so any slash between the base
        // URL and the path must already be in one of them.
        String imageUrl = ApiConfig.imageBaseUrl + logo;
        Context context = logoIv.getContext();
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        Context context2 = logoIv.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2).data(imageUrl);
        ImageRequest.Builder target = ImageRequests_androidKt.target(requestBuilder, logoIv);
        // Same drawable is used while loading and on failure
        ImageRequests_androidKt.placeholder(target, AppIcons.logoPlaceholder);
        ImageRequests_androidKt.error(target, AppIcons.logoPlaceholder);
        ImageRequest imageRequest = target.build();
        // enqueue returns at once, and the image is set on logoIv when loading finishes.
        imageLoader.enqueue(imageRequest);
    }
}
