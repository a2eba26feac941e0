/*
 * Binds a BaseService to one price card row in a RecyclerView. bind sets the name, queues a Coil
 * image load from ApiConfig.baseUrl plus the item's image path, then fills type-specific text
 * through bindTvChannels, bindMarketingSpeed and bindStatus, and ends with the promotion block and
 * the price view. The nested factory inflates the card binding and builds a holder. One date
 * formatter per holder serves every promotion end date it prints.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.BaseService;

import config.ApiConfig;

import app.ui.binding.PriceCardBinding3;

import dateformat.LocalizedDatePrinter;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Date;
import java.util.Locale;

import com.pelremex.liberty.app.enums.ServiceStatus;
import com.pelremex.liberty.app.enums.ServiceType;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import app.di.AppIcons;
import app.di.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseServiceViewHolder extends RecyclerView.ViewHolder {
    public static final BaseServiceFactory Companion = new BaseServiceFactory(null);
    public static final int $stable;
    private final PriceCardBinding3 binding;
    /**
     * Holds the promotion end date formatter; it is built lazily, so a holder whose items never
     * carry an end date never creates one.
     */
    private final Lazy dateFormatter;

    static {
        $stable = 8;
    }

    /**
     * The super call must come first, so a null binding fails at getRoot before the checkNotNullParameter check.
     */
    public BaseServiceViewHolder(PriceCardBinding3 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        // The default Locale is read when the formatter is first used, not when the holder is
        // made; a later locale change does not reach a formatter that already exists.
        this.dateFormatter = LazyKt.lazy(() -> createDateFormatter());
    }

    public static final BaseServiceViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }

    /**
     * Wraps LocalizedDatePrinter in a Joda formatter so that DateTime.toString can use it in
     * appendPromotionDate.
     */
    private static final DateTimeFormatter createDateFormatter() {
        return new DateTimeFormatterBuilder()
                .append(new LocalizedDatePrinter(Locale.getDefault()))
                .toFormatter();
    }

    private final DateTimeFormatter getDateFormatter() {
        return (DateTimeFormatter) this.dateFormatter.getValue();
    }

    private final void bindMarketingSpeed(BaseService item) {
        TextView textView = this.binding.tvDescriptionInternet;
        String marketingSpeed = item.getMarketingSpeed();
        String speedText;
        String text;
        // A null speed leaves the text null, yet the view is still made visible below, so it shows
        // empty.
        if (marketingSpeed != null && (speedText = marketingSpeed.toString()) != null) {
            text = this.itemView.getContext().getString(StringRes.marketingSpeed, speedText);
        } else {
            text = null;
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    private final void bindTvChannels(BaseService item) {
        Integer countChannels = item.getNumberOfTVChannels();
        // Null, zero or negative counts leave dateText unchanged, so it keeps its current text.
        // For 120 channels the tvChannelsCount string receives "120".
        if (countChannels != null) {
            int i = countChannels.intValue();
            if (i > 0) {
                this.binding.dateText.setText(this.itemView.getContext().getString(StringRes.tvChannelsCount, String.valueOf(i)));
            }
        }
    }

    /**
     * The view is hidden unless the item is a promotion and its name is non-null with StringsKt.isBlank
     * false.
     */
    private final void bindPromotion(BaseService item) {
        if (!item.isPromotion()) {
            View view = this.binding.promoDescriptionTextview;
            Intrinsics.checkNotNullExpressionValue(view, "promoDescriptionTextview");
            view.setVisibility(View.GONE);
            return;
        }
        String promotion = item.getPromotionName();
        String nonNullText = promotion;
        // With promotionLabel reading Promo and the name Summer, the first line is "Promo Summer";
        // appendPromotionDate adds a second line only when an end date exists.
        if (nonNullText != null && !StringsKt.isBlank(nonNullText)) {
            StringBuilder promoDescription = new StringBuilder();
            promoDescription.append(this.itemView.getContext().getString(StringRes.promotionLabel));
            promoDescription.append(" ");
            promoDescription.append(promotion);
            Intrinsics.checkNotNullExpressionValue(promoDescription, "append(...)");
            appendPromotionDate(item.getDateOfPromotionFinish(), promoDescription);
            this.binding.promoDescriptionTextview.setText(promoDescription);
            View view2 = this.binding.promoDescriptionTextview;
            Intrinsics.checkNotNullExpressionValue(view2, "promoDescriptionTextview");
            view2.setVisibility(View.VISIBLE);
            return;
        }
        View view3 = this.binding.promoDescriptionTextview;
        Intrinsics.checkNotNullExpressionValue(view3, "promoDescriptionTextview");
        view3.setVisibility(View.GONE);
    }

    private final void appendPromotionDate(Date dateFinish, StringBuilder builder) {
        // A null end date appends nothing, leaving the one-line description.
        if (dateFinish == null) {
            return;
        }
        // The java.util.Date is wrapped as a Joda DateTime in the default time zone so the shared
        // formatter can print it.
        DateTime date = new DateTime(dateFinish);
        builder.append("\n");
        builder.append(this.itemView.getContext().getString(StringRes.promotionValidUntil));
        builder.append(" ");
        builder.append(date.toString(getDateFormatter()));
    }

    private final void bindStatus(ServiceStatus status) {
        // Only ACTIVE and PROMOTIONAL change the color; any other status, null included, returns
        // and leaves detailText's current color.
        if (status != ServiceStatus.ACTIVE && status != ServiceStatus.PROMOTIONAL) {
            return;
        }
        // The ARGB int -16777216 is 0xFF000000, opaque black.
        this.binding.detailText.setTextColor(-16777216);
    }

    public final void bind(BaseService item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = this.binding.detailText;
        textView.setText(item.getName());
        Drawable placeHolder = AppCompatResources.getDrawable(this.binding.getRoot().getContext(), AppIcons.servicePlaceholder);
        Image imageLoaderPlaceHolder = placeHolder != null ? Image_androidKt.asImage(placeHolder) : null;
        ImageView imageView = this.binding.serviceImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "serviceImage");
        String url = ApiConfig.baseUrl + item.getImageURL();
        ImageLoader imageLoader = SingletonImageLoader.get(imageView.getContext());
        // The request targets the ImageView, so Coil writes the loaded image into it; enqueue
        // returns without waiting for the load.
        ImageRequest.Builder requestBuilder = ImageRequests_androidKt.target(new ImageRequest.Builder(imageView.getContext()).data(url), imageView);
        // The same image is both the loading placeholder and the error image; if the drawable
        // cannot be loaded, both are null.
        requestBuilder.placeholder(imageLoaderPlaceHolder);
        requestBuilder.error(imageLoaderPlaceHolder);
        imageLoader.enqueue(requestBuilder.build());

        // A null type skips all type-specific binding; the promotion and the price below are still
        // bound.
        ServiceType type = item.getType();
        if (type != null) {
            switch (type) {
                // TV-only types hide the internet description and set the channel count.
                case ATV:
                case DTV:
                    bindTvChannels(item);
                    TextView textView2 = this.binding.tvDescriptionInternet;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvDescriptionInternet");
                    textView2.setVisibility(View.GONE);
                    bindStatus(item.getStatus());
                    break;
                // Combined types show both speed and channel count; types not named in this switch
                // get no type-specific binding.
                case DTV_AND_INET:
                case ATV_AND_INET:
                case TV_AND_INET:
                    bindMarketingSpeed(item);
                    bindTvChannels(item);
                    bindStatus(item.getStatus());
                    break;
                case INET:
                    bindMarketingSpeed(item);
                    bindStatus(item.getStatus());
                    break;
            }
        }
        bindPromotion(item);
        this.binding.priceView.bind(item);
    }

    public static final class BaseServiceFactory {
        private BaseServiceFactory() {
        }

        public BaseServiceFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates with attachToParent false; RecyclerView adds the row view to the parent itself.
         */
        public final BaseServiceViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            PriceCardBinding3 itemBinding = PriceCardBinding3.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "let(...)");
            return new BaseServiceViewHolder(itemBinding);
        }
    }
}
