/*
 * Loads optional services that carry a bonus price, the MAC address list and per-service details,
 * and sends add and fixed-IP activation requests through the repository. Each operation runs in a
 * coroutine on the ViewModel's scope and publishes results through LiveData. Repository exceptions
 * are logged rather than rethrown, and where the loading flag is raised it is cleared in finally.
 */
package app.ui.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.model.requestbody.ActivateFixIPBody
import com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB
import kotlinx.coroutines.launch

class OptionalServicesViewModel(
    private val repository: ServiceRepository
) : ViewModel() {

    /**
     * Assigning a non-null service at once starts loading its details into serviceInfo. Assigning
     * null only clears the field, and the last serviceInfo stays in place.
     */
    var selectedService: OptionalService? = null
        set(value) {
            field = value
            value?.let { loadServiceInfo(it) }
        }

    private val _services = MutableLiveData<List<OptionalService>>()
    val services: LiveData<List<OptionalService>> = _services

    private val _serviceInfo = MutableLiveData<BasicServiceInfo>()
    val serviceInfo: LiveData<BasicServiceInfo> = _serviceInfo

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Starts as an empty list. A response without data later replaces it with null.
     */
    private val _macAddresses = MutableLiveData<List<String>?>(listOf())
    val macAddresses: LiveData<List<String>?> = _macAddresses

    fun addService(service: OptionalService) {
        _loading.value = true
        viewModelScope.launch {
            // The service type must be non-null. The two fixed flags go out as true and false on
            // every add request.
            val body = AddOptionalServiceRB(
                service.uid,
                service.type!!.name,
                true,
                false,
                service.isAdult
            )
            try {
                repository.addOptionalService(body)
            } catch (e: Exception) {
                Logger.warning(e)
            } finally {
                _loading.value = false
            }
        }
    }

    fun activateFixIp(macAddress: String?, ipAddress: String?, comment: String?, optionalService: OptionalService?) {
        viewModelScope.launch {
            _loading.value = true
            // macAddress, ipAddress, the service uid and its bonus price must all be non-null. The
            // bonus price is sent as text via toString.
            val body = ActivateFixIPBody(
                macAddress!!,
                optionalService?.uid!!,
                comment,
                ipAddress!!,
                optionalService.bonusesToSpend!!.toString(),
                true
            )
            try {
                repository.activateFixIp(body)
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                _loading.value = false
            }
        }
    }

    fun loadBonusServices() {
        _loading.value = true
        viewModelScope.launch {
            try {
                // Only services whose bonusesToSpend is non-null are kept, so a service with no
                // bonus price never reaches the list.
                _services.value = repository.getOptionalServices().services.filter { it.bonusesToSpend != null }
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * This loader leaves the loading flag untouched, and a failure keeps the current list.
     */
    fun loadMacAddresses() {
        viewModelScope.launch {
            try {
                _macAddresses.value = repository.getMacAddresses().data?.macAddresses
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    private fun loadServiceInfo(optionalService: OptionalService) {
        viewModelScope.launch {
            try {
                // A null serviceInfo makes the assertion throw, which is caught and logged, so
                // serviceInfo keeps the previous service's details.
                _serviceInfo.value = repository.getServiceInfo(
                    optionalService.uid,
                    optionalService.type!!.name
                ).serviceInfo!!
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

}
