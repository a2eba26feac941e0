/*
 * Hosts the main screen as a Compose view and passes MainScreen two view models and two listener
 * objects. The menu view model is scoped to the activity and the service detail view model is
 * scoped to this fragment. When the view is created, the fragment refreshes data, loads the
 * non-account service details, checks the payment banner and copies profile city data into prefs.
 * Maintenance state is cleared on every resume, after the confirm-phone activity returns OK, and
 * before moving to tech diagnosis. Top-up can be opened from the screen or from the payment
 * dialog, and both go through openTopUp.
 */
package app.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.abonent.MainViewModel as MenuViewModel
import app.abonent.ServiceDetailViewModel
import app.analytics.EventLogger
import app.ui.base.BaseFragment
import app.ui.putArguments
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult
import com.pelremex.liberty.app.ui.activities.ConfirmPhoneAndCreateComplaintActivity
import com.pelremex.liberty.app.ui.activities.MainActivity
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity
import com.pelremex.liberty.app.ui.widgets.ServiceMaintenanceActions
import dialogs.PaymentDialog
import dialogs.SpecialOfferForMoneyDialogFragment
import enums.MenuPosition
import kotlinx.coroutines.launch
import ui.main.MainScreen
import ui.main.MainScreenListener

/**
 * Main Compose fragment.
 */
class MainFragment : BaseFragment() {
	/**
	 * Scoped to the host activity, so other fragments of that activity that ask for this class get
	 * the same instance. It is lazy because requireActivity throws before the fragment is
	 * attached.
	 */
	private val viewModel: MenuViewModel by lazy {
		ViewModelProvider(requireActivity()).get(MenuViewModel::class.java)
	}
	
	/**
	 * Registered as a field initializer, so registration happens before the fragment starts, as
	 * the result API requires. Only RESULT_OK clears maintenance state; a cancelled result leaves
	 * it as it is.
	 */
	private val activityResultLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			viewModel.clearMaintenanceState()
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): ComposeView {
		// The root starts as an empty ComposeView; onViewCreated casts it back and sets its
		// content.
		return ComposeView(requireContext())
	}
	
	override fun onResume() {
		super.onResume()
		// Runs each time the fragment resumes, so maintenance state never carries over from a
		// previous visit.
		viewModel.clearMaintenanceState()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.refreshAll()

		// Scoped to this fragment rather than the activity, so it lives only as long as this
		// fragment does.
		val serviceDetailViewModel = ViewModelProvider(this).get(ServiceDetailViewModel::class.java)
		serviceDetailViewModel.loadAccount(isAccount = false)

		(view as ComposeView).setContent {
			MainScreen(
				viewModel = viewModel,
				serviceDetailViewModel = serviceDetailViewModel,
				callbacks = createOfferCallbacks(),
				maintenanceCallbacks = createMaintenanceCallbacks(),
			)
		}
		
		// A true result shows the payment dialog; false does nothing.
		viewModel.checkPaymentBanner { result ->
			if (result) {
				requestNotificationPermission()
			}
		}
		
		// Collection is tied to the view lifecycle and stops when the view is destroyed. Null
		// profiles are skipped, and each non-null profile overwrites the stored city and geo name.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.profileView.collect { profile ->
				profile?.let { it ->
					prefs.city.put(it.city)
					
					prefs.defaultCityGeoName.put(it.geoName)
				}
			}
		}
	}
	
	private fun createOfferCallbacks() = object : MainScreenListener {
		// The cast throws if the host is not MainActivity. Menu navigation passes true, while tech
		// diagnosis passes false.
		override fun onMenuItemSelected(position: MenuPosition) {
			(activity as MainActivity).navigateToPosition(position, true)
		}
		
		override fun onOfferSelected(offer: SpecialOfferForMoney) {
			SpecialOfferForMoneyDialogFragment.newInstance(parentFragmentManager, offer)
		}
		
		override fun onTopUpRequested() {
			openTopUp()
		}
	}
	
	private fun createMaintenanceCallbacks() = object : ServiceMaintenanceActions {
		override fun requestServiceMaintenance() {
			viewModel.checkServiceMaintenance()
		}
		
		// Started through activityResultLauncher so that an OK result clears maintenance state.
		override fun proceedToAwfulPhoneConfirm(result: ServiceMaintenanceResult) {
			val context = requireContext()
			activityResultLauncher.launch(ConfirmPhoneAndCreateComplaintActivity.createIntent(context, result))
		}
		
		override fun proceedToTechDiagnosis() {
			viewModel.clearMaintenanceState()
			(activity as MainActivity).navigateToPosition(MenuPosition.TECH_DIAGNOSIS, false)
		}
	}
	
	private fun openTopUp() {
		logEvent(EventLogger.EventType.MOVE_TO_TOP_UP)
		// If the fragment is detached, the event is still logged but no activity starts.
		activity?.let { activity ->
			PaymentSystemsActivity.start(activity)
		}
	}
	
	private fun requestNotificationPermission() {
		val context = requireContext()
		// The first callback opens top-up; the second hides the banner.
		PaymentDialog.show(
			context,
			{ openTopUp() }
		) { viewModel.clearSession() }
	}
	
	companion object {
		@JvmStatic
		fun newInstance(arguments: Bundle) = MainFragment().putArguments {
			putAll(arguments)
		}
	}
}
