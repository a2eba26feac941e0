/*
 * Shows the details of a single base service and lets the user replace it. The service id and type
 * come from the launch intent. ReplaceServiceViewModel loads the service info, and the screen is
 * rendered when that LiveData emits, with a progress bar driven by the loading LiveData. The
 * action button calls replaceService; its callbacks lead either to a success dialog whose callback
 * requests new equipment, to a low-balance dialog or a notification that closes the screen, or to
 * an error dialog. Static entry points let the function-reference classes reach the private render
 * and error methods.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.analytics.EventLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import config.ApiConfig;

import app.ui.base.BaseActivity;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import app.ui.binding.PriceDetailsViewBinding;

import dialogs.LowBalanceDialogFragment;

import event.ShowSuccessMessageEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

import app.ui.dialogs.NotificationDialog;

import app.di.StringRes;

import enums.NotificationType;
import types.ServicePriority;
import com.pelremex.liberty.app.enums.ServiceType;

import app.service.ReplaceServiceViewModel;

/**
 * Экран с информацией об услуге.
 * Позволяет перейти к замене услуги.
 */
public final class UpgradeBaseServiceActivity extends UpgradeBaseServiceActivityBase {

    private static final String ID = "UpgradeBaseServiceActivity.ID";
    /**
     * Carries the ServiceType ordinal rather than its name; the serviceType lazy indexes
     * ServiceType.values() with it.
     */
    private static final String TYPE = "UpgradeBaseServiceActivity.TYPE";
    private static final int VISIBILITY_GONE = View.GONE;
    /**
     * Shared launcher instance; its private constructor means this is the only Launcher.
     */
    public static final Launcher LAUNCHER = new Launcher();

