/*
 * Holds three service lists for a screen plus one loading flag, filling each list from the
 * repository in viewModelScope coroutines. Three private per-list flags feed a MediatorLiveData so
 * the public flag stays true while any list load runs, and the action methods also write that flag
 * directly. The TV flows report through TechCallCallback: checkTvStatus may hand over to
 * changeTvStatus, which may go on to call resetTvStatus. Most failures are only logged, but in the
 * TV flows they end in onError.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.services.BaseService
import com.pelremex.liberty.app.model.entities.services.ContractDiscount
import com.pelremex.liberty.app.model.entities.services.DisableReason
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.model.requestbody.ChangeTvStatusRequest
import com.pelremex.liberty.app.model.requestbody.CheckTvStatusRequest
import com.pelremex.liberty.app.model.requestbody.HandleBasicServiceRB
import com.pelremex.liberty.app.model.requestbody.PauseBasicServiceRB
import kotlinx.coroutines.launch

class ServicesViewModel(
    private val repository: ServiceRepository
) : ViewModel() {

    private val basicLoading = MutableLiveData(false)
    private val discountsLoading = MutableLiveData(false)
    private val optionalLoading = MutableLiveData(false)

    /**
     * Besides its three sources, the activate, disable, pause, TV and application methods set this
     * directly, so whichever write comes last decides the value.
     */
    private val _combinedLoading = MediatorLiveData<Boolean>()
    val combinedLoading: LiveData<Boolean> get() = _combinedLoading

    /**
     * Has no initial value, so observers receive nothing until a load supplies a non-null basic
     * list.
     */
    private val _basicServices = MutableLiveData<List<BaseService>>()
    val basicServices: LiveData<List<BaseService>> get() = _basicServices
    /**
     * Stays null until the first successful load; a failed load leaves the previous value in
     * place.
     */
    private val _contractDiscounts = MutableLiveData<List<ContractDiscount>?>(null)
    val contractDiscounts: LiveData<List<ContractDiscount>?> get() = _contractDiscounts
    private val _optionalServices = MutableLiveData<List<OptionalService>?>(null)
    val optionalServices: LiveData<List<OptionalService>?> get() = _optionalServices

    init {
        observeLoadingSources(_combinedLoading)
    }

    // Combined loading is true while any of the three list loads is running
    private fun observeLoadingSources(loadingSources: MediatorLiveData<Boolean>) {
        // Each callback works the same way: its own flag turning true forces true, and turning
        // false yields the OR of the other two. For example, if basic finishes while discounts is
        // still true, the result stays true.
        loadingSources.addSource(basicLoading) { isLoading ->
            loadingSources.value = if (!isLoading) optionalLoading.value == true || discountsLoading.value == true else true
        }

        loadingSources.addSource(optionalLoading) { isLoading ->
            loadingSources.value = if (!isLoading) basicLoading.value == true || discountsLoading.value == true else true
        }

        loadingSources.addSource(discountsLoading) { isLoading ->
            loadingSources.value = if (!isLoading) basicLoading.value == true || optionalLoading.value == true else true
        }
    }

    fun loadOptionalServices() {
        optionalLoading.value = true
        viewModelScope.launch {
            try {
                _optionalServices.value = repository.getOptionalServices().services
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                optionalLoading.value = false
            }
        }
    }

    fun loadContractDiscounts() {
        discountsLoading.value = true
        viewModelScope.launch {
            try {
                // A null data field throws here; the catch below logs it and the list keeps its
                // old value.
                _contractDiscounts.value = repository.getContractDiscounts().data!!
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                discountsLoading.value = false
            }
        }
    }

    fun loadBasicServices() {
        basicLoading.value = true
        viewModelScope.launch {
            try {
                // If connectedService or basic is null, the list is left unchanged and no error is
                // logged.
                repository.getBasicServices()
                    .connectedService?.basic?.let { _basicServices.value = it }
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                basicLoading.value = false
            }
        }
    }

    fun activateService(service: BaseService) {
        _combinedLoading.value = true
        viewModelScope.launch {
            // A service with no type sends an empty string as the type name.
            val request = HandleBasicServiceRB(service.uid, null, service.type?.name ?: "")
            try {
                repository.activateBasicService(request)
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                _combinedLoading.value = false
            }
        }
    }

    fun disableService(service: BaseService, reason: DisableReason) {
        _combinedLoading.value = true
        viewModelScope.launch {
            try {
                repository.disableBasicService(HandleBasicServiceRB(service.uid, reason.reasonUID, service.type?.name ?: ""))
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                _combinedLoading.value = false
            }
        }
    }

    fun pauseService(service: BaseService) {
        _combinedLoading.value = true
        viewModelScope.launch {
            val request = PauseBasicServiceRB(service.uid, service.type?.name ?: "")
            try {
                repository.pauseBasicService(request)
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                _combinedLoading.value = false
            }
        }
    }

    /**
     * Clears the loading flag as soon as the change request ends, so the callbacks that follow run
     * with loading already false. With isTv false, the caller gets onConfirmationRequired before
     * the reset, and a successful reset gives no further callback.
     */
    fun changeTvStatus(techCallCallback: TechCallCallback, isTv: Boolean) {
        _combinedLoading.value = true
        viewModelScope.launch {
            var isZT: String? = null
            try {
                isZT = repository.changeTvStatus(ChangeTvStatusRequest()).data.result
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                _combinedLoading.value = false
            }

            // String.toBoolean() is true only for "true" in any letter case; any other value, or a
            // failed request that left null, leads to onError.
            if (isZT != null && isZT.toBoolean()) {
                if (!isTv) {
                    techCallCallback.onConfirmationRequired()
                }
                try {
                    val r = repository.resetTvStatus()
                    // onSuccess needs both the TV path and a non-null success field; otherwise a
                    // reset that does not throw stays silent.
                    if (isTv && r.success != null) {
                        techCallCallback.onSuccess()
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    techCallCallback.onError()
                }
            } else {
                techCallCallback.onError()
            }
        }
    }

    /**
     * Maps the check result to a callback. "OK" chains into changeTvStatus with isTv false,
     * "equipment" asks for equipment, and any other value reports an error.
     */
    fun checkTvStatus(techCallCallback: TechCallCallback) {
        _combinedLoading.value = true
        viewModelScope.launch {
            var isTv: String? = null
            try {
                isTv = repository.checkTvStatus(CheckTvStatusRequest()).data.result
            } catch (e: Exception) {
                Logger.d(e)
                techCallCallback.onError()
            }

            when {
                // A thrown request has already sent onError, so this branch only clears the flag.
                isTv == null -> _combinedLoading.value = false

                // Loading is left true here, because changeTvStatus sets it again and clears it
                // after its own request.
                isTv == "OK" -> changeTvStatus(techCallCallback, false)

                isTv == "equipment" -> {
                    _combinedLoading.value = false
                    techCallCallback.onEquipmentRequired()
                }

                else -> {
                    _combinedLoading.value = false
                    techCallCallback.onError()
                }
            }
        }
    }

    /**
     * The callback runs only when the active list is present. It receives true if any case has
     * code "AbonentDeviceSetting". On failure or a missing list, it is never called.
     */
    fun checkActiveApplications(isRegisteredCallback: (Boolean) -> Unit) {
        _combinedLoading.value = true
        viewModelScope.launch {
            try {
                val answer = repository.getActiveApplications()
                answer.data?.active?.let { cases ->
                    isRegisteredCallback.invoke(cases.any { it.caseCode == "AbonentDeviceSetting" })
                }
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                _combinedLoading.value = false
            }
        }
    }

    /**
     * Only changeTvStatus and checkTvStatus call this. Which method fires depends on the result
     * strings the server returns in those flows.
     */
    interface TechCallCallback {
        fun onConfirmationRequired()
        fun onEquipmentRequired()
        fun onError()
        fun onSuccess()
    }
}
