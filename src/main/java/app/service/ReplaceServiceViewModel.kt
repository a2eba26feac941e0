/*
 * Drives a service-replacement flow: load basic info for a service, submit the replacement and,
 * when the server asks for it, submit a new-equipment request. Results leave two ways: the service
 * info and a loading flag as LiveData, and dialogs through lambdas the caller passes in, chosen
 * from the shape of each server response. Exceptions are logged, and for the two submitting
 * methods they also trigger the caller's failure callback.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.enums.ServiceType
import app.repository.ServiceRepository
import logging.Logger
import com.pelremex.liberty.app.model.requestbody.NewEquipmentRB
import com.pelremex.liberty.app.model.requestbody.ReplaceServiceRB
import com.pelremex.liberty.app.model.response.base.SuccessResponse
import com.pelremex.liberty.app.model.entities.services.BasicServiceInfo
import kotlinx.coroutines.launch

class ReplaceServiceViewModel(private val repository: ServiceRepository) : ViewModel() {

    private val serviceInfo = MutableLiveData<BasicServiceInfo>()
    val serviceInfoLiveData: LiveData<BasicServiceInfo> = serviceInfo

    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading

    fun loadServiceInfo(serviceId: String, serviceType: ServiceType, alertAction: (SuccessResponse) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                val basicInfoResponse = repository.getBasicServiceInfo(serviceId, serviceType.name)
                // The alert lambda runs only when the response carries a success block, and before
                // the service info is published.
                basicInfoResponse.success?.apply(alertAction)

                serviceInfo.value = basicInfoResponse.serviceInfo
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                loading.value = false
            }
        }
    }

    fun replaceService(id: String, name: String, showEquipmentDialog: (SuccessResponse) -> Unit, showSuccessDialog: (SuccessResponse) -> Unit, displayReplaceFailure: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = repository.replaceService(ReplaceServiceRB(name, id))
                val success = response.success
                // A success whose parameters pass areParametersExistAndCorrect leads to the
                // equipment step; any other non-null success shows the plain success dialog. A
                // null success without an exception calls none of the three lambdas.
                if (success != null && success.areParametersExistAndCorrect()) {
                    showEquipmentDialog(success)
                } else if (success != null) {
                    showSuccessDialog(success)
                }
            } catch (e: Exception) {
                Logger.d(e)
                displayReplaceFailure()
            } finally {
                loading.value = false
            }
        }
    }

    fun addNewEquipment(parameters: SuccessResponse.Parameters?, displayInfoDialog: (String?) -> Unit, displayReplaceSuccess: () -> Unit, displayReplaceFailure: () -> Unit) {
        viewModelScope.launch {
            try {
                // A null parameters makes the !! throw, which is caught below, so the caller sees
                // the replace failure.
                val requestBody = NewEquipmentRB(parameters!!.serviceType, parameters.technologyType, parameters.serviceName, parameters.product)
                val response = repository.addNewEquipment(requestBody)

                // An error message wins over a success message; only a response with neither
                // counts as a completed replacement.
                if (response.error != null) {
                    displayInfoDialog(response.error.message)
                } else if (response.success != null) {
                    displayInfoDialog(response.success.message)
                } else {
                    displayReplaceSuccess()
                }
            } catch (e: Exception) {
                Logger.d(e)
                displayReplaceFailure()
            } finally {
                loading.value = false
            }
        }
    }
}
