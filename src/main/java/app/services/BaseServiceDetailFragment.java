/*
 * Shows one base service as a list. The list header describes the service and the rows are
 * optional services that can be added. onViewCreated reads the service id and type from the
 * arguments built by newInstance, creates a ServicesViewModel, adds the header, starts loading
 * basic services, optional services and contract discounts, and observes each result into the
 * header or list. Header actions lead to setting dialogs, pause feedback, the base-service upgrade
 * screen or TV activation. Outcomes reported through the ProgressView and TechCallCallback methods
 * mostly show a notification; for several of these, closing the notification reloads all three
 * data sets.
 */
package app.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.ContractDiscount;
import com.pelremex.liberty.app.model.entities.services.DisableReason;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.Service;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;
import com.pelremex.liberty.app.ui.activities.services.ChooseBaseServiceActivity;
import com.pelremex.liberty.app.ui.fragments.TechCallActivity;
import com.pelremex.liberty.app.ui.widgets.service.BaseServiceDetailHeader;

import app.core.AppContainer;

import app.di.StringRes;
import logging.Logger;
import enums.NotificationType;
import com.pelremex.liberty.app.enums.ServiceType;
import app.service.ServicesViewModel;
import app.ui.AndroidExtensionsKt;
import app.ui.adapters2.OptionalServicesAdapter;
import app.ui.base.ProgressView;
import app.ui.binding.ListProgressBinding2;
import app.ui.dialogs.BaseResultFragment;
import app.ui.dialogs.NotificationDialog;
import app.ui.dialogs.ServiceDialogs;

