/*
 * Shows one optional service taken from the fragment arguments, with a detail header above a list
 * of other services, and routes purchases through a confirmation dialog. newInstance stores the
 * service in the arguments, and onViewCreated copies it into the view model's selectedService. It
 * then installs the adapter, starts loading services and MAC addresses, and observes four LiveData
 * streams. Those streams fill the header, the list and the progress bar. Tapping a list item only
 * replaces selectedService, and the header shows that choice the next time serviceInfo emits.
 */
package app.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.analytics.EventLogger
import app.di.StringRes
import types.ServicePriority
import app.ui.args
import app.ui.binding.OptionalServiceBinding
import app.ui.loyalty.OptionalServicesViewModel
import loyalty.ui.OptionalServiceDiffAdapter as AvailableOptionalServicesAdapter
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.ui.activities.services.ChannelsListActivity
import com.pelremex.liberty.app.ui.widgets.loyal.OptionalServiceDetailHeader
import dialogs.MessageDialog
import logging.Logger

class OptionalServicesFragment : OptionalServicesBaseFragment() {

    companion object {

        /**
         * The service is stored under "KEY_SERVICE", the key onViewCreated reads back with
         * requireArguments, which throws if the fragment has no arguments.
         */
        fun newInstance(service: OptionalService) = OptionalServicesFragment().apply {
            args {
                putParcelable("KEY_SERVICE", service)
            }
            Logger.log("OptionalService: $service")
        }
    }

    /**
     * The binding is created once per fragment instance, so onCreateView returns the same view
     * hierarchy each time it is called.
     */
    private val binding by lazy {
        OptionalServiceBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so selectedService and
     * loaded data are kept across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(OptionalServicesViewModel::class.java)
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = AvailableOptionalServicesAdapter(::selectService)
    }

    /**
     * Nothing is rebound here; bindServiceInfo reads selectedService only when serviceInfo next
     * delivers a value.
     */
    private fun selectService(service: OptionalService) {
        viewModel.selectedService = service
    }

    private fun createActionListener() =
        object : OptionalServiceDetailHeader.ActionListener {
            override fun addOptionalService(service: OptionalService) {
                // The event is logged before the dialog opens, so it is recorded even if the
                // purchase is never confirmed.
                logMoveEvent(EventLogger.EventType.MY_BONUSES_ADDITIONAL_SERVICES)
                MessageDialog.show(
                    requireContext(),
                    getString(StringRes.confirmServicePurchase,
                        service.bonusesToSpend,
                        service.name
                    ),
                    {
                        // The purchase sits in the callback handed to the dialog, so the view
                        // model is called only when the dialog invokes it.
                        viewModel.addService(service)
                    })
            }

            // Unlike addOptionalService, this path logs no analytics event, and it activates
            // through subTmId plus both MAC addresses.
            override fun addOptionalServiceWithFixedId(
                service: OptionalService,
                macAddress: String,
                selectAbonentMacAddress: String,
                isFixIpServiceSelected: Boolean
            ) {
                MessageDialog.show(
                    requireContext(),
                    getString(
                        StringRes.confirmServicePurchase,
                        service.bonusesToSpend,
                        service.name
                    ),
                    {
                        viewModel.activateFixIp(
                            service.subTmId,
                            macAddress,
                            selectAbonentMacAddress,
                            service
                        )
                    })
            }

            override fun goToChannelList(service: OptionalService) {
                // A null service type is passed on as null rather than replaced.
                ChannelsListActivity.start(requireContext(),
                    service.uid,
                    service.name,
                    service.type?.name,
                    ServicePriority.OPTIONAL)
            }
        }

    private fun observeViewModel() {
        viewModel.apply {
            // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, so
            // callbacks never touch a dead binding.
            macAddresses.observe(viewLifecycleOwner, { bindMacAddresses(it) })
            serviceInfo.observe(viewLifecycleOwner, { bindServiceInfo(it) })
            services.observe(viewLifecycleOwner, { updateAdapterList(it) })
            loading.observe(viewLifecycleOwner, { showProgress(it) })
        }
    }

    private fun bindMacAddresses(list: List<String>?) {
        // A null list is passed through unchanged to the header.
        binding.serviceHeader.setMacAddressAndInit(list, parentFragmentManager)
    }

    private fun bindServiceInfo(info: BasicServiceInfo) {
        Logger.log("OptionalServiceInfo updated: $info")
        // The non-null assertion relies on onViewCreated having set selectedService before the
        // observers were registered.
        binding.serviceHeader.bind(viewModel.selectedService!!,
            info,
            null,
            parentFragmentManager,
            createActionListener())
    }

    private fun updateAdapterList(list: List<OptionalService>) {
        (binding.recyclerView.adapter as AvailableOptionalServicesAdapter).submitList(list)
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun requestServices() {
        // Both loads start before observing, and LiveData delivers the latest value to each
        // observer once it is registered.
        viewModel.loadBonusServices()
        viewModel.loadMacAddresses()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observeViewModel() so that bindServiceInfo() finds a selected service when
        // serviceInfo first delivers a value.
        viewModel.selectedService =
            BundleCompat.getParcelable(requireArguments(), "KEY_SERVICE", OptionalService::class.java)
        // Must precede observeViewModel(): updateAdapterList() casts the adapter set here, and an
        // earlier services value would fail that cast.
        setupAdapter()
        requestServices()
        observeViewModel()
    }
}
