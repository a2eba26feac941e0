package app.connectedservice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import callbacks.CallbackFactory
import com.pelremex.liberty.app.model.response.services.ConnectedServiceResponse
import kotlinx.coroutines.launch

/**
 * Loads the subscriber's connected services for the contact dialog (TypeSelectDialogFragment).
 */
class ConnectedServiceViewModel(private val repository: ServiceRepository) : ViewModel() {

    /** Hands the connected services, or the failure, to the callback on the main thread. */
    fun loadConnectedService(callback: CallbackFactory.ResultCallback<ConnectedServiceResponse.ConnectedServiceObject>) {
        viewModelScope.launch {
            try {
                callback.onResult(repository.loadConnectedService().connectedService, null)
            } catch (e: Exception) {
                callback.onResult(null, e)
            }
        }
    }
}
