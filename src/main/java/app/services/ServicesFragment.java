/*
 * Shows a pull-to-refresh list of the user's connected basic and optional services, extra optional
 * services, a special offer, a footer and a bonus item. A ServiceItemsBuilder holds these
 * sections, and one ServicesListAdapter shows them. Every load starts in loadConnectedServices.
 * Its callback fills the basic and optional sections and then starts the follow-up loads, and each
 * later callback writes its own section and calls updateAdapter. serviceListModel is created in
 * onRestoreState, and every callback and updateAdapter dereference it, so that step must run
 * before them. Network errors open a retry dialog whose acceptance reloads everything, and
 * stopping an optional service first checks for a pending disable request.
 */
package app.services;

import app.ui.adapters2.ServicesListAdapter;

import app.ui.dialogs.NotificationDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelremex.liberty.app.model.entities.ApplicationStatus;
import com.pelremex.liberty.app.model.entities.CaseCode;
import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.entities.Profile;
import com.pelremex.liberty.app.model.entities.RateUsItem;
import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.model.entities.UserApplication;
import com.pelremex.liberty.app.model.entities.services.BaseService;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.Service;
import com.pelremex.liberty.app.model.entities.services.SpecialOffer;
import com.pelremex.liberty.app.model.requestbody.UseSpecialOfferRB;
import com.pelremex.liberty.app.model.response.DataResponse;
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse;
import com.pelremex.liberty.app.model.response.base.BaseResponse;
import com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse;
import com.pelremex.liberty.app.model.response.services.OptionalServicesResponse;
import com.pelremex.liberty.app.model.response.services.SpecialOffersListResponse;
import com.pelremex.liberty.app.ui.activities.RateUsActivity;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;
import com.pelremex.liberty.app.ui.activities.services.AdditionalServiceAlrarelActivity;
import com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity;

import app.ui.binding.SwipeRefreshListBinding;

import enums.NotificationType;

import com.pelremex.liberty.app.enums.ServiceType;

import kotlin.collections.CollectionsKt;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

import app.ui.AndroidExtensionsKt;

import callbacks.CallbackFactory;

import app.repository.ServiceRepository;

import D6.ContractAlrarelBalanceResponse;

import D6.AlrarelBalanceData;

import app.model.services.ServiceNamed;

import app.core.AppContainer;

import app.di.StringRes;

import app.analytics.EventLogger.EventType;

public class ServicesFragment extends InjectableFragmentBase implements SpecialOffersView {


	/**
	 * Set in onCreateView and read by nearly every method, so those methods need the view to
	 * exist.
	 */
	private SwipeRefreshListBinding binding;

	/**
	 * Holds the latest optional services, non-INET ones first, then INET ones. It is cleared and
	 * refilled only when a response carries a non-null service list; otherwise the old contents
	 * are shown again.
	 */
	private final ArrayList optionalServices = new ArrayList();

	/**
	 * Last balance response whose status equalled "OK", ignoring case. Kept so a later
	 * optional-services response can place the bonus item again. Null until such a response
	 * arrives.
	 */
	private ContractAlrarelBalanceResponse lastPaymentInfo = null;
	/**
	 * True from the start of loadConnectedServices until its callback runs. While it is true,
	 * hideProgress does nothing, so other callbacks that finish first leave the spinner on.
	 */
	private boolean refreshing = false;
	private ServiceItemsBuilder serviceListModel;
	private ServicesListAdapter servicesAdapter;
	/**
	 * Set only by newInstance; when it is null, loadConnectedServices skips the presenter.
	 */
	private SpecialOffersPresenter servicesLoader;

