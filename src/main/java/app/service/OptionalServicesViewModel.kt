/*
 * Runs optional-service requests through the repository in viewModelScope coroutines and exposes
 * their results, plus one combined loading flag, as LiveData. Each public method claims its own
 * slot in a boolean array, calls one repository method, publishes any result, and clears the slot
 * in finally, so a failed request still ends its loading state. Methods that only send a request
 * body publish nothing. The loading LiveData is the OR over all slots, recomputed on every change.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.model.requestbody.ActivateFixIPBody
import com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB
import com.pelremex.liberty.app.model.requestbody.DeactivateFixIPBody
import kotlinx.coroutines.launch
import timber.log.Timber

class OptionalServicesViewModel(private val repository: ServiceRepository) : ViewModel() {

    companion object {
        const val LIMIT = 8
    }

    private val _loading = MutableLiveData(false)
    /**
     * Slots 0 to 6 index this array, and any other slot index throws.
     */
    private val _loadingArray = BooleanArray(7)
    val loading: LiveData<Boolean> get() = _loading

    // Each request owns one slot; loading stays true while any slot is set
    private fun checkLoading(index: Int, isLoading: Boolean) {
        _loadingArray[index] = isLoading
        // With slots 1 and 3 set, clearing slot 1 leaves loading true until slot 3 also clears.
        _loading.value = _loadingArray.any { it }
    }

    private val _macAddresses = MutableLiveData<List<String>>()
    val macAddresses: LiveData<List<String>> get() = _macAddresses

    fun loadMacAddresses() {
        viewModelScope.launch {
            checkLoading(0, true)
            try {
                val response = repository.getMacAddresses()
                // If data or its macAddresses is null, the coroutine returns and leaves the
                // LiveData unchanged, while finally still clears slot 0.
                _macAddresses.value = response.data?.macAddresses ?: return@launch
            } catch (e: Exception) {
                // Errors are only logged at debug level, and no LiveData reports them to
                // observers.
                Timber.d(e)
            } finally {
                checkLoading(0, false)
            }
        }
    }

    private val _services = MutableLiveData<List<OptionalService>>()
    val services: LiveData<List<OptionalService>> get() = _services

    fun loadOptionalServices() {
        viewModelScope.launch {
            checkLoading(1, true)
            try {
                val response = repository.getOptionalServices()
                _services.value = response.services
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(1, false)
            }
        }
    }

    fun loadServiceDetails(service: OptionalService) {
        viewModelScope.launch {
            checkLoading(2, true)
            try {
                // The response is discarded, so this call only toggles slot 2 and logs any
                // failure.
                repository.getServiceDetails(uid = service.uid, type = service.type.toString())
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(2, false)
            }
        }
    }

    fun addOptionalService(uid: String, serviceType: String, isEnabled: Boolean) {
        val body = AddOptionalServiceRB(uid, serviceType, isEnabled)
        viewModelScope.launch {
            checkLoading(4, true)
            try {
                repository.addOptionalService(body)
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(4, false)
            }
        }
    }

    fun activateFixIp(
        subTmId: String, uid: String, macAddress: String,
        dateFrom: String, price: String
    ) {
        val body = ActivateFixIPBody(subTmId, uid, macAddress, dateFrom, price)
        viewModelScope.launch {
            checkLoading(3, true)
            try {
                repository.activateFixIp(body)
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(3, false)
            }
        }
    }

    fun deactivateFixIp(subTmId: String, uid: String) {
        viewModelScope.launch {
            checkLoading(6, true)
            try {
                // The third field of the deactivation body is always passed as null here.
                val body = DeactivateFixIPBody(subTmId, uid, null)
                repository.deactivateFixIp(body)
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(6, false)
            }
        }
    }

    private val _subService = MutableLiveData<OptionalService>()
    val subService: LiveData<OptionalService> get() = _subService

    fun loadSubService(serviceId: String, serviceType: String) {
        // Unlike the other loaders, this one sets its slot synchronously before launching, so
        // loading turns true at once and the caller must be on the main thread for LiveData.value.
        checkLoading(5, true)
        viewModelScope.launch {
            try {
                val response = repository.getSubService(serviceId, serviceType)
                _subService.value = response.service
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                checkLoading(5, false)
            }
        }
    }
}