import dialogs.TariffDescriptionDialogFragment;
import dialogs.TvChoiceDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class BaseServiceDetailFragment extends BaseHiltFragment implements ProgressView, ServicesViewModel.TechCallCallback {
    private BaseServiceDetailHeader serviceHeader;
    private ListProgressBinding2 binding;
    private String serviceId;
    private ServiceType serviceType;
    private ServicesViewModel viewModel;

    /**
     * Registered as a field initialiser because AndroidX requires activity-result registration
     * before the fragment is created. The upgrade screen counts as a success only on RESULT_OK.
     * Success then makes finishOnSuccess close the host activity with RESULT_OK.
     */
    private final ActivityResultLauncher chooseServiceLauncher =
            registerForActivityResult(new ActivityResultContract<BaseService, Boolean>() {
                @Override
                public Intent createIntent(Context context, BaseService baseService) {
                    Intent intent = new Intent(context, ChooseBaseServiceActivity.class);
                    intent.putExtra("KEY_BASE_SERVICE_ID", baseService.getUid());
                    intent.putExtra("KEY_BASE_SERVICE_NAME", baseService.getName());
                    return intent;
                }

                @Override
                public Boolean parseResult(int resultCode, Intent intent) {
                    return resultCode == Activity.RESULT_OK;
                }
            }, isSuccess -> finishOnSuccess(isSuccess));

    /**
     * Backing list for the optional-services adapter. It is cleared and refilled on every
     * emission: non-INET services first, then INET ones.
     */
    private final List optionalServices = new ArrayList();

    private void addInetOptionalServices(List optionalServices) {
        // A null item has a null type, which never equals INET. Nulls therefore land in the
        // non-INET group and are removed later in showOptionalServices.
        final List inetServices = new ArrayList(CollectionsKt.filter(optionalServices, item -> {
            OptionalService service = (OptionalService) item;
            return (service != null ? service.getType() : null) == ServiceType.INET;
        }));
        this.optionalServices.addAll(inetServices);
    }

    private void addNonInetOptionalServices(List optionalServices) {
        final List nonInetServices = new ArrayList(CollectionsKt.filter(optionalServices, item -> {
            OptionalService service = (OptionalService) item;
            return (service != null ? service.getType() : null) != ServiceType.INET;
        }));
        this.optionalServices.addAll(nonInetServices);
    }

    /**
     * Called on each basic-services emission. The header is rebound every time with the current
     * tariff read from AppContainer at that moment.
     */
    private void bindServiceHeader(List serviceList) {
        if (serviceList == null)
            return;
        serviceHeader.bind(serviceId, serviceType, serviceList, AppContainer.getInstance().getCurrentTariff(), new BaseServiceDetailHeader.ActionListener() {
            @Override
            public void activateDtv() {
                observeAddServiceResult();
            }

            @Override
            public void serviceAction(BaseService service, ServiceSettingItem.SettingType settingType) {
                handleSettingAction(service, settingType);
            }

            @Override
            public void upgradeBase(BaseService baseService) {
                chooseServiceLauncher.launch(baseService);
            }
        });
    }

    private void registerListener(ServicesViewModel viewModel) {
        viewModel.checkTvStatus(this);
    }

    /**
     * If an application is already active, only an information message is shown. Otherwise the
     * view model is asked to check TV status, with this fragment as the callback.
     */
    private void observeAddServiceResult() {
        viewModel.checkActiveApplications(applicationState -> handleAddServiceResult((Boolean) applicationState));
    }

    private Unit handleAddServiceResult(Boolean isActive) {
        if ((Boolean) isActive)
            showInformationMessage();
        else
            registerListener(viewModel);
        return Unit.INSTANCE;
    }

    private Unit startDtvActivation() {
        // true requests activation; this fragment is passed as the callback for the outcome.
        viewModel.changeTvStatus(this, true);
        return Unit.INSTANCE;
    }

    private Unit openTechCall() {
        TechCallActivity.start(requireContext());
        return Unit.INSTANCE;
    }

    /**
     * Stopping is delegated to the host activity only when it is an AddOptionalServiceActivity.
     * With any other host, the class is logged and nothing is stopped.
     */
    private void openAddOptionalService(ServiceSettingItem.SettingType settingType, Service action) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof AddOptionalServiceActivity) {
            ((AddOptionalServiceActivity) activity).stopService((OptionalService) action, settingType);
            return;
        }
        Logger.error("Can't find AddOptionalServiceActivity! Current activity is: %s", new Object[]{activity.getClass()});
    }

    /**
     * PAUSE first shows the feedback dialog, and the pause request is sent only when that dialog
     * returns a result. RESUME activates at once. Other setting types are ignored here.
     */
    private void handleServiceSetting(BaseService baseService, ServiceSettingItem.SettingType settingType) {
        if (settingType == ServiceSettingItem.SettingType.PAUSE) {
            showFeedbackDialog(baseService);
            return;
        }
        if (settingType == ServiceSettingItem.SettingType.RESUME)
            viewModel.activateService(baseService);
    }

    /**
     * Only discounts whose event type matches, ignoring case, and whose value is above zero reach
     * the header. For example, a matching discount with value 0 is skipped.
     */
    private void showChargeDiscount(List contractDiscounts) {
        if (contractDiscounts == null)
            return;
        for (ContractDiscount contractDiscount : (List<ContractDiscount>) contractDiscounts) {
            if ("CHARGE_PUNKT".equalsIgnoreCase(contractDiscount.getEventType()) && contractDiscount.getDiscountValue() > 0)
                serviceHeader.setAdditionalInfo(contractDiscount);
        }
    }

    /**
     * All four observers are bound to the view lifecycle owner, so they stop when the view is
     * destroyed and are added again with the next view.
     */
    private void observeViewModel() {
        viewModel.getCombinedLoading().observe(getViewLifecycleOwner(), isLoading -> setLoadingState((Boolean) isLoading));
        viewModel.getBasicServices().observe(getViewLifecycleOwner(), basicServices -> bindServiceHeader((List) basicServices));
        viewModel.getContractDiscounts().observe(getViewLifecycleOwner(), contractDiscounts -> showChargeDiscount((List) contractDiscounts));
        viewModel.getOptionalServices().observe(getViewLifecycleOwner(), optionalServices -> showOptionalServices((List) optionalServices));
    }

    private ServicesViewModel createViewModel() {
        // Scoped to this fragment, so the same view model instance comes back across view
        // recreation.
        return (ServicesViewModel) (new ViewModelProvider(this)).get(ServicesViewModel.class);
    }

    /**
     * The two argument keys must match the ones read in onViewCreated.
     */
    public static BaseServiceDetailFragment newInstance(String serviceId, ServiceType serviceType) {
        Bundle arguments = new Bundle();
        arguments.putString("BaseServiceDetailFragmentKEY_SERVICE_ID", serviceId);
        arguments.putSerializable("BaseServiceDetailFragmentKEY_SERVICE_TYPE", serviceType);
        BaseServiceDetailFragment fragment = new BaseServiceDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setLoadingState(Boolean isLoading) {
        if ((Boolean) isLoading) {
            showProgress();
            return;
        }
        showContent();
    }

    private void finishOnSuccess(Boolean isSuccess) {
        if ((Boolean) isSuccess) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }

    /**
     * Both this and onServiceDisabled end in disableServiceWithProgress, which a subclass may
     * override.
     */
    private void disableService(BaseService service, DisableReason reason) {
        disableServiceWithProgress(service, reason);
    }

    private void onServiceDisabled(BaseService service, DisableReason reason) {
        disableService(service, reason);
    }

    /**
     * STOP opens a dialog with two outcomes. One routes the stop to the host activity; the other
     * disables the service with the chosen reason. Every other setting type goes to
     * handleServiceSetting.
     */
    private void handleSettingAction(BaseService currentService, ServiceSettingItem.SettingType settingType) {
        if (settingType == ServiceSettingItem.SettingType.STOP) {
            ServiceDialogs.showSettingDialogWithClose(getChildFragmentManager(), settingType, currentService,
                    (selectedType, selectedAction) -> openAddOptionalService((ServiceSettingItem.SettingType) selectedType, (Service) selectedAction),
                    reason -> onServiceDisabled(currentService, (DisableReason) reason));
            return;
        }
        handleServiceSetting(currentService, settingType);
    }

    /**
     * A ListView with a header view also counts the header among its positions. The instanceof
     * check skips the header and anything else that is not an OptionalService.
     */
    private void onOptionalServiceClicked(AdapterView<?> adapterView, View view, int index, long id) {
        Adapter adapter = adapterView.getAdapter();
        if (adapter != null) {
            Object item = adapter.getItem(index);
            if (item instanceof OptionalService)
                openOptionalService((OptionalService) item);
        }
    }

    private void openOptionalService(OptionalService optionalService) {
        FragmentActivity activity = getActivity();
        if (activity != null && optionalService != null)
            AddOptionalServiceActivity.startWithUid(activity, optionalService.getUid());
    }

    private void showFeedbackDialog(final BaseService baseService) {
        // The service type is passed by enum name, as a string.
        TariffDescriptionDialogFragment feedbackDialog = TariffDescriptionDialogFragment.newInstance(baseService.getUid(), baseService.getType().name());
        feedbackDialog.setResultListener(new BaseResultFragment.ResultListener() {
            @Override
            public void onResult(Intent resultData) {
                viewModel.pauseService(baseService);
            }
        });
        feedbackDialog.show(getParentFragmentManager(), "FEEDBACK_DIALOG");
    }

    @Override
    public void onConfirmationRequired() {
        NotificationDialog.showWithCallback(requireContext(), new Notification(null, getString(StringRes.confirmMessage)),
                notification -> onRetryNotification((Notification) notification));
    }

    protected void disableServiceWithProgress(BaseService currentService, DisableReason cancelReason) {
        // The progress view is shown before the request. It is hidden again when the combined
        // loading LiveData emits false and setLoadingState calls showContent.
        showProgress();
        viewModel.disableService(currentService, cancelReason);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The binding is kept for showProgress and showContent, so neither may run before this
        // method.
        binding = ListProgressBinding2.inflate(inflater);
        return binding.getRoot();
    }

    public void showContent() {
        // INVISIBLE rather than GONE keeps the layout space of the hidden view.
        binding.progressView.setVisibility(View.INVISIBLE);
        binding.listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        Notification notification = new Notification(null, getString(StringRes.warningMessage), NotificationType.WARNING);
        NotificationDialog.showWithCallback(requireContext(), notification,
                shownNotification -> onSuccessNotification((Notification) shownNotification));
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long whichButton) {
                onOptionalServiceClicked(adapter, view, position, whichButton);
            }
        });
        // Arguments are read on every view creation, so they must have been set through
        // newInstance or requireArguments throws.
        serviceId = requireArguments().getString("BaseServiceDetailFragmentKEY_SERVICE_ID");
        serviceType = (ServiceType) requireArguments().getSerializable("BaseServiceDetailFragmentKEY_SERVICE_TYPE");
        viewModel = createViewModel();
        // A new header is created when none exists yet or when the current list view has none.
        // This happens after each onCreateView, because the binding, and with it the list view, is
        // new.
        if (serviceHeader == null || binding.listView.getHeaderViewsCount() == 0) {
            serviceHeader = new BaseServiceDetailHeader(getActivity());
            binding.listView.addHeaderView(serviceHeader);
        }
        // Loading starts before observing. LiveData delivers its latest value when an observer is
        // added, so no result is lost.
        refreshServiceData();
        observeViewModel();
    }

    @Override
    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSuccess() {
        NotificationDialog.showWithCallback(requireContext(), new Notification(null, getString(StringRes.infoMessage)),
                notification -> onSuccessNotification((Notification) notification));
    }

    @Override
    public void onEquipmentRequired() {
        // The dialog offers two paths: start TV activation, or open the tech-call screen.
        TvChoiceDialog.show(requireContext(), () -> startDtvActivation(), () -> openTechCall());
    }

    private void showInformationMessage() {
        NotificationDialog.Companion.showNotification(requireContext(), new Notification(null, getString(StringRes.infoMessage), NotificationType.INFORMATION));
    }

    private void onSuccessNotification(Notification notification) {
        refreshServiceData();
    }

    private void onErrorNotification(Notification notification) {
        refreshServiceData();
    }

    private void onRetryNotification(Notification notification) {
        refreshServiceData();
    }

    private void refreshServiceData() {
        // The three loads are independent, and each feeds one of the observed LiveData values.
        viewModel.loadBasicServices();
        viewModel.loadOptionalServices();
        viewModel.loadContractDiscounts();
    }

    /**
     * Example: input [INET a, TV b, null, INET c (bonus-only)] first becomes [b, null, a, c] after
     * grouping. Removing nulls and bonus-only items then leaves [b, a].
     */
    private void showOptionalServices(List optionalServices) {
        if (optionalServices == null)
            return;
        this.optionalServices.clear();
        addNonInetOptionalServices(optionalServices);
        addInetOptionalServices(optionalServices);
        AndroidExtensionsKt.removeMatching(this.optionalServices,
                item -> item == null || ((OptionalService) item).isBonusOnly());
        if (this.optionalServices.isEmpty()) {
            // With no services left, the header's caption for available optional services is
            // hidden.
            serviceHeader.hideAvailableOptionalServicesCaption();
        }
        // A new adapter is set on each emission rather than updating the old one.
        binding.listView.setAdapter(new OptionalServicesAdapter(this.optionalServices));
    }

}
