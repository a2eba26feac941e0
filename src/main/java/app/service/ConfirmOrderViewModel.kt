/*
 * Sends an order-confirmation request through the repository on the view model's coroutine scope.
 * It reports the outcome through the callback: true once the repository call returns, false if it
 * throws any Exception.
 */
package app.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import callback.ActionCallback
import com.pelremex.liberty.app.model.requestbody.ConfirmOrderNewRequest
import kotlinx.coroutines.launch

class ConfirmOrderViewModel(private val repository: ServiceRepository) : ViewModel() {

    fun confirmOrder(orderType: String, serviceId: String?, phone: String, callback: ActionCallback<Boolean>) {
        viewModelScope.launch {
            try {
                val requestData = ConfirmOrderNewRequest(orderType, serviceId, phone)
                repository.confirmOrder(requestData)

                // Reached only when confirmOrder returned normally; whatever it returned is not
                // inspected.
                callback.accept(true)
            } catch (e: Exception) {
                callback.accept(false)
            }
        }
    }
}
