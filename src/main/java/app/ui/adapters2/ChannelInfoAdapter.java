/*
 * Shows one channel's extended info as a single RecyclerView row. The row has a title and subtitle
 * rendered from the HTML name and description, plus a logo loaded through Coil from
 * ApiConfig.BASE_URL joined with the item's image path. The adapter keeps one info object, reports
 * one item, and binds that object into each holder the nested factory inflates.
 */
package app.ui.adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.TVChannelExtendInfo;

import config.ApiConfig;
import app.ui.AndroidExtensionsKt;
import app.ui.binding.LinearLayoutBinding;

import coil3.SingletonImageLoader;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelInfoAdapter extends RecyclerView.Adapter<ChannelInfoAdapter.ChannelViewHolder> {

    private final TVChannelExtendInfo channelInfo;

    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Factory = new Factory(null);
        public static final int $stable = 8;
        private final LinearLayoutBinding binding;

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ChannelViewHolder create(ViewGroup parent) {
                // Passing false for attachToRoot leaves attaching to the RecyclerView, while the
                // parent still supplies layout parameters.
                LinearLayoutBinding linearLayoutBindingInflate = LinearLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ChannelViewHolder(linearLayoutBindingInflate);
            }
        }

        public ChannelViewHolder(LinearLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(TVChannelExtendInfo item) {
            TextView textView = this.binding.titleText;
            String name = item.getName();
            // A null name or description clears the text, so a reused holder does not keep an
            // earlier value.
            textView.setText(name != null ? AndroidExtensionsKt.fromHtml2(name) : null);
            TextView textView2 = this.binding.subtitleText;
            String description = item.getDescription();
            textView2.setText(description != null ? AndroidExtensionsKt.fromHtml2(description) : null);
            ImageView ivLogo = this.binding.iconImage;
            // The image path is appended to ApiConfig.BASE_URL with no separator added. The
            // request targets ivLogo, and enqueue returns without waiting for the load.
            SingletonImageLoader.get(ivLogo.getContext()).enqueue(ImageRequests_androidKt.target(new ImageRequest.Builder(ivLogo.getContext()).data(ApiConfig.BASE_URL + item.getImagePath()), ivLogo).build());
        }
    }

    public ChannelInfoAdapter(TVChannelExtendInfo info) {
        this.channelInfo = info;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // There is always exactly one row; onBindChannel therefore ignores position and always
        // binds channelInfo.
        return 1;
    }

    public void onBindChannel(ChannelViewHolder holder, int position) {
        holder.bind(this.channelInfo);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        onBindChannel(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChannelViewHolder.Factory.create(parent);
    }
}
