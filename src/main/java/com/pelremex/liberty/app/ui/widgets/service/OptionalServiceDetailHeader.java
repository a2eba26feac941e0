/*
 * Renders the detail header for an optional service. bind fills in the title, description,
 * settings web view, price, channel count, logo and buttons, and it wires the action button and
 * the settings popup to the callbacks passed in. The action button goes to the adult-content
 * agreement first, then to a fixed-IP connect call, then to the plain action callback. For an
 * unconnected fixed-IP service, a view stub is inflated into a layout with a MAC address spinner
 * and a start date. setMacAddressAndInit supplies the addresses and may arrive before or after
 * that layout exists, because both paths run initFixedIpLayout.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import coil3.DrawableImage;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.target.ImageViewTarget;

import app.di.AppDimens;
import app.di.AppIcons;
import res.ArrayRes;
import app.di.ResourceIdsA;
import app.di.StringRes;

import app.core.AppContainer;

import app.ui.binding.ServiceDetailBinding;

import app.ui.adapters2.ServiceSettingsAdapter;

import ui.services.AgreementContainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.ui.activities.services.InfoDetailsActivity;
import com.pelremex.liberty.app.ui.widgets.common.AgreementView;
import com.pelremex.liberty.app.util.date.DateValidatorWeekdays;

import eightbitlab.com.blurview.BlurView;

import com.pelremex.liberty.app.enums.ServiceType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.ui.PairConsumer;
import app.ui.HtmlTextLoader;
import app.ui.AppUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.util.Consumer;

import config.ApiConfig;

import event.ServiceCallback;

public class OptionalServiceDetailHeader extends RelativeLayout {

    /**
     * The spinner and the date view inside the inflated fixed-IP layout. Both stay null until
     * initFixedIpLayout runs with that layout present.
     */
    private Spinner mMacAddress;
    private TextView mDateFrom;
    /**
     * The MAC addresses last given to setMacAddressAndInit. The field is null until then, and
     * initFixedIpLayout treats null like an empty list.
     */
    private List<String> macs;
    private View mFixedIpLayout;
    /**
     * The start date for a fixed-IP connect. It is set once, to the next weekday at 00:00:01, and
     * after that only the date picker changes it, so it persists across binds.
     */
    private Calendar fixedIpDate;
    private ServiceDetailBinding binding;

    private boolean mPopupInitialized = false;

    public OptionalServiceDetailHeader(Context context) {
        super(context);
        init(context);
    }

    public OptionalServiceDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout attached to this view, so the binding's children are this header's
        // own children.
        binding = ServiceDetailBinding.inflate(LayoutInflater.from(context), this, true);

        initBlur(binding.blurView);
    }

    private void initBlur(BlurView blurView) {
        // Blurs the content of blurTarget behind blurView with radius 4 and re-renders it
        // automatically as that content changes.
        blurView.setupWith(binding.blurTarget)
                .setBlurAutoUpdate(true)
                .setBlurRadius(4);
    }

    private void initDescription(OptionalService service) {
        String desc = service.getDesc();
        // Only null hides the view, so an empty description still makes it visible. Clearing the
        // text on hide removes HTML left by an earlier bind.
        if (desc != null) {
            binding.detailView.setVisibility(View.VISIBLE);
            HtmlTextLoader.setHtmlText(binding.detailView, desc);
        } else {
            binding.detailView.setVisibility(View.GONE);
            binding.detailView.setText(null);
        }
    }

    private void initFixedIpLayout(FragmentManager fragmentManager) {
        // Until showFixedIpLayout has inflated the stub there is nothing to wire, so a call from
        // setMacAddressAndInit only stores the addresses. The later call from showFixedIpLayout
        // repeats this setup.
        if (mFixedIpLayout == null) {
            return;
        }
        mMacAddress = mFixedIpLayout.findViewById(ResourceIdsA.spinner_mac_address);
        TextView macAddressLabelView = mFixedIpLayout.findViewById(ResourceIdsA.tv_mac_address);
        mDateFrom = mFixedIpLayout.findViewById(ResourceIdsA.tv_date_from);

        // Builds tomorrow at 00:00:01 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 1);
        calendar.add(Calendar.DATE, 1);

        // calendar and fixedIpDate are the same object here, so the weekend shift also changes the
        // date shown below. Example: if today is Friday, tomorrow is SATURDAY, 2 days are added
        // and Monday is used; a Sunday gets 1 day. A date already set by an earlier call or by the
        // picker is kept.
        if (fixedIpDate == null) {
            fixedIpDate = calendar;
            int weekDay = fixedIpDate.get(Calendar.DAY_OF_WEEK);
            if (weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY) {
                fixedIpDate.add(Calendar.DAY_OF_YEAR, weekDay == Calendar.SATURDAY ? 2 : 1);
            }

            mDateFrom.setText(AppUtils.formatDate(calendar.getTime()));
        }
        mDateFrom.setOnClickListener(view -> showDatePicker(fragmentManager));

        // The action button is enabled only when at least one MAC address exists, so a fixed-IP
        // connect has a spinner item to read.
        if (getMacAddress() != null && !getMacAddress().isEmpty()) {
            initMacAddress(getMacAddress());

            macAddressLabelView.setVisibility(View.VISIBLE);
            mMacAddress.setVisibility(View.VISIBLE);
            binding.actionButton.setEnabled(true);
        } else {
            macAddressLabelView.setVisibility(View.GONE);
            mMacAddress.setVisibility(View.GONE);
            binding.actionButton.setEnabled(false);
        }
    }

    private void initMacAddress(List<String> macs) {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, macs);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMacAddress.setAdapter(spinnerAdapter);
    }

    private void initPopupWindow(OptionalService service, PairConsumer consumer) {
        // The popup is anchored to the settings icon, and a tap on that icon is what opens it.
        List<ServiceSettingItem> settingItemList = prepareSettingsList(service);
        Resources resources = getResources();
        ListPopupWindow popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(binding.iconView);
        popupWindow.setWidth((int) resources.getDimension(AppDimens.popup_width));
        // Each row click passes the item to onPopupClick and then closes the popup.
        popupWindow.setAdapter(new ServiceSettingsAdapter(settingItemList, type -> {
            onPopupClick(service, (ServiceSettingItem) type, consumer);
            popupWindow.dismiss();
        }));
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), AppIcons.popup_background, null));
        binding.iconView.setOnClickListener(v -> {
            popupWindow.show();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(OptionalService service) {
        // JavaScript and form-data saving are on for the service's settings HTML. Overview mode is
        // off and the view starts zoomed out.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding.webView.zoomOut();

        // The settings HTML is loaded from the string itself rather than from a URL. Null or empty
        // settings hide the view.
        if (!TextUtils.isEmpty(service.getSettings())) {
            binding.webView.setVisibility(VISIBLE);
            binding.webView.loadDataWithBaseURL(
                    null,
                    service.getSettings(),
                    "text/html",
                    "UTF-8",
                    null);
        } else {
            binding.webView.setVisibility(GONE);
        }
    }

    /**
     * Fills the header from service and wires its callbacks. runnable runs on a tap of the channel
     * header; actionCallback and serviceCallback serve the action button; consumer receives popup
     * choices other than the instruction item. Each call resets the listeners, the popup and the
     * fixed-IP visibility.
     */
    public void bind(FragmentManager fragmentManager,
                     OptionalService service,
                     AgreementContainer agreementContainer,
                     Runnable runnable,
                     Consumer actionCallback,
                     ServiceCallback serviceCallback,
                     PairConsumer consumer) {

        binding.actionButton.setOnClickListener(view -> addButtonClicked(service, agreementContainer, actionCallback, serviceCallback));

        String title = service.getName();
        binding.subtitleView.setText(title != null ? HtmlCompat.fromHtml(title, 0) : null);

        // The agreement panel starts hidden on every bind and is shown only by the action button
        // for an adult service.
        agreementContainer.setVisibility(View.GONE);

        initDescription(service);
        initWebView(service);

        binding.priceView.bind(service);

        ServiceType type = service.getType();
        // For a null type, or any type other than DTV_AND_INET, DTV and INET, headerLayout keeps
        // the visibility it had before this call.
        if (type != null) {
            switch (type) {
                case DTV_AND_INET:
                case DTV:
                    Integer iptvChannelCounts = service.getNumberOfTVChannels();
                    // A positive count shows the header with the number, so 120 becomes the text
                    // "120", and a tap on the header runs runnable.
                    if (iptvChannelCounts != null && iptvChannelCounts > 0) {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        binding.nameView.setText(String.valueOf(iptvChannelCounts));
                        binding.headerLayout.setOnClickListener(v -> runnable.run());
                        break;
                    }
                    // no channels: hidden the same way as for internet-only services
                case INET:
                    binding.headerLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        Context context = getContext();
        // The same placeholder drawable is shown while loading and also when the request fails.
        DrawableImage place = new DrawableImage(context.getDrawable(AppIcons.service_placeholder), true);
        SingletonImageLoader.get(context)
                .enqueue(new ImageRequest.Builder(context)
                        .data(ApiConfig.BASE_URL + service.getImageURL())
                        .placeholder(place)
                        .error(place)
                        .target(new ImageViewTarget(binding.logoView)).build());

        // Connected services get no action button, so the agreement and fixed-IP paths of
        // addButtonClicked cannot be started from it for them.
        binding.actionButton.setVisibility(service.isConnected() ? GONE : VISIBLE);

        // The settings icon needs both a managing service and management not disabled app-wide.
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (service.isManagingService() && !AppContainer.getInstance().isManagementDisabled()) {
            binding.iconView.setVisibility(View.VISIBLE);
        } else {
            binding.iconView.setVisibility(View.INVISIBLE);
        }

        // The popup is rebuilt on every bind, so its listeners use the current service and
        // consumer.
        initPopupWindow(service, consumer);
        mPopupInitialized = true;

        // Only an unconnected fixed-IP service shows the date and MAC controls. Otherwise, a
        // layout that was already inflated is hidden.
        if (!service.isConnected() && service.isFixedIp()) {
            showFixedIpLayout(fragmentManager);
        } else if (mFixedIpLayout != null) {
            mFixedIpLayout.setVisibility(GONE);
        }
    }

    private void addButtonClicked(OptionalService service, AgreementContainer agreementContainer,
                                  Consumer actionCallback,
                                  ServiceCallback serviceCallback) {

        // An unaccepted adult agreement comes first, then fixed IP, then the plain action. With no
        // agreementContainer the adult check is skipped and the other branches decide.
        if (service.isAdult() && !AppContainer.getInstance().isAdultAgreementAccepted() && agreementContainer != null) {
            showAgreement(service, agreementContainer, actionCallback);
        } else if (service.isFixedIp()) {
            // mMacAddress is assigned in initFixedIpLayout, which bind runs for an unconnected
            // fixed-IP service before this button can be pressed.
            Object mac = mMacAddress.getSelectedItem();
            // A missing date or MAC selection stops the connect with a toast instead of calling
            // serviceCallback.
            if (fixedIpDate == null || mac == null) {
                Toast.makeText(this.getContext(), "Select start date", Toast.LENGTH_SHORT).show();
            } else {
                serviceCallback.onFixedIpConnect(service, AppUtils.formatDate(fixedIpDate.getTime()), mac.toString());
            }
        } else {
            actionCallback.accept(service);
        }
    }

    private void onPopupClick(OptionalService service, ServiceSettingItem type, PairConsumer consumer) {
        // The instruction item opens a screen here. Every other setting type is handed to the
        // caller's consumer together with the service.
        if (type.getType() == ServiceSettingItem.SettingType.INSTRUCTION) {
            showInstruction(service);
        } else {
            consumer.accept(service, type.getType());
        }
    }

    private List<ServiceSettingItem> prepareSettingsList(OptionalService service) {
        List<ServiceSettingItem> settingItemList = new ArrayList<>();
        // The stop item is always first and takes its label from the second entry of the
        // serviceActions array. The instruction item is added only for services that have an
        // instruction.
        String[] stringArray = getResources().getStringArray(ArrayRes.serviceActions);
        settingItemList.add(new ServiceSettingItem(stringArray[1], ServiceSettingItem.SettingType.STOP));
        if (service.isInstruction()) {
            settingItemList.add(new ServiceSettingItem(getContext().getString(StringRes.instruction), ServiceSettingItem.SettingType.INSTRUCTION));
        }
        return settingItemList;
    }

    private CalendarConstraints createConstraints() {
        CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
        // CompositeDateValidator.allOf accepts a day only if both validators accept it.
        // DateValidatorPointForward rejects days whose UTC midnight lies before the current
        // instant, so today is usually not selectable.
        List<CalendarConstraints.DateValidator> validators = new ArrayList<>(2);
        validators.add(new DateValidatorWeekdays());
        validators.add(DateValidatorPointForward.from(Calendar.getInstance().getTimeInMillis()));
        constraints.setValidator(CompositeDateValidator.allOf(validators));
        return constraints.build();
    }

    private void showAgreement(OptionalService service, AgreementContainer container, Consumer actionCallback) {
        container.setVisibility(View.VISIBLE);
        container.getAgreementView().bind(new AgreementView.AgreementBehaviour() {

            @Override
            public void onCheckboxClicked(AgreementView view, boolean enabled) {
                // The submit button reads accept while the box is checked and close while it is
                // not.
                view.setSubmitButtonText(enabled ? StringRes.agreement_accept : StringRes.agreement_close);
            }

            @Override
            public void onSubmit(AgreementView view, boolean enabled) {
                // Submitting always hides the panel. Only a checked box records acceptance for the
                // whole app and continues with actionCallback, which skips the fixed-IP branch of
                // addButtonClicked.
                container.setVisibility(View.GONE);
                if (enabled) {
                    AppContainer.getInstance().setAdultAgreementAccepted(true);
                    actionCallback.accept(service);
                }
            }
        }, AppContainer.getInstance().getAgreementTitle(), AppContainer.getInstance().getAgreementText());
    }

    private void showDatePicker(FragmentManager fragmentManager) {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        CalendarConstraints constraints = createConstraints();

        builder.setCalendarConstraints(constraints);

        MaterialDatePicker<Long> datePicker = builder.build();
        // Only a positive confirmation updates the date; cancelling leaves fixedIpDate unchanged.
        datePicker.addOnPositiveButtonClickListener(this::selectData);
        datePicker.show(fragmentManager, null);
    }

    private void selectData(Long date) {
        // The picker returns UTC midnight millis for the chosen day. Only that day is taken; the
        // 00:00:01 time is kept. fixedIpDate is set before the date view gets its click listener,
        // so it is not null here.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(date);
        // Reading the fields in UTC keeps the chosen day. In a zone west of UTC, such as UTC-5,
        // the same millis fall on the previous evening and would give the day before.
        fixedIpDate.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        mDateFrom.setText(AppUtils.formatDate(fixedIpDate.getTime()));
    }

    private List<String> getMacAddress() {
        return macs;
    }

    /**
     * Stores the addresses and reruns the fixed-IP setup, so the spinner and action button reflect
     * them if the layout is already inflated.
     */
    public void setMacAddressAndInit(List<String> addresses, FragmentManager fragmentManager) {
        this.macs = addresses;
        initFixedIpLayout(fragmentManager);
    }

    private void showFixedIpLayout(FragmentManager fragmentManager) {
        // A ViewStub has a parent only until it is inflated, so the first call inflates it and
        // keeps the resulting layout. Later calls set visibility on the stub, and ViewStub
        // forwards that to the inflated view.
        if (binding.stubView.getParent() != null) {
            mFixedIpLayout = binding.stubView.inflate();
            mFixedIpLayout.setVisibility(VISIBLE);
        } else {
            binding.stubView.setVisibility(VISIBLE);
        }
        initFixedIpLayout(fragmentManager);
    }

    private void showInstruction(OptionalService service) {
        Intent intent = new Intent(getContext(), InfoDetailsActivity.class);
        // The portal code is preferred, and the service uid is sent when the portal code is null
        // or empty.
        intent.putExtra("CODE_PORTAL", TextUtils.isEmpty(service.getCodePortal()) ? service.getUid() : service.getCodePortal());
        getContext().startActivity(intent);
    }
}
