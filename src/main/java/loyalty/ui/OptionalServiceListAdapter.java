/*
 * Shows OptionalService entries in a RecyclerView as cards with a name, description, bonus cost
 * and remote image, and passes row taps to a caller-supplied callback. OptionalServiceDiffAdapter
 * uses the same view holder, so changes to bind affect both lists. Images load asynchronously
 * through Coil's shared loader, with a local drawable set for failed loads.
 */
package loyalty.ui;

import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.R;

import app.ui.binding.ItemTextImageBinding;

import com.pelremex.liberty.app.model.entities.services.OptionalService;

import config.ApiConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptionalServiceListAdapter extends RecyclerView.Adapter<OptionalServiceListAdapter.OptionalServiceViewHolder> {
    /**
     * A fixed list held by reference; position i indexes it directly.
     */
    private final List items;
    private final Function1 onClick;

    public OptionalServiceListAdapter(List list, Function1 function1) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public void onBindViewHolder(OptionalServiceViewHolder optionalServiceViewHolder, int i) {
        Intrinsics.checkNotNullParameter(optionalServiceViewHolder, "holder");
        optionalServiceViewHolder.bind((OptionalService) this.items.get(i), this.onClick);
    }

    @Override
    public OptionalServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return OptionalServiceViewHolder.factory.create(viewGroup);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class OptionalServiceViewHolder extends RecyclerView.ViewHolder {
        public static final OptionalServiceViewHolderFactory factory = new OptionalServiceViewHolderFactory((DefaultConstructorMarker) null);
        public static final int $stable;
        private final ItemTextImageBinding binding;

        public OptionalServiceViewHolder(ItemTextImageBinding itemTextImageBinding) {
            super(itemTextImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTextImageBinding, "binding");
            this.binding = itemTextImageBinding;
        }

        private static final void onItemClick(Function1 function1, OptionalService optionalService, View view) {
            function1.invoke(optionalService);
        }

        /**
         * Each call overwrites every field and the click listener, so nothing from a recycled row
         * survives.
         */
        public final void bind(OptionalService optionalService, Function1 function1) {
            Intrinsics.checkNotNullParameter(optionalService, "item");
            Intrinsics.checkNotNullParameter(function1, "onClick");
            Context context = this.binding.getRoot().getContext();
            this.binding.footerText.setText(optionalService.getName());
            this.binding.titleText.setText(optionalService.getDesc());
            TextView textView = this.binding.subtitleText;
            // bonusesToSpend is nullable in the model, and checkNotNull throws for a service
            // without it, so every service shown must carry a value.
            Integer bonusesToSpend = optionalService.getBonusesToSpend();
            Intrinsics.checkNotNull(bonusesToSpend);
            // The cost is formatted through amount_format, the same string the bonus history
            // header uses.
            textView.setText(context.getString(R.string.amount_format, String.valueOf(bonusesToSpend.intValue())));
            ImageView imageView = this.binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            // Appends the model's image path directly to a fixed base, adding no separator; a path
            // "x.png" becomes IMAGE_BASE_URL followed by "x.png".
            String imageUrl = ApiConfig.IMAGE_BASE_URL + optionalService.getImageURL();
            ImageLoader loader = SingletonImageLoader.get(imageView.getContext());
            // Targets the ImageView, so the loaded image is drawn into it when ready.
            ImageRequest.Builder into = ImageRequests_androidKt.target(new ImageRequest.Builder(imageView.getContext()).data(imageUrl), imageView);
            Drawable drawable = context.getDrawable(R.drawable.ic_no_image);
            // If the drawable can't be resolved, the error image is null and a failed load shows
            // no fallback.
            into.error(drawable != null ? Image_androidKt.asImage(drawable) : null);
            // enqueue starts the load and returns at once; the image arrives later.
            loader.enqueue(into.build());
            // Replaced on every bind, so a tap always delivers the service currently bound.
            this.binding.getRoot().setOnClickListener(view -> onItemClick(function1, optionalService, view));
        }

        public static final class OptionalServiceViewHolderFactory {
            public OptionalServiceViewHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private OptionalServiceViewHolderFactory() {
            }

            public final OptionalServiceViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Passes false for attachToParent because RecyclerView attaches the card itself.
                ItemTextImageBinding inflate = ItemTextImageBinding.inflate(from, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "let(...)");
                return new OptionalServiceViewHolder(inflate);
            }
        }

        static {
            $stable = 8;
        }
    }
}