    public static void launch(
            final Activity activity,
            final String serviceId,
            final ServiceType serviceType,
            final int requestCode) {

        LAUNCHER.start(activity, serviceId, serviceType, requestCode);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void start(
                final Activity activity,
                final String serviceId,
                final ServiceType serviceType,
                final int requestCode) {

            // The type is sent as its ordinal. For example, a constant declared third is sent as 2
            // and read back as ServiceType.values()[2], so the enum order must match on both
            // sides.
            final var intent = new Intent(activity, UpgradeBaseServiceActivity.class)
                    .putExtra(ID, serviceId)
                    .putExtra(TYPE, serviceType.ordinal());

            // Started for a result, so the calling activity gets requestCode back when this screen
            // finishes.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    // Entry points for the function references handed to the view model and the observers.
    public static void handleSuccessCode(final UpgradeBaseServiceActivity activity, final SuccessResponse response) {
        // Target of HandleSuccessReference: it puts the response message into errorTextview and
        // makes that view visible.
        activity.showErrorMessage(response);
    }

    public static void showInfo(final UpgradeBaseServiceActivity activity, final BasicServiceInfo info) {
        // Target of ShowInfoReference; a null info renders nothing.
        activity.renderServiceInfo(info);
    }

    private final Lazy<String> serviceId = LazyKt.lazy(() -> {
        final var value = getIntent().getStringExtra(ID);
        // Throws NullPointerException on first access if the activity was started without the ID
        // extra.
        Intrinsics.checkNotNull(value);
        return value;
    });

    /**
     * A missing extra falls back to 0, the first ServiceType constant; an ordinal outside the
     * enum's range throws ArrayIndexOutOfBoundsException.
     */
    private final Lazy<ServiceType> serviceType = LazyKt.lazy(() ->
            ServiceType.values()[getIntent().getIntExtra(TYPE, 0)]
    );

    /**
     * Inflated on the first getBinding call, which is setContentView in onCreate, and reused for
     * every later access.
     */
    private final Lazy<PriceDetailsViewBinding> binding = LazyKt.lazy(() ->
            PriceDetailsViewBinding.inflate(getLayoutInflater())
    );

    private final Lazy<ReplaceServiceViewModel> viewModel = LazyKt.lazy(() -> {
        // ViewModelProvider(this) keys the view model to this activity's ViewModelStore, so the
        // same instance survives configuration changes.
        final var factory = new ViewModelProvider(this);
        return factory.get(ReplaceServiceViewModel.class);
    });

    @Override
    protected void onCreate(final Bundle b) {
        super.onCreate(b);

        setContentView(getBinding().getRoot());

        // The loaded info reaches the screen only through the LiveData observed next; the third
        // argument receives the SuccessResponse that becomes the error text.
        getViewModel().loadServiceInfo(getServiceId(), getServiceType(), new HandleSuccessReference(this));

        observeViewModel();

        bindBackButton();
    }

    private void showErrorMessage(SuccessResponse successResponse) {
        var binding = getBinding();
        binding.errorTextview.setText(successResponse.getMessage());
        TextView errorTextview = binding.errorTextview;
        errorTextview.setVisibility(View.VISIBLE);
    }

    private void handleSuccessResponse(@NonNull final SuccessResponse it) {
        final var parameters = it.getParameters();

        if (parameters != null && parameters.getBalance() != null) {
            // A response whose parameters include a balance opens the low-balance dialog. Any
            // other response, including one with null parameters, posts a success event whose
            // notification callback finishes the activity.
            showSuccessMessage(it);
        } else {
            onSuccess(new ShowSuccessMessageEvent(
                    it,
                    null,
                    null,
                    notification -> {
                        finishOnNotification(UpgradeBaseServiceActivity.this, (Notification) notification);
                    },
                    6,
                    null
            ));
        }
    }

    private void showNotification(final String message) {
        // Message-only notification with no title, used for the text returned by addNewEquipment.
        final var notification = new Notification(null, message, NotificationType.INFORMATION, null, null, null, 56, null);
        NotificationDialog.Companion.showWithDefaults(NotificationDialog.companion, this, notification, null, null, null, 28, null);
    }

    public void showErrorNotification() {
        final var notification = new Notification(getString(StringRes.errorTitle), getString(StringRes.errorMessage), NotificationType.INFORMATION, null, null, null, 56, null);
        NotificationDialog.Companion.showWithDefaults(NotificationDialog.companion, this, notification, null, null, null, 28, null);
    }

    private void showUnavailableNotification() {
        // Title-only notification, shown when addNewEquipment reports the service as unavailable.
        final var notification = new Notification(getString(StringRes.unavailableTitle), null, NotificationType.INFORMATION, null, null, null, 56, null);
        NotificationDialog.Companion.showWithDefaults(NotificationDialog.companion, this, notification, null, null, null, 28, null);
    }

    /**
     * Both failure paths, replaceService and addNewEquipment, end in the same generic error
     * dialog.
     */
    private void onUpgradeFailed() {
        showErrorNotification();
    }

    private void onErrorCallback() {
        showErrorNotification();
    }

    private void showSuccessMessage(@NonNull final SuccessResponse response) {
        final var manager = getSupportFragmentManager();
        // A null message is passed to the dialog as an empty string.
        LowBalanceDialogFragment.Companion.show(manager, response.getMessage() != null ? response.getMessage() : "");
    }

    private static void finishOnNotification(
            @NonNull final UpgradeBaseServiceActivity activity,
            @NonNull final Notification notification) {

        // Closing the screen returns control to the caller that started it with
        // startActivityForResult.
        activity.finish();
    }

    private void startUpgrade(@NonNull final BasicServiceInfo info) {
        // A null uid or name is sent to the view model as an empty string.
        final String uid = info.getUid() != null ? info.getUid() : "";
        String name = info.getName() != null ? info.getName() : "";

        // The callbacks, in order: the first shows the success dialog, the second passes the
        // response to handleSuccessResponse, and the third takes no argument and shows the error
        // dialog.
        getViewModel().replaceService(
                uid,
                name,
                response -> {
                    showSuccessNotification((SuccessResponse) response);
                    return Unit.INSTANCE;
                },
                response -> {
                    handleSuccessResponse((SuccessResponse) response);
                    return Unit.INSTANCE;
                },
                () -> {
                    onUpgradeFailed();
                    return Unit.INSTANCE;
                });
    }

    private void showSuccessNotification(@NonNull final SuccessResponse response) {
        final var notification = new Notification(getString(StringRes.successTitle), response.getMessage(), NotificationType.INFORMATION, null, null, null, 56, null);
        // The equipment request starts only when the dialog invokes this callback, and it reuses
        // the replacement response.
        NotificationDialog.Companion.showWithDefaults(NotificationDialog.companion, this, notification, (it) -> {
            processUpgrade(this, response, (Notification) it);
        }, null, null, 24, null);
    }

    private static void processUpgrade(
            @NonNull final UpgradeBaseServiceActivity activity,
            @NonNull final SuccessResponse response,
            @NonNull final Notification notification) {

        // Passes the replacement response's parameters as given, possibly null. The callbacks show
        // a message dialog, the unavailable dialog, or the error dialog.
        activity.getViewModel().addNewEquipment(
                response.getParameters(),
                message -> {
                    activity.showNotification((String) message);
                    return Unit.INSTANCE;
                },
                () -> {
                    activity.showUnavailableNotification();
                    return Unit.INSTANCE;
                },
                () -> {
                    activity.onErrorCallback();
                    return Unit.INSTANCE;
                });
    }

    private void showInternetSpeed(@Nullable final Integer internetSpeed) {
        // Null, zero or negative speeds hide the speed row. For example, 100 is shown as "100 "
        // followed by the speed-unit string.
        if (internetSpeed != null && internetSpeed > 0) {
            final var binding = getBinding();

            binding.internetSpeedLayout.setVisibility(View.VISIBLE);
            binding.statusText.setText(
                    String.format(
                            Locale.getDefault(),
                            "%d %s",
                            internetSpeed,
                            getString(StringRes.speedUnit)
                    )
            );
        } else {
            hideInternetSpeed();
        }
    }

    private void showTvChannelsCount(@Nullable final Integer count) {
        // A null count leaves amountText unchanged; otherwise the count, as a string, fills the
        // tvChannelsFormat resource through String.format.
        if (count != null) {
            final var binding = getBinding();

            binding.amountText.setText(
                    String.format(
                            getString(StringRes.tvChannelsFormat),
                            count.toString()
                    )
            );
        }
    }

    /**
     * The channel row appears only for a positive count; zero or null hides it. A tap opens the
     * channel list for this service as ServicePriority.BASE.
     */
    private void showChannels(@NonNull final BasicServiceInfo info) {
        final var count = info.getNumberOfTVChannels();

        if (count != null && count > 0) {
            final var binding = getBinding();
            binding.allChannelsLayout.setVisibility(View.VISIBLE);
            binding.captionText.setText(count.toString());

            // The click listener captures this info, so a later render replaces the listener with
            // one for the newer info.
            binding.allChannelsLayout.setOnClickListener(v -> ChannelsListActivity.start(
                    this,
                    info.getUid(),
                    info.getName(),
                    info.getType(),
                    ServicePriority.BASE));
        } else {
            hideAllChannels();
        }
    }

    private void showMarketingSpeed(@Nullable final Integer marketingSpeed) {
        // A null speed leaves priceText unchanged; otherwise it fills the marketingSpeedFormat
        // resource as a string.
        if (marketingSpeed != null) {
            final var binding = this.getBinding();
            binding.priceText.setText(
                    String.format(
                            getString(StringRes.marketingSpeedFormat),
                            marketingSpeed.toString()));
        }
    }

    private void renderServiceInfo(@Nullable final BasicServiceInfo info) {
        // A null info changes nothing on the screen, and the previous content stays.
        if (info == null) {
            return;
        }

        var binding = getBinding();

        getBinding().hintText.setText(info.getName());

        final ImageView imageView = binding.mainIv;
        final var context = imageView.getContext();
        final var serverUrl = ApiConfig.BASE_URL;
        final var imageLoader = SingletonImageLoader.get(context);
        // The request URL is ApiConfig.BASE_URL followed directly by the image path, with no
        // separator added; the image loader loads it into mainIv asynchronously.
        final var imageRequest = ImageRequests_androidKt.target(
                        new ImageRequest.Builder(context).data(serverUrl + info.getImageURL()),
                        imageView)
                .build();
        imageLoader.enqueue(imageRequest);

        getBinding().description.setText(info.getDescription());
        final View description = binding.description;
        final var it = info.getDescription();
        // A null or blank description, such as "  ", hides the view; any other text shows it.
        description.setVisibility(it == null || StringsKt.isBlank(it) ? View.GONE : View.VISIBLE);
        getBinding().priceView.bind(info);

        // Each type fills its own set of rows. ATV and ATV_AND_INET touch neither the speed row
        // nor the channel row. INET hides the channel row, and DTV hides the speed row. A type
        // with no case here fills none of the type-specific rows.
        switch (getServiceType()) {
            case ATV:
                showTvChannelsCount(info.getNumberOfTVChannels());
                break;

            case DTV_AND_INET:
                showInternetSpeed(info.getMarketingSpeed());
                showChannels(info);
                showTvChannelsCount(info.getNumberOfTVChannels());
                showMarketingSpeed(info.getMarketingSpeed());
                break;

            case INET:
                showInternetSpeed(info.getMarketingSpeed());
                hideAllChannels();
                showMarketingSpeed(info.getMarketingSpeed());
                break;

            case TV_AND_INET:
                showInternetSpeed(info.getMarketingSpeed());
                showChannels(info);
                showTvChannelsCount(info.getNumberOfTVChannels());
                showMarketingSpeed(info.getMarketingSpeed());
                break;

            case DTV:
                showChannels(info);
                hideInternetSpeed();
                showTvChannelsCount(info.getNumberOfTVChannels());
                break;

            case ATV_AND_INET:
                showTvChannelsCount(info.getNumberOfTVChannels());
                showMarketingSpeed(info.getMarketingSpeed());
                break;
        }

        getBinding().actionButton.setOnClickListener(v -> {
            // The analytics event is logged before the upgrade request starts.
            BaseActivity.logEvent(this, EventLogger.EventType.MY_SERVICES_TM, null, 2, null);
            startUpgrade(info);
        });

        // Comparing with Boolean.TRUE treats a null flag as false. When extra payment is required,
        // the button starts disabled and then follows the checkbox, so the upgrade can start only
        // while the confirmation is ticked.
        if (Intrinsics.areEqual(info.isRequiredPayExtra(), Boolean.TRUE)) {
            getBinding().confirmCb.setVisibility(View.VISIBLE);
            getBinding().confirmCb.setText(info.getMessageRequiredPayExtra());
            getBinding().actionButton.setEnabled(false);
            // The box is unchecked before the listener is attached, so the button is left
            // disabled.
            getBinding().confirmCb.setChecked(false);

            getBinding().confirmCb.setOnCheckedChangeListener((b, isChecked) -> {
                getBinding().actionButton.setEnabled(isChecked);
            });

        } else {
            getBinding().confirmCb.setVisibility(View.GONE);
            // Without the extra-payment requirement, the checkbox is hidden and the button is
            // re-enabled, undoing any earlier render that disabled it.
            getBinding().actionButton.setEnabled(true);
        }

    }

    private void observeViewModel() {
        final var viewModel = getViewModel();
        final var serviceInfo = viewModel.getServiceInfoLiveData();

        // Each emitted BasicServiceInfo goes through ShowInfoReference to showInfo and then to
        // renderServiceInfo; observing with this activity as owner limits updates to the
        // activity's lifecycle.
        serviceInfo.observe(this, new ObserverAdapter(new ShowInfoReference(this)));

        final var viewModel2 = getViewModel();

        final var loading = viewModel2.getLoadingLiveData();

        loading.observe(this, new ObserverAdapter((it) -> {
            final var progressBar = getBinding().progressBar;
            // The loading LiveData must not emit null, because unboxing it here would throw a
            // NullPointerException.
            progressBar.setVisibility((Boolean) it ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }));

    }

    private void bindBackButton() {
        // The rightIcon view serves as this screen's back button.
        getBinding().rightIcon.setOnClickListener(v -> onBackPressed());
    }

    private void hideInternetSpeed() {
        final var binding = getBinding();
        final var internetSpeed = binding.internetSpeedLayout;
        internetSpeed.setVisibility(VISIBILITY_GONE);
    }

    private void hideAllChannels() {
        final var binding = getBinding();
        final var allChannels = binding.allChannelsLayout;
        allChannels.setVisibility(VISIBILITY_GONE);
    }

    @NonNull
    private String getServiceId() {
        // These getters force the lazy fields, so the first call does the work: reading the
        // intent, inflating the layout, or creating the view model.
        return this.serviceId.getValue();
    }

    @NonNull
    private ServiceType getServiceType() {
        return this.serviceType.getValue();
    }

    @NonNull
    private PriceDetailsViewBinding getBinding() {
        return this.binding.getValue();
    }

    @NonNull
    private ReplaceServiceViewModel getViewModel() {
        return this.viewModel.getValue();
    }

}
