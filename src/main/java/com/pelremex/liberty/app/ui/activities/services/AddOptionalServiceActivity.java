/*
 * Shows a subscriber's optional services and lets the user open one, connect, subscribe a fixed
 * IP, stop a service, or open its channel list. onCreate reads the intent extras, obtains
 * OptionalServicesViewModel and routes its LiveData to handlers. onRestoreState triggers the
 * loads. Loaded services are reordered and filtered into the adapter's list. A selection updates
 * availableServiceUid and binds the header card. The agreement view and its card are shown and
 * hidden together through agreementHolder, and a back press closes them before leaving the screen.
 */
package com.pelremex.liberty.app.ui.activities.services;

import app.analytics.EventLogger;
import com.pelremex.liberty.app.di.AnimationRes;
import app.di.StringRes;
import event.ShowSuccessMessageEvent;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.Service;
import com.pelremex.liberty.app.model.response.AdultAgreementResponse;
import app.service.OptionalServicesViewModel;
import app.ui.AndroidExtensionsKt;
import app.ui.adapters2.OptionalServicesRecyclerAdapter;
import app.ui.base.ProgressView;
import app.ui.binding.OptionalServiceBinding2;
import app.ui.dialogs.ServiceDialogs;
import ui.services.AgreementContainer;
import com.pelremex.liberty.app.ui.widgets.common.AgreementView;

import app.core.AppContainer;

