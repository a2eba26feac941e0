/*
 * Shows a detail header for one base service inside a blurred panel. bind picks the service that
 * matches an id and type from a list, then fills in the name, promotion text, TV and internet
 * ratings, price, description and a logo loaded over the network. It also sets up a settings popup
 * and a tech-call button whose visibility depends on the list size, the group code and the DTV
 * status. Popup choices and tech-call taps go to a caller-supplied ActionListener.
 * setAdditionalInfo shows or hides a separate discount block, and the blur is wired once during
 * construction, before any bind.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import coil3.DrawableImage;
import coil3.SingletonImageLoader;

import res.AppArrays;
import app.di.AppDimens;
import app.di.AppIcons;
import res.AppStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.ContractDiscount;
import com.pelremex.liberty.app.model.entities.services.interfaces.TarrificationUtils;
import com.pelremex.liberty.app.ui.activities.services.ChannelsListActivity;

import app.ui.adapters2.ServiceSettingsAdapter;

import androidx.core.content.res.ResourcesCompat;

import app.core.AppContainer;

import app.ui.binding.DetailBlurBinding;
import app.ui.binding.LinearPanelBinding;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import types.ServicePriority;
import com.pelremex.liberty.app.enums.ServiceType;

import kotlin.collections.CollectionsKt;

import coil3.request.ImageRequest;

import coil3.target.ImageViewTarget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

import dateformat.LocalizedDatePrinter;

import logging.Logger;

import config.ApiConfig;

public class BaseServiceDetailHeader extends LinearLayout {

    /**
     * Shared by all instances and built lazily on the first promotion finish date, using the
     * default locale at that moment; later locale changes do not rebuild it.
     */
    private static DateTimeFormatter formatter;

    private final LinearPanelBinding binding;

    public BaseServiceDetailHeader(Context context) {
        super(context);
        // Inflates into this layout and attaches; both constructors must do this before init,
        // because init reads binding.panel.
        binding = LinearPanelBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        init();
    }

    public BaseServiceDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LinearPanelBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        init();
    }

    /**
     * Adds a new line holding the label and the formatted finish date only when the service has a
     * promotion finish date; otherwise the builder is left unchanged.
     */
    private void appendPromoFinishDate(BaseService baseService, StringBuilder result) {
        Date date = baseService.getDateOfPromotionFinish();

        if (date != null) {
            DateTime dateTime = new DateTime(date);
            if (formatter == null) {
                formatter = new DateTimeFormatterBuilder().append(new LocalizedDatePrinter(Locale.getDefault())).toFormatter();
            }
            result.append("\n");
            result.append(getContext().getString(AppStrings.promoFinishDateLabel));
            result.append(" ");
            result.append(dateTime.toString(formatter));
        }
    }

    private void init() {
        DetailBlurBinding panel = binding.panel;
        initBlur(panel.blurView, panel.blurTarget);
    }

    private void initBlur(final BlurView blurView, final BlurTarget blurTarget) {
        // The blur redraws automatically as the target's content changes, with a fixed radius of
        // 4.
        blurView.setupWith(blurTarget)
                .setBlurAutoUpdate(true)
                .setBlurRadius(4);
    }

    /**
     * Builds the menu entries from the service status and anchors the popup to the badge image;
     * the popup appears only when the badge is tapped, and picking an entry forwards it through
     * onMenuClick before dismissing the window.
     */
    private void initSettingsPopupWindow(final BaseService baseService, final boolean showResumePause, final ActionListener listener) {
        final List<ServiceSettingItem> settingsList = prepareSettingsList(baseService, showResumePause);

        final Resources resources = getResources();
        final ListPopupWindow window = new ListPopupWindow(getContext());
        window.setAnchorView(binding.panel.badgeImage);
        window.setWidth((int) resources.getDimension(AppDimens.settingsPopupWidth));
        // The adapter callback returns the item without its type, so it is cast back to
        // ServiceSettingItem.
        final ServiceSettingsAdapter serviceSettingsAdapter = new ServiceSettingsAdapter(settingsList, item -> {
            onMenuClick((ServiceSettingItem) item, baseService, listener);
            window.dismiss();
        });
        window.setAdapter(serviceSettingsAdapter);
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, AppIcons.settingsPopupBackground, null));
        binding.panel.badgeImage.setOnClickListener(view -> window.show());
    }

    /**
     * The container and divider are shown only when every check passes: with more than one service
     * in the list the service must be DTV, a non-null group code must contain "gr_reprice", and
     * the DTV status must equal "off" ignoring case (a null status fails). For example, a single
     * INET service with a null group code and status "OFF" shows the button.
     */
    private void initTechCallButton(BaseService service, int size, ActionListener listener) {
        Logger.debug("initTechCallButton() called with: service = [" + service + "], size = [" + size + "], listener = [" + listener + "]");
        if (size > 1) {
            //if more than 1 service in the list
            if (service.getType() != ServiceType.DTV) {
                setTechCallButtonVisible(false);
                return;
            }
        }
        if ((service.getGroupCode() != null) && !service.getGroupCode().contains("gr_reprice")) {
            setTechCallButtonVisible(false);
            return;
        }
        if (!"off".equalsIgnoreCase(service.getDtvStatus())) {
            setTechCallButtonVisible(false);
            return;
        }

        setTechCallButtonVisible(true);

        // The click handler is attached only on the visible path, so a hidden container never
        // calls activateDtv.
        binding.container.setOnClickListener(view1 -> listener.activateDtv());
    }

    /**
     * Opens the channel list for this service with base priority, passing the type's enum constant
     * name as a string.
     */
    private void onClickChowChannels(BaseService service) {
        ChannelsListActivity.start(getContext(),
                service.getUid(),
                service.getName(),
                service.getType().name(),
                ServicePriority.BASE);
    }

    /**
     * UPGRADE goes to its own callback; every other setting type is passed through unchanged.
     */
    private void onMenuClick(ServiceSettingItem listItem, BaseService baseService, ActionListener listener) {
        // 1) case UPGRADE type -> listener.upgradeBase()
        // 2) case another items -> listener.serviceAction()
        if (listItem.getType() == ServiceSettingItem.SettingType.UPGRADE) {
            listener.upgradeBase(baseService);
        } else {
            listener.serviceAction(baseService, listItem.getType());
        }
    }

    /**
     * The resulting list depends on the status. ACTIVE or PROMOTIONAL gives pause (unless
     * showResumePause is true) and upgrade. The sleep, pause, deep-sleep, takeoff and disconnected
     * statuses give resume. A null status or any other status gives an empty list. Titles are read
     * by fixed index, so the string array must hold pause at 0, resume at 2 and upgrade at 3.
     */
    private List<ServiceSettingItem> prepareSettingsList(BaseService baseService, boolean showResumePause) {
        List<ServiceSettingItem> settingsList = new ArrayList<>();
        final Resources resources = getResources();
        final String[] titles = resources.getStringArray(AppArrays.serviceSettingsTitles);
        if (baseService.getStatus() == null) {
            return settingsList;
        }
        switch (baseService.getStatus()) {
            case ACTIVE:
            case PROMOTIONAL:
                if (!showResumePause) {
                    settingsList.add(new ServiceSettingItem(titles[0], ServiceSettingItem.SettingType.PAUSE));
                }
                settingsList.add(new ServiceSettingItem(titles[3], ServiceSettingItem.SettingType.UPGRADE));
                // As a side effect, when tariffication is switched on, the old-price text is shown
                // with the status end date, with dashes turned into dots; a null end date becomes
                // an empty string.
                if (TarrificationUtils.isTurnOn(baseService)) {
                    binding.panel.oldPriceText.setVisibility(VISIBLE);
                    String newStartDate = baseService.getStatusDateEnd();
                    newStartDate = newStartDate != null ? newStartDate.replace("-", ".") : "";
                    binding.panel.oldPriceText.setText(getContext().getString(AppStrings.turnOnDateFormat, newStartDate));
                }
                break;
            case SLEEP:
            case PAUSE:
            case DEEP_SLEEP:
            case TAKEOFF:
            case DISCONNECTED:
                settingsList.add(new ServiceSettingItem(titles[2], ServiceSettingItem.SettingType.RESUME));
                break;
        }
        return settingsList;
    }

    /**
     * The container and its divider always change visibility together.
     */
    private void setTechCallButtonVisible(boolean isVisible) {
        binding.container.setVisibility(isVisible ? VISIBLE : GONE);
        binding.divider.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * With no marketing speed the detail text keeps whatever it already showed.
     */
    private void showBandwidth(BaseService baseService) {
        String marketingSpeed = baseService.getMarketingSpeed();
        if (marketingSpeed == null) {
            return;
        }
        binding.panel.detailText.setText(String.format(getContext().getString(AppStrings.bandwidthFormat), marketingSpeed));
    }

    @SuppressLint("DefaultLocale")
    private void showChannelsNumber(BaseService baseService) {
        Integer numberOfTVChannels = baseService.getNumberOfTVChannels();
        // A null or zero count hides the whole footer, which is also the tap target that opens the
        // channel list.
        if (numberOfTVChannels == null || numberOfTVChannels == 0) {
            binding.panel.footerLayout.setVisibility(GONE);
            return;
        }
        binding.panel.summaryText.setText(String.format("%d", numberOfTVChannels));
    }

    private void showInetRating(BaseService baseService) {
        String internetFeatureRating = baseService.getInternetFeatureRating();
        if (internetFeatureRating == null) return;
        // The rating string is parsed as a decimal, multiplied by ten and truncated; for example
        // "0.45" becomes 4.5 and then 4 green stars. A non-numeric string throws
        // NumberFormatException.
        double numberOfStars = Double.parseDouble(internetFeatureRating) * 10;
        binding.panel.ratingBar.setGreenStars((int) numberOfStars);
    }

    /**
     * Fills panels by service type. TV-only types hide the internet widgets, and INET hides the TV
     * widgets. The combined types fill both, and a null or unlisted type leaves the panel
     * untouched.
     */
    private void showPackageRating(BaseService baseService) {
        if (baseService.getType() == null) {
            return;
        }
        switch (baseService.getType()) {
            case ATV:
            case DTV:
                showChannelsNumber(baseService);
                showTvRating(baseService);
                binding.panel.reviewLayout.setVisibility(View.GONE);
                binding.panel.detailText.setVisibility(View.GONE);
                binding.panel.ratingBar.setVisibility(View.GONE);
                break;
            case INET:
                showBandwidth(baseService);
                showInetRating(baseService);
                binding.panel.footerLayout.setVisibility(View.GONE);
                binding.panel.summaryText.setVisibility(View.GONE);
                binding.panel.secondRatingBar.setVisibility(View.GONE);
                break;
            case ATV_AND_INET:
            case DTV_AND_INET:
            case TV_AND_INET:
                showChannelsNumber(baseService);
                showTvRating(baseService);
                showBandwidth(baseService);
                showInetRating(baseService);
                break;
        }
    }

    /**
     * Extra text appears only for a promotion with a non-empty name; it reads label, space, name,
     * then an optional finish-date line.
     */
    private void showPromoDescription(BaseService baseService) {
        if (!baseService.isPromotion()) {
            binding.panel.extraText.setVisibility(View.GONE);
            return;
        }

        String promotionName = baseService.getPromotionName();
        if (TextUtils.isEmpty(promotionName)) {
            binding.panel.extraText.setVisibility(View.GONE);
            return;
        }

        StringBuilder text = new StringBuilder();
        text.append(getContext().getString(AppStrings.promotionLabel))
                .append(" ")
                .append(promotionName);
        appendPromoFinishDate(baseService, text);

        binding.panel.extraText.setText(text.toString());
        binding.panel.extraText.setVisibility(View.VISIBLE);
    }

    private void showTvRating(BaseService baseService) {
        String tvFeatureRating = baseService.getTvFeatureRating();
        if (tvFeatureRating == null) return;
        double numberOfStars = Double.parseDouble(tvFeatureRating) * 10;
        binding.panel.secondRatingBar.setOrangeStars((int) numberOfStars);
    }

    /**
     * Takes the first service whose uid and type both equal the arguments (null matches null) and
     * throws NullPointerException when none matches. Read-only mode hides the badge and skips
     * popup setup. Otherwise the badge is hidden only when just the service is available, but the
     * popup is still wired.
     */
    public void bind(String serviceId, ServiceType type, List<BaseService> baseServices, boolean showResumePause, ActionListener listener) {
        BaseService baseService = CollectionsKt.firstOrNull(baseServices, item -> Objects.equals(item.getUid(), serviceId) && Objects.equals(item.getType(), type));
        if (baseService == null) throw new NullPointerException("BaseService is null");
        binding.panel.footerLayout.setOnClickListener(view -> onClickChowChannels(baseService));
        boolean showOnlyRead = AppContainer.getInstance().isReadOnly();
        if (showOnlyRead) {
            binding.panel.badgeImage.setVisibility(View.GONE);
        } else {
            final boolean showOnlyServiceAvailable = AppContainer.getInstance().isOnlyServiceAvailable();
            binding.panel.badgeImage.setVisibility(showOnlyServiceAvailable ? View.GONE : View.VISIBLE);
            initSettingsPopupWindow(baseService, showResumePause, listener);
        }

        binding.panel.footnoteText.setText(baseService.getName());
        showPromoDescription(baseService);
        showPackageRating(baseService);

        binding.panel.priceView.bind(baseService);
        // The description view is hidden when the text is null or empty.
        binding.panel.priceText.setVisibility(TextUtils.isEmpty(baseService.getDescription()) ? View.GONE : View.VISIBLE);
        binding.panel.priceText.setText(baseService.getDescription());

        final Context context = getContext();
        // The same placeholder drawable is used while loading and when loading fails.
        final DrawableImage stub = new DrawableImage(context.getDrawable(AppIcons.servicePlaceholder), true);
        final ImageRequest imageRequest = new ImageRequest.Builder(context)
                .data(ApiConfig.baseUrl + baseService.getImageURL())
                .placeholder(stub)
                .error(stub)
                .target(new ImageViewTarget(binding.panel.logoImage))
                .build();
        SingletonImageLoader.get(context).enqueue(imageRequest);
        // Receives the size of the full list, not a count of matching services.
        initTechCallButton(baseService, baseServices.size(), listener);
    }

    public void hideAvailableOptionalServicesCaption() {
        binding.toolbar.getRoot().setVisibility(GONE);
    }

    @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
    public void setAdditionalInfo(ContractDiscount contractDiscount) {
        if (contractDiscount == null
                || contractDiscount.getDiscountDateTo() == null && contractDiscount.getDiscountValue() <= 0) {
            binding.panel.infoLayout.setVisibility(GONE);
            return;
        }
        binding.panel.infoLayout.setVisibility(VISIBLE);
        try {
            if (contractDiscount.getDiscountDateTo() != null) {
                Date parse = new SimpleDateFormat("dd-MM-yyyy").parse(contractDiscount.getDiscountDateTo());
                String formattedDate = String.format("%1$te.%1$tm.%1$tY", parse);
                binding.panel.subtitleText.setVisibility(View.VISIBLE);
                binding.panel.subtitleText.setText(getContext().getString(AppStrings.discountDateToFormat, formattedDate));
            } else {
                binding.panel.subtitleText.setVisibility(View.GONE);
                binding.panel.subtitleText.setText("");
            }
            // The value is shown whenever the block is visible, including when only an end date
            // makes it visible.
            binding.panel.titleText.setText(getContext().getString(AppStrings.discountValueFormat, contractDiscount.getDiscountValue()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * upgradeBase receives upgrade menu picks, serviceAction receives the other menu picks with
     * their type, and activateDtv receives tech-call taps.
     */
    public interface ActionListener {

        void upgradeBase(BaseService baseService);

        void serviceAction(BaseService baseService, ServiceSettingItem.SettingType settingType);

        void activateDtv();
    }

}
