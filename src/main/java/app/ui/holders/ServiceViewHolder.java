/*
 * Binds an optional service card. bind sets the name, loads the service image with a placeholder,
 * fills the promotion caption and channel count, and hands the item to the price view. It also
 * builds a settings popup that the third icon toggles. Picking a popup row either opens
 * InfoDetailsActivity or passes the setting type and service to the caller's PairConsumer, and
 * then dismisses the popup. Showing and dismissing the popup switch the third icon's highlight
 * background.
 */
package app.ui.holders;

import coil3.SingletonImageLoader;
import coil3.Image;
import coil3.ImageLoader;
import coil3.Image_androidKt;

import kotlin.text.StringsKt;

import app.di.AppDimens;
import app.di.AppIcons;
import res.ArrayRes;
import app.di.StringRes;

import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import app.ui.binding.PriceCardBinding2;
import app.ui.PairConsumer;

import kotlin.math.MathKt;

import dateformat.LocalizedDatePrinter;

import config.ApiConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.ui.activities.services.InfoDetailsActivity;
import com.pelremex.liberty.app.ui.widgets.service.ServiceSettingItemHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {

    private static DateTimeFormatter dateFormatter;
    /**
     * This is replaced on each bind with a popup for the newly bound item, and it is read by the
     * toggle and by the settings actions.
     */
    private PopupWindow settingsPopup;

    private final PriceCardBinding2 binding;
    public static final int stable = 8;
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ServiceViewHolder create(ViewGroup parent) {
            PriceCardBinding2 bindingNullable = PriceCardBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ServiceViewHolder(bindingNullable);
        }
    }

    public ServiceViewHolder(PriceCardBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final ServiceViewHolder create(ViewGroup parent) {
        return factory.create(parent);
    }

    public final void bind(OptionalService item, PairConsumer settingsPopupAction) {
        binding.valueView.setText(item.getName());
        // The popup is rebuilt on every bind, so its rows and click handlers refer to the item
        // bound now.
        settingsPopup = buildSettingsPopup(item, settingsPopupAction);

        Drawable drawable = AppCompatResources.getDrawable(binding.getRoot().getContext(), AppIcons.servicePlaceholder);
        Image placeHolder = null;
        // getDrawable may return null, and in that case placeholder and error below both receive
        // null.
        if (drawable != null) {
            placeHolder = Image_androidKt.asImage(drawable);
        }

        ImageView serviceImage = binding.serviceImage;
        String imageUrl = ApiConfig.imageBaseUrl + item.getImageURL();
        Context context = serviceImage.getContext();
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        Context context2 = serviceImage.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2).data(imageUrl);
        ImageRequest.Builder target = ImageRequests_androidKt.target(requestBuilder, serviceImage);
        target.placeholder(placeHolder);
        target.error(placeHolder);
        ImageRequest imageRequest = target.build();
        imageLoader.enqueue(imageRequest);

        bindPromotion(item);
        bindChannelCount(item);

        // The listener is set on every bind, replacing the previous one, and each click shows or
        // hides the current popup.
        binding.thirdIconView.setOnClickListener(view -> toggleSettingsPopup());

        binding.priceView.bind(item);

    }

    private void bindPromotion(OptionalService item) {
        // Non-promotions and promotions whose name is null or empty both hide the caption.
        if (!item.isPromotion()) {
            binding.captionView.setVisibility(View.GONE);
            return;
        }

        String promoName = item.getPromotionName();
        if (!TextUtils.isEmpty(promoName)) {
            StringBuilder builder = new StringBuilder();
            builder.append(itemView.getContext().getString(StringRes.promotion))
                    .append(" ")
                    .append(promoName);
            // The caption is the promotion label, a space and the name. When a finish date exists,
            // a newline, the until label, a space and the formatted date follow.
            appendPromotionDate(item, builder);
            binding.captionView.setText(builder.toString());
            binding.captionView.setVisibility(View.VISIBLE);
        } else {
            binding.captionView.setVisibility(View.GONE);
        }
    }

    private void bindChannelCount(OptionalService item) {
        Integer count = item.getNumberOfTVChannels();
        // A null or non-positive count leaves the title view untouched here. For example, 0 sets
        // nothing, and 12 sets the channelsCount string with "12" as its argument.
        if (count != null && count > 0) {
            binding.titleView.setText(itemView.getContext().getString(StringRes.channelsCount, count.toString()));
        }
    }

    private void appendPromotionDate(OptionalService promo, StringBuilder builder) {
        Date finish = promo.getDateOfPromotionFinish();
        if (finish == null) return;

        // Built once and shared by all holders
        if (dateFormatter == null) {
            // The default locale is read once here, so the shared formatter keeps the locale in
            // effect at first use.
            dateFormatter = new DateTimeFormatterBuilder()
                    .append(new LocalizedDatePrinter(Locale.getDefault()))
                    .toFormatter();
        }

        builder.append("\n")
                .append(itemView.getContext().getString(StringRes.promotionUntil)).append(" ")
                .append(new DateTime(finish).toString(dateFormatter));
    }

    private void toggleSettingsPopup() {
        PopupWindow popup = settingsPopup;
        // The field is null only before the first bind, because buildSettingsPopup always returns
        // a popup.
        if (popup == null) return;

        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            // Showing the popup sets the active background. The dismiss listener restores the
            // inactive one whether the toggle, a setting action or the system closes the popup.
            popup.showAsDropDown(binding.thirdIconView);
            setHighlighted(true);
        }
    }

    private void setHighlighted(boolean highlighted) {
        binding.thirdIconView.setBackgroundResource(
                highlighted ? AppIcons.settingsBackgroundActive : AppIcons.settingsBackgroundInactive
        );
    }

    private PopupWindow buildSettingsPopup(
            OptionalService item,
            PairConsumer action
    ) {
        Iterable<ServiceSettingItem> settingItems = buildSettingsItems(item.isInstruction());
        Resources resources = itemView.getResources();
        // Dimensions are pixel floats rounded to the nearest int, so 10.6 becomes 11.
        int padding = MathKt.roundToInt(resources.getDimension(AppDimens.popupPadding));
        int margin = MathKt.roundToInt(resources.getDimension(AppDimens.popupEndPadding));

        LinearLayout layout = new LinearLayout(itemView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // This sets left padding, no top padding, right padding widened by the margin, and bottom
        // padding. With padding 8 and margin 4 it gives (8, 0, 12, 8).
        layout.setPadding(padding, 0, padding + margin, padding);
        layout.setBackgroundResource(AppIcons.popupBackground);

        for (ServiceSettingItem settingItem : settingItems) {
            ServiceSettingItemHolder holder = ServiceSettingItemHolder.Companion.build(
                    itemView.getContext()
            );
            holder.bind(settingItem);
            holder.getView().setOnClickListener(v ->
                    performSettingsAction(item, settingItem, action)
            );
            layout.addView(holder.getView());
        }

        // The final true makes the popup focusable, so it receives key events such as back, which
        // dismisses it.
        PopupWindow popup = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popup.setOutsideTouchable(false);
        popup.setContentView(layout);
        popup.setOnDismissListener(() -> setHighlighted(false));
        return popup;
    }

    private void performSettingsAction(
            OptionalService item,
            ServiceSettingItem settingItem,
            PairConsumer action
    ) {
        // Instruction rows open the details screen here. Every other type, such as STOP, goes to
        // the caller's action as (type, service).
        if (settingItem.getType() == ServiceSettingItem.SettingType.INSTRUCTION) {
            openServiceInfo(item);
        } else {
            ServiceSettingItem.SettingType type = settingItem.getType();
            action.accept(type, item);
        }
        PopupWindow popup = settingsPopup;
        // Dismissing fires the dismiss listener, which switches the icon back to the inactive
        // background.
        if (popup != null) popup.dismiss();
    }

    private List<ServiceSettingItem> buildSettingsItems(boolean isInstruction) {
        List<ServiceSettingItem> list = new ArrayList<>();
        // The second entry of serviceActions is the stop label, so the array needs at least two
        // entries or this throws ArrayIndexOutOfBoundsException.
        String stop = itemView.getResources().getStringArray(ArrayRes.serviceActions)[1];
        list.add(new ServiceSettingItem(stop, ServiceSettingItem.SettingType.STOP));
        // Stop is always first, and the instruction row follows it only for services flagged with
        // instructions.
        if (isInstruction) {
            String instr = itemView.getResources().getString(StringRes.instruction);
            list.add(new ServiceSettingItem(instr, ServiceSettingItem.SettingType.INSTRUCTION));
        }
        return list;
    }

    private void openServiceInfo(OptionalService item) {
        String code = item.getCodePortal();
        // Falls back to the uid when the portal code is null or StringsKt.isBlank returns true for it.
        if (code == null || StringsKt.isBlank(code)) {
            code = item.getUid();
        }
        // The resolved code, which may be the uid from the fallback, goes in the CODE_PORTAL
        // extra, and the activity starts from the item view's context.
        Intent intent = new Intent(itemView.getContext(), InfoDetailsActivity.class)
                .putExtra("CODE_PORTAL", code);
        itemView.getContext().startActivity(intent);
    }
}