	/**
	 * Registered at construction, as the Activity Result API requires registration before the
	 * fragment starts. parseResult yields true only for RESULT_OK, and refreshIfNeeded then
	 * reloads the whole list.
	 */
	private final ActivityResultLauncher serviceDetailsLauncher = registerForActivityResult(new ActivityResultContract() {@Override
		public Intent createIntent(Context context, Object o) {
			return createDetailsIntent(context, (BaseService)o);
		}public Intent createDetailsIntent(Context context, BaseService service) {
			return BaseServiceDetailsActivity.createIntent(context, service.getUid(), service.getType());
		}@Override
		public Boolean parseResult(int resultCode, Intent intent) {
			return resultCode == Activity.RESULT_OK;
		}}, result -> {
			refreshIfNeeded((Boolean)result);
		});

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = SwipeRefreshListBinding.inflate(inflater);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only wires pull-to-refresh; the first load is started by onRestoreState and
		// onFirstResume.
		setupRefresh();
	}

	// region [protected]

	@Override
	protected void onFirstResume(boolean screenCreated) {
		// Loads, then builds the adapter or refreshes its items, then attaches it. If no fragment
		// manager was available, the field is still null here and a null adapter is set.
		loadConnectedServices();
		updateAdapter();
		binding.recyclerView.setAdapter(servicesAdapter);
	}

	@Override
	protected void onRestoreState(Bundle savedInstanceState, boolean screenCreated) {
		logMoveEvent(EventType.MOVE_TO_SERVICES);
		if (!binding.swipeRefreshLayout.isRefreshing()) {
			showProgress();
		}
		// A fresh builder drops every section loaded before, so the reload below starts from an
		// empty list.
		serviceListModel = new ServiceItemsBuilder(getString(StringRes.serviceListHeader));
		loadConnectedServices();
	}

	@Override
	public void onLoadData() {
		// Reached from load callbacks on network errors; accepting the dialog restarts every load
		// through loadConnectedServices.
		showNoInternetDialog(notification -> onNotificationAccepted((Notification)notification));
	}

	// endregion

	// region [view]

	@Override
	public void showProgress() {
		binding.recyclerView.setVisibility(View.GONE);
		binding.swipeRefreshLayout.setRefreshing(true);
	}

	@Override
	public void hideProgress() {
		// Does nothing while connected services are pending or the fragment is not resumed, so the
		// list stays hidden until both conditions allow it.
		if (!refreshing && isResumed()) {
			binding.swipeRefreshLayout.setRefreshing(false);
			showContent();
		}
	}

	@Override
	public void showSpecialOffers(List list) {
		// A non-empty list replaces the loaded items. A null or empty list clears the existing
		// items in place, and when the builder has none, the adapter is left alone.
		if (list != null && !list.isEmpty()) {
			serviceListModel.setLoadedItems(list);
			updateAdapter();
			return;
		}
		if (serviceListModel.getLoadedItems() != null) {
			serviceListModel.getLoadedItems().clear();
			updateAdapter();
		}
	}

	// endregion

	// region [private]

	private void loadOptionalServices() {
		// showProgress is skipped when the swipe spinner already runs, for example during a user
		// pull, so the list isn't hidden again.
		if (!binding.swipeRefreshLayout.isRefreshing()) {
			showProgress();
		}
		getRepository().getOptionalServices(CallbackFactory.create((res, err) -> {
			onOptionalServicesLoaded((OptionalServicesResponse)res, (Throwable)err);
		}));
	}

	private void loadPaymentStatus() {
		final ServiceRepository serviceRepository = getRepository();
		// Only this loader checks for a missing repository; without one, no balance is requested.
		if (serviceRepository == null) {
			return;
		}
		serviceRepository.getContractAlrarelBalance(CallbackFactory.create((res, err) -> {
			onPaymentStatus((ContractAlrarelBalanceResponse)res, (Throwable)err);
		}));
	}

	private void loadServiceData() {
		getRepository().getServiceData(CallbackFactory.create((res, err) -> {
			onDataLoaded((DataResponse)res, (Throwable)err);
		}));
	}

	private void loadConnectedServices() {
		if (!binding.swipeRefreshLayout.isRefreshing()) {
			showProgress();
		}
		// Set right after the spinner starts, so any other callback's hideProgress keeps it
		// running until onConnectedServiceLoaded clears the flag.
		refreshing = true;
		getRepository().getConnectedServices(CallbackFactory.create((res, err) -> {
			onConnectedServiceLoaded((ConnectedServiceResponse)res, (Throwable)err);
		}));
		// Special offers are requested from the repository and, when a presenter exists, also
		// through it, with this fragment as its view.
		loadSpecialOffers();
		final SpecialOffersPresenter loader = servicesLoader;
		if (loader != null) {
			loader.loadSpecialOffers(this);
		}
	}

	private void loadSpecialOffers() {
		getRepository().getSpecialOffers(CallbackFactory.create((res, err) -> {
			onSpecialOffersLoaded((SpecialOffersListResponse)res, (Throwable)err);
		}));
	}

	/**
	 * Returns early without an activity. Type 0 opens details through the launcher, 1 opens the
	 * add screen with the service object, 3 opens it with only the uid, 9 opens rate-us, and 5
	 * opens the alrarel info screen. Other types do nothing.
	 */
	private void onServiceAction(@NonNull ServiceItemsBuilder.ListItem action) {
		final FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		final Object data = action.getValue();
		// action type of the clicked list item
		switch (action.getType()) {
			case 0:
				// Cast without a check: a type-0 item whose value is not a BaseService throws
				// ClassCastException.
				serviceDetailsLauncher.launch((BaseService)data);
				break;
			case 1:
				// For types 1 and 3, a value that isn't an OptionalService is silently ignored.
				if (data instanceof OptionalService) {
					AddOptionalServiceActivity.start(activity, (OptionalService)data);
				}
				break;
			case 3:
				if (data instanceof OptionalService) {
					AddOptionalServiceActivity.startWithUid(activity, ((OptionalService)data).getUid());
				}
				break;
			case 9:
				openRateUs(action);
				break;
			case 5:
				final Intent intentInfo = new Intent(activity, AdditionalServiceAlrarelActivity.class);
				startActivity(intentInfo);
				break;
		}
	}

	private void openRateUs(@NonNull ServiceItemsBuilder.ListItem rateUsItem) {
		final Object data = rateUsItem.getValue();
		// Nothing opens when the value isn't a RateUsItem or the fragment has no context.
		if (data instanceof RateUsItem) {
			final RateUsItem item = (RateUsItem)data;
			final Context context = getContext();
			if (context != null) {
				RateUsActivity.start(context, item);
			}
		}
	}

	/**
	 * On success this starts the chain: optional services always load. For alrarel profiles with
	 * basic services, service data loads, and after it the payment status. A response without a
	 * connected service hides progress and returns before any list update.
	 */
	private void onConnectedServiceLoaded(ConnectedServiceResponse response, Throwable error) {
		// Cleared before any early return, so hideProgress works again on every path, error paths
		// included.
		refreshing = false;
		if (response != null) {
			final ConnectedServiceResponse.ConnectedServiceObject data = response.getConnectedService();
			if (data == null) {
				hideProgress();
				return;
			}
			// A null basic list still reaches the builder; only the alrarel check below guards
			// against null or empty.
			serviceListModel.setPrimaryServices(data.getBasic());
			serviceListModel.setSecondaryServices(data.getOptional());
			hideProgress();
			showContent();
			updateAdapter();

			final Profile profile = AppContainer.getInstance().getProfile();
			if (profile != null && profile.isAlrarelType()) {
				if (data.getBasic() != null && !data.getBasic().isEmpty()) {
					loadServiceData();
				}
			}
			loadOptionalServices();
		}
		// Response and error are checked separately, so a call carrying both runs both branches.
		// UnknownHostException or TimeoutException opens the retry dialog; any other error only
		// stops the progress.
		if (error != null) {
			final boolean isNetworkError = (error instanceof UnknownHostException) ||
					((error instanceof TimeoutException));
			if (isNetworkError) {
				onLoadData();
			}
			else {
				hideProgress();
			}
		}
	}

	/**
	 * Also called with a null response after non-network errors, which shows the earlier optional
	 * services again. Example: [INET a, non-INET b, INET c] is stored as [b, a, c].
	 */
	public void onOptionalServicesResponse(OptionalServicesResponse response) {
		if (response != null) {
			final List<OptionalService> services = response.getServices();
			if (services != null) {
				optionalServices.clear();
				addOtherServices(services);
				addInetServices(services);
			}
		}
		// The builder gets its own new list, never the optionalServices field itself.
		final ArrayList<OptionalService> items = new ArrayList<>();
		if (!optionalServices.isEmpty()) {
			items.addAll(optionalServices);
		}
		serviceListModel.setOptionalServices(items);
		// Uses the last payment status that was OK.
		if (lastPaymentInfo != null && lastPaymentInfo.getData() != null) {
			serviceListModel.setBonusItem(lastPaymentInfo);
		}
		updateAdapter();
	}

	private void addInetServices(List<OptionalService> services) {
		// Keeps input order within the INET group; null entries fail this test.
		final ArrayList inetServices = new ArrayList(CollectionsKt.filter(services, o -> {
			final OptionalService optionalService = (OptionalService)o;
			return (optionalService != null ? optionalService.getType() : null) == ServiceType.INET;
		}));
		optionalServices.addAll(inetServices);
	}

	private void addOtherServices(List<OptionalService> services) {
		// A null entry gives a null type, which is not INET, so nulls land in this non-INET group.
		final ArrayList otherServices = new ArrayList(CollectionsKt.filter(services, o -> {
			final OptionalService optionalService = (OptionalService)o;
			return (optionalService != null ? optionalService.getType() : null) != ServiceType.INET;
		}));
		optionalServices.addAll(otherServices);
	}

	private void updateAdapter() {
		// The adapter is built once. Later calls only replace its items. If getParentFragmentManager throws
		// IllegalStateException, the error is logged and reported and no adapter is built, and the
		// next call tries again.
		if (servicesAdapter == null) {
			FragmentManager fm = null;
			try {
				fm = getParentFragmentManager();
			}
			catch (IllegalStateException illegal) {
				Timber.e(illegal);
				FirebaseCrashlytics.getInstance().recordException(illegal);
			}
			if (fm == null) {
				return;
			}
			// The adapter sends item clicks, special-offer use and service-setting changes back to
			// onServiceAction, onSpecialOffer and onOptionalServiceSelected.
			servicesAdapter = new ServicesListAdapter(
					serviceListModel.getItems(),
					item -> onServiceAction((ServiceItemsBuilder.ListItem)item),
					getParentFragmentManager(),
					offer -> onSpecialOffer((SpecialOffer)offer),
					(type, service) -> onOptionalServiceSelected((ServiceSettingItem.SettingType)type, (Service)service));
		}
		else {
			servicesAdapter.setItems(serviceListModel.getItems());
		}
	}

	/**
	 * Reached only from handleActiveApplications after the pending-disable check. Sends the uid
	 * and the type's string form; a null type throws NullPointerException here.
	 */
	private void activateService(OptionalService optionalService, ServiceSettingItem.SettingType settingType) {
		String serviceType = optionalService.getType().toString();
		String serviceId = optionalService.getUid();
		getRepository().changeOptionalService(serviceId, serviceType, CallbackFactory.create((req, res) -> {
			onServiceActionError(optionalService, settingType, (BaseResponse)req, (Throwable)res);
		}));
	}

	private void onSpecialOffer(SpecialOffer offer) {
		if (offer != null) {
			useSpecialOffer(offer);
		}
	}

	private void useSpecialOffer(SpecialOffer offer) {
		String uid = offer.getUid();
		// A null or empty uid sends no request.
		if (TextUtils.isEmpty(uid)) {
			return;
		}
		UseSpecialOfferRB requestBody = new UseSpecialOfferRB(uid);
		getRepository().useSpecialOffer(requestBody, CallbackFactory.create((__, ___) -> {

		}));
	}

	private void onDataLoaded(@Nullable DataResponse dataResponse, @Nullable Throwable throwable) {
		// Runs even when the response is null, and it always starts the balance load, so a failed
		// service-data call still queries the payment status.
		handleDataResponse(dataResponse);
		if (AndroidExtensionsKt.isNetworkError(throwable)) {
			onLoadData();
		}
		else {
			hideProgress();
		}
	}

	private void addSpecialOffer(SpecialOffer offer) {
		if (offer != null) {
			// Only one offer is shown, and each response replaces it. The answer may come before
			// the first resume has built the adapter.
			serviceListModel.setTertiaryServices(Collections.singletonList(offer));
			updateAdapter();
		}
	}

	/**
	 * Casts the payload to ServiceNamed. The footer is set only when its item list is non-empty
	 * and is cleared otherwise. The adapter isn't updated here, so the footer appears with the
	 * next updateAdapter call.
	 */
	private void handleDataResponse(@Nullable DataResponse response) {
		ServiceNamed model = null;
		if (response != null) {
			model = (ServiceNamed)response.getData();
		}
		List data = null;
		if (model != null) {
			data = model.getItems();
		}
		if (data == null || data.isEmpty()) {
			serviceListModel.setFooterItem(null);
		}
		else {
			serviceListModel.setFooterItem(model);
		}
		loadPaymentStatus();
	}

	private void onPaymentStatus(ContractAlrarelBalanceResponse response, Throwable throwable) {
		if (response != null) {
			final AlrarelBalanceData data = response.getData();
			if (data != null) {
				// Missing data, or a status other than OK ignoring case, leaves lastPaymentInfo
				// and the bonus item unchanged.
				if ("OK".equalsIgnoreCase(data.getAlrarelStatus())) {
					lastPaymentInfo = response;
					// The status comes after the optional services, which place it: placed here too.
					serviceListModel.setBonusItem(lastPaymentInfo);
					updateAdapter();
				}
			}
		}
		if (AndroidExtensionsKt.isNetworkError(throwable)) {
			onLoadData();
		}
		else {
			hideProgress();
		}
	}

	private void onOptionalServicesLoaded(@Nullable OptionalServicesResponse response, @Nullable Throwable throwable) {
		// On a network error the response is dropped and the retry dialog opens. On any other
		// outcome, including other errors, the possibly null response is applied.
		final boolean isNetworkError = throwable instanceof UnknownHostException || throwable instanceof TimeoutException;
		if (isNetworkError) {
			onLoadData();
		}
		else {
			hideProgress();
			onOptionalServicesResponse(response);
		}
	}

	/**
	 * Also handles success: with no error, the whole list reloads. A network error offers to
	 * repeat the stop flow, and any other error shows the generic error dialog.
	 */
	private void onServiceActionError(@NonNull OptionalService service, @NonNull ServiceSettingItem.SettingType type, @Nullable BaseResponse response, @Nullable Throwable error) {
		hideProgress();
		if (AndroidExtensionsKt.isNetworkError(error)) {
			showRetryNotification(service, type);
		}
		else if (error != null) {
			showErrorNotification();
		}
		else {
			loadConnectedServices();
		}
	}

	private void onOptionalServiceSelected(ServiceSettingItem.SettingType settingType, Service service) {
		// Only OptionalService values go on, and handleServiceStop then drops every setting type
		// except STOP.
		if (service instanceof OptionalService) {
			handleServiceStop((OptionalService)service, settingType);
		}
	}

	private void onSpecialOffersLoaded(@Nullable SpecialOffersListResponse response, @Nullable Throwable throwable) {
		if (response != null) {
			final SpecialOffersListResponse.SpecialOffersData data = response.getData();
			if (data != null) {
				addSpecialOffer(data.getService());
			}
		}
	}

	private void setupRefresh() {
		binding.swipeRefreshLayout.setOnRefreshListener(() -> loadConnectedServices());
	}

	private void handleServiceStop(Service service, ServiceSettingItem.SettingType settingType) {
		if (settingType != ServiceSettingItem.SettingType.STOP) {
			return;
		}
		if (!binding.swipeRefreshLayout.isRefreshing()) {
			showProgress();
		}
		// Active applications are fetched first, so that an already registered disable request
		// blocks a second one.
		getRepository().getApplications(CallbackFactory.create((res, err) -> {
			onApplicationsLoaded(service, settingType, (ApplicationsResponse)res, (Throwable)err);
		}));
	}

	/**
	 * A response with data is used even if an error also arrived. Without data, a network error
	 * offers a retry that restarts at handleServiceStop.
	 */
	private void onApplicationsLoaded(Service service, ServiceSettingItem.SettingType settingType, ApplicationsResponse response, Throwable error) {
		hideProgress();
		if (response != null && response.getData() != null) {
			final List<UserApplication> activeApps = response.getData().getActive();
			handleActiveApplications(activeApps, service, settingType);
		}
		else if (AndroidExtensionsKt.isNetworkError(error)) {
			showRetryNotification(service, settingType);
		}
		else {
			showErrorNotification();
		}
	}

	private void handleActiveApplications(List<UserApplication> activeApps, Service optionalService, ServiceSettingItem.SettingType settingType) {
		if (activeApps != null) {
			for (UserApplication app : activeApps) {
				// equals is called on the constants, so a null case code or status does not match.
				// The first match shows an info dialog and returns, and no change request is sent.
				if (CaseCode.DISABLING_SERVICES.getValue().equals(app.getCaseCode()) &&
					ApplicationStatus.REGISTERED.name().equals(app.getApplicationStatus())
					) {
					final Notification notification = new Notification(null, getString(StringRes.disablingRequestPending), NotificationType.INFORMATION);
					// requireContext throws IllegalStateException if the fragment is detached when
					// this callback runs.
					NotificationDialog.companion.show(requireContext(), notification);
					return;
				}
			}
		}
		// The cast assumes an OptionalService, which onOptionalServiceSelected checks on the
		// normal path.
		activateService((OptionalService)optionalService, settingType);
	}


	private void showRetryNotification(Service service, ServiceSettingItem.SettingType settingType) {
		// Accepting the dialog repeats handleServiceStop with the same service and setting type.
		showNoInternetDialog(notification -> onServiceSettingChanged(service, settingType, (Notification)notification));
	}

	private void showErrorNotification() {
		final Notification notification = new Notification(getString(StringRes.errorTitle), getString(StringRes.errorMessage), NotificationType.INFORMATION);
		NotificationDialog.companion.show(requireContext(), notification);
	}

	private void onNotificationAccepted(Notification notification) {
		loadConnectedServices();
	}

	private void showContent() {
		binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
		binding.recyclerView.setVisibility(View.VISIBLE);
	}


	private void onServiceSettingChanged(Service service, ServiceSettingItem.SettingType settingType, Notification notification) {
		handleServiceStop(service, settingType);
	}

	private void refreshIfNeeded(Boolean isRequireRefresh) {
		// Unboxes the result, which parseResult always returns as non-null.
		if (isRequireRefresh) {
			loadConnectedServices();
		}
	}

	// endregion

	// region [public]

	public static ServicesFragment newInstance(Bundle bundle) {
		ServicesFragment fragment = new ServicesFragment();
		// A null bundle becomes an empty one, so setArguments always receives a bundle.
		if (bundle == null) {
			bundle = new Bundle();
		}
		fragment.setArguments(bundle);
		// The presenter is attached only here, so an instance made through the no-arg constructor,
		// for example one the system recreates, has none.
		fragment.servicesLoader = new SpecialOffersPresenter();
		return fragment;
	}

	// endregion
}
