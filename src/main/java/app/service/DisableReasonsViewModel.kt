/*
 * Fetches the disable reasons for a service uid in viewModelScope and delivers them to the
 * callback.
 */
package app.service

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.services.DisableReason
import kotlinx.coroutines.launch

class DisableReasonsViewModel(private val repository: ServiceRepository) : ViewModel() {

    fun fetchDisableReasons(serviceUid: String, result: ActionCallback<List<DisableReason>?>) {
        viewModelScope.launch {
            try {
                result.accept(repository.fetchDisableReasons(serviceUid).reasons)
            } catch (e: Exception) {
                // Any exception is reported as null, so callers must read null as failure, not as
                // an empty list.
                result.accept(null)
            }
        }
    }
}
