/*
 * Binds an OptionalService to a price card row in a RecyclerView, only for rows whose view type
 * maps to SERVICE. bind shows the content layout, hides the description, queues a Coil logo load
 * from ApiConfig.imageBaseUrl plus the item's image path, then fills the HTML name, the bonus line
 * and the price view. The nested factory inflates the card binding for new holders.
 */
package app.ui.holders;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequest;
import coil3.Image;
import coil3.ImageLoader;
import coil3.Image_androidKt;

import kotlin.text.StringsKt;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType;

import config.ApiConfig;

import app.ui.binding.PriceCardBinding;

import java.util.Arrays;

import app.di.AppIcons;
import app.di.StringRes;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalServiceViewHolder extends RecyclerView.ViewHolder {
    public static final OptionalServiceFactory Companion = new OptionalServiceFactory(null);
    public static final int stableBits;
    private final PriceCardBinding binding;

    static {
        stableBits = 8;
    }

    /**
     * The super call must come first, so a null binding fails at getRoot before the checkNotNullParameter check.
     */
    public OptionalServiceViewHolder(PriceCardBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final OptionalServiceViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }

    private final void bindName(OptionalService item) {
        TextView textView = binding.subtitleView;
        String name;
        Spanned spanned;
        // A null item or name sets null text; otherwise the name is parsed as HTML with flag 0,
        // the legacy mode, so markup such as bold tags becomes styled spans.
        if (item != null && (name = item.getName()) != null) {
            spanned = HtmlCompat.fromHtml(name, 0);
        } else {
            spanned = null;
        }
        textView.setText(spanned);
    }

    private final void bindBonuses(OptionalService item) {
        Integer parsed;
        String bonuses = item.getBonusesToAdd();
        // A null or non-integer string, such as "ten" or "2.5", leaves titleView unchanged.
        if (bonuses != null && (parsed = StringsKt.toIntOrNull(bonuses)) != null) {
            TextView textView = binding.titleView;
            String formatted;
            // Positive counts show as a plus line, while zero or negative clears the title.
            // Example: "25" gives "+ 25 " followed by the bonuses string.
            if (parsed > 0) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                formatted = String.format("+ %s " + itemView.getContext().getString(StringRes.bonuses), Arrays.copyOf(new Object[]{parsed}, 1));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            } else {
                formatted = null;
            }
            textView.setText(formatted);
        }
    }

    public final void bind(OptionalService item, int viewType) {
        // Null items and any view type other than SERVICE return at once, leaving the row as it
        // was.
        if (item == null || OptionalServiceItemType.fromInt(viewType) != OptionalServiceItemType.SERVICE) {
            return;
        }
        PriceCardBinding views = binding;
        View contentLayout = views.contentLayout;
        Intrinsics.checkNotNullExpressionValue(contentLayout, "contentLayout");
        // These two visibilities are reset on every bind; without this, a reused row would keep
        // whatever visibility it had before.
        contentLayout.setVisibility(View.VISIBLE);
        View tvDescription = views.tvDescription;
        Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
        tvDescription.setVisibility(View.GONE);
        Drawable placeHolder = AppCompatResources.getDrawable(views.ivLogo.getContext(), AppIcons.servicePlaceholder);
        Image imageLoaderPlaceHolder = placeHolder != null ? Image_androidKt.asImage(placeHolder) : null;
        ImageView ivLogo = views.ivLogo;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "ivLogo");
        // Logo URLs use imageBaseUrl, unlike the base service card, which uses baseUrl.
        String url = ApiConfig.imageBaseUrl + item.getImageURL();
        ImageLoader imageLoader = SingletonImageLoader.get(ivLogo.getContext());
        ImageRequest.Builder requestBuilder = ImageRequests_androidKt.target(new ImageRequest.Builder(ivLogo.getContext()).data(url), ivLogo);
        // The placeholder doubles as the error image; both are null when the drawable cannot be
        // loaded.
        requestBuilder.placeholder(imageLoaderPlaceHolder);
        requestBuilder.error(imageLoaderPlaceHolder);
        imageLoader.enqueue(requestBuilder.build());
        // bindName and bindBonuses run after the load is queued; the image arrives in ivLogo
        // later.
        bindName(item);
        bindBonuses(item);
        views.priceView.bind(item);
    }

    public static final class OptionalServiceFactory {
        private OptionalServiceFactory() {
        }

        public OptionalServiceFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OptionalServiceViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToParent is false because RecyclerView adds the row view itself.
            PriceCardBinding itemBinding = PriceCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "let(...)");
            return new OptionalServiceViewHolder(itemBinding);
        }
    }
}