import types.ServicePriority;
import com.pelremex.liberty.app.enums.ServiceType;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class AddOptionalServiceActivity extends AddOptionalServiceBaseActivity implements ProgressView {

    private OptionalServicesViewModel viewModel;

    private OptionalServiceBinding2 binding;

    /**
     * Working copy replaced on each non-null delivery; only optionalServices is shown.
     */
    private final List allServices = new ArrayList<>();

    /**
     * This same list object is given to each new adapter, so in-place changes here are what the
     * adapter displays.
     */
    private final List optionalServices = new ArrayList<>();

    /**
     * Starts from the KEY_AVAILABLE_SERVICE extra and follows every service shown. It gates the
     * loads in onRestoreState, and restoreSelectedService uses it to find the service again after
     * a reload.
     */
    private String availableServiceUid;

    /**
     * From the KEY_TYPE extra; when set, the sub-service load runs and list-based selection
     * restore is skipped.
     */
    private String serviceType;

    /**
     * Service of the most recent connect or subscribe click, set even when that service is null.
     */
    private OptionalService pendingService;

    /**
     * Read by openChannels and bound into the header; may start from the CONNECTED_SERVICE extra.
     */
    private OptionalService selectedService;

    /**
     * Handed to the header so it can show the agreement. Hiding goes through setVisibility so the
     * card and the agreement view never differ.
     */
    private final AgreementContainer agreementHolder = new AgreementContainer() {
        @Override
        public AgreementView getAgreementView() {
            return AddOptionalServiceActivity.bindingOf(AddOptionalServiceActivity.this).includedBinding.agreementView;
        }

        @Override
        public void setVisibility(int visible) {
            AddOptionalServiceActivity.bindingOf(AddOptionalServiceActivity.this)
                    .includedBinding.agreementView
                    .setVisibility(visible);
            AddOptionalServiceActivity.bindingOf(AddOptionalServiceActivity.this).cardView.setVisibility(visible);
        }
    };

    /**
     * The handlers cast because the LiveData values arrive untyped; each emission replaces the
     * previous state.
     */
    private void observeViewModel() {
        viewModel.getLoading().observe(this, item -> onProgressChanged((Boolean) item));
        viewModel.getMacAddresses().observe(this, item -> onMacAddressesLoaded((List) item));
        viewModel.getServices().observe(this, item -> onServicesLoaded((List) item));
        viewModel.getSubService().observe(this, item -> onServiceSelected((OptionalService) item));
    }

    /**
     * Keeps non-null services whose type is not INET; pairs with filterInet to order the list.
     */
    private List filterNonInet(List services) {
        return (List) CollectionsKt.filter(services, item -> {
            OptionalService service = (OptionalService) item;
            return service != null && service.getType() != ServiceType.INET;
        });
    }

    /**
     * Goes through onBackPressed, so an open agreement card is closed first instead of leaving.
     */
    private void onNotificationClosed(Notification response) {
        onBackPressed();
    }

    private void onProgressChanged(Boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /**
     * A null emission leaves the header's current MAC list untouched.
     */
    private void onMacAddressesLoaded(List macs) {
        if (macs == null) {
            return;
        }
        binding.serviceHeader.setMacAddressAndInit(macs, getSupportFragmentManager());
    }

    private void onServiceSelected(OptionalService service) {
        selectedService = service;
        showServiceDetails(service, true);
    }

    private void onAgreementLoaded(AdultAgreementResponse response) {
        // A response without data, or none after a logout, clears the agreement text by passing null.
        String text = null;
        if (response != null && response.getData() != null) {
            text = response.getData().getHtml();
        }

        binding.includedBinding.agreementView.setAgreementText(text);
    }

    /**
     * Static accessor used by the anonymous agreementHolder; binding must already be set by
     * onCreate.
     */
    private static OptionalServiceBinding2 bindingOf(AddOptionalServiceActivity $this) {
        return $this.binding;
    }

    /**
     * The appear animation (2000 ms) plays only when the header was not already visible, so
     * re-binding a shown service does not flash it.
     */
    private void bindService(boolean wasVisible) {
        if (!wasVisible) {
            Animation animation = AnimationUtils.loadAnimation(this, AnimationRes.headerAppear);
            animation.setDuration(2000L);
            binding.serviceHeader.startAnimation(animation);
        }

        binding.serviceHeader.bind(
                getSupportFragmentManager(),
                selectedService,
                agreementHolder,
                this::openChannels,
                item -> onConnectClicked((OptionalService) item),
                this::onSubscribeClicked,
                (item1, item2) -> onSettingClicked((OptionalService) item1, (ServiceSettingItem.SettingType) item2));
        binding.serviceHeader.setVisibility(View.VISIBLE);
    }

    private void onSettingAction(ServiceSettingItem.SettingType settingType, Service service) {
        stopService((OptionalService) service, settingType);
    }

    private void onServiceClicked(OptionalService service) {
        showServiceDetails(service, false);
    }

    private void registerEventBus() {
        AppContainer.getInstance().register(getRepository());
    }

    /**
     * Updates availableServiceUid so a later list reload re-selects this service. Scrolls to the
     * top and defers binding via post, so bindService runs later on the main thread rather than
     * inside this call.
     */
    private void showServiceDetails(OptionalService service, boolean wasVisible) {
        selectedService = service;
        availableServiceUid = service.getUid();
        binding.textView.setText(service.isConnected() ? StringRes.titleConnected : StringRes.titleNotConnected);
        binding.scrollView.smoothScrollTo(0, 0);
        binding.serviceHeader.post(() -> this.bindService(wasVisible));
    }

    /**
     * Linear search by uid; the first match wins. With no match, or no uid, the current selection
     * is left as it is.
     */
    private void restoreSelectedService() {
        if (availableServiceUid != null) {
            for (int i = 0; i < optionalServices.size(); i++) {
                OptionalService service = (OptionalService) optionalServices.get(i);
                if (availableServiceUid.equals(service.getUid())) {
                    selectedService = service;
                    showServiceDetails(service, true);
                    break;
                }
            }
        }
    }

    /**
     * Example: delivered [A(TV), B(INET), C(TV, bonus only)] becomes [A, C, B] after ordering,
     * then [A, B] once bonus-only entries are removed. A null delivery keeps the previous lists
     * but still rebuilds the adapter.
     */
    private void onServicesLoaded(List services) {
        if (services != null) {
            // allServices holds the latest list delivered. optionalServices is rebuilt from it
            // on each delivery, non-INET first and INET after.
            allServices.clear();
            allServices.addAll(services);
            optionalServices.clear();
            optionalServices.addAll(filterNonInet(allServices));
            optionalServices.addAll(filterInet(allServices));
        }

        if (!optionalServices.isEmpty()) {
            AndroidExtensionsKt.removeMatching(optionalServices, service ->
                    service == null || ((OptionalService) service).isBonusOnly());
        }

        // With a type given, selection comes from the sub-service load instead of the list.
        if (serviceType == null) {
            restoreSelectedService();
        }

        // A fresh adapter is built on every delivery, wired to onServiceClicked.
        OptionalServicesRecyclerAdapter adapter;
        adapter = new OptionalServicesRecyclerAdapter(
                optionalServices,
                service -> onServiceClicked((OptionalService) service));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Hides the whole content area when nothing is left to show.
        binding.contentLayout.setVisibility(optionalServices.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private List filterInet(List services) {
        return (List) CollectionsKt.filter(services, item -> {
            OptionalService service = (OptionalService) item;
            return service != null && service.getType() == ServiceType.INET;
        });
    }

    /**
     * Marks the caller's object as connected before it is parcelled, so the opened screen receives
     * it as connected and shows it at once in onRestoreState.
     */
    public static void start(Context context, OptionalService service) {
        Intent intent = new Intent(context, AddOptionalServiceActivity.class);
        intent.putExtra("KEY_AVAILABLE_SERVICE", service.getUid());
        service.setConnected(true);
        intent.putExtra("CONNECTED_SERVICE", service);
        context.startActivity(intent);
    }

    /**
     * No CONNECTED_SERVICE extra, so the selection appears only after the list loads and matches
     * the uid.
     */
    public static void startWithUid(Context context, String uid) {
        Intent intent = new Intent(context, AddOptionalServiceActivity.class);
        intent.putExtra("KEY_AVAILABLE_SERVICE", uid);
        context.startActivity(intent);
    }

    /**
     * Sends the uid, the type's enum name and the adult flag to the view model.
     */
    public void onConnectClicked(OptionalService service) {
        logEvent(EventLogger.EventType.MY_SERVICES_ADDITIONAL);
        pendingService = service;
        viewModel.addOptionalService(service.getUid(), pendingService.getType().name(), pendingService.isAdult());
    }

    /**
     * The event is logged and pendingService is overwritten even when service is null; in that
     * case no request is sent.
     */
    public void onSubscribeClicked(OptionalService service, String macAddress, String connectionPort) {
        logEvent(EventLogger.EventType.MY_SERVICES_ADDITIONAL);
        pendingService = service;

        if (service == null) {
            return;
        }

        viewModel.activateFixIp(service.getSubTmId(), service.getUid(), connectionPort, macAddress, service.getPrice());
    }

    /**
     * Needs a non-null selectedService; the header only offers this after a service is bound.
     */
    public void openChannels() {
        String name = selectedService.getName();
        ChannelsListActivity.start(this, selectedService.getUid(), name, selectedService.getType().name(), ServicePriority.OPTIONAL);
    }

    /**
     * Only STOP acts. A fixed-IP service is deactivated directly, any other loads its details
     * first. Progress stays visible until the loading observer reports false.
     */
    public void stopService(OptionalService service, ServiceSettingItem.SettingType settingType) {
        if (settingType == ServiceSettingItem.SettingType.STOP) {
            showProgress();
            if (service.isFixedIp()) {
                viewModel.deactivateFixIp(service.getSubTmId(), service.getUid());
            } else {
                viewModel.loadServiceDetails(service);
            }
        }
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
        super.onSuccess(event.copy(event.getResponse(), null,
                item -> onNotificationClosed((Notification) item),
                item -> { }));
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState, boolean isFirstStart) {
        if (availableServiceUid != null) {
            viewModel.loadOptionalServices();
            if (serviceType != null) {
                viewModel.loadSubService(availableServiceUid, serviceType);
            }
        }
        // Observed with this activity as owner, so updates stop when it is destroyed.
        AppContainer.getInstance().getAdultAgreement().observe(this, o -> onAgreementLoaded((AdultAgreementResponse) o));
        registerEventBus();
        viewModel.loadMacAddresses();

        if (selectedService != null) {
            showServiceDetails(selectedService, true);
        }
    }

    /**
     * With a service, the stop path runs directly; without one, the settings dialog is opened, and
     * its choice returns through onSettingAction to stopService.
     */
    public void onSettingClicked(OptionalService service, ServiceSettingItem.SettingType settingType) {
        if (service != null) {
            stopService(service, settingType);
            return;
        }

        ServiceDialogs.showSettingDialog(getSupportFragmentManager(), settingType, null, (item1, item2) ->
                onSettingAction((ServiceSettingItem.SettingType) item1, (Service) item2));
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the agreement card; the next leaves the screen.
        if (binding.cardView.getVisibility() == View.VISIBLE) {
            agreementHolder.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is created before anything reads it, because the observers and agreementHolder
        // use it.
        binding = OptionalServiceBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Extras are read before the observers are registered, so the handlers see the launch uid,
        // type and service.
        availableServiceUid = getIntent().getStringExtra("KEY_AVAILABLE_SERVICE");
        serviceType = getIntent().getStringExtra("KEY_TYPE");
        selectedService = (OptionalService) getIntent().getParcelableExtra("CONNECTED_SERVICE");
        viewModel = (OptionalServicesViewModel) new ViewModelProvider(this).get(OptionalServicesViewModel.class);
        observeViewModel();
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }
}
