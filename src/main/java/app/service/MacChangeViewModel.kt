/*
 * Sends a MAC change to the repository and exposes a submitting flag while the request runs.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import kotlinx.coroutines.launch
import logging.Logger

class MacChangeViewModel(private val repository: ServiceRepository) : ViewModel() {

    private val submittingData = MutableLiveData(false)
    val submitting: LiveData<Boolean> = submittingData

    fun updateMac(newMac: String, oldMac: String?) {
        // The flag is set before launching so observers see it at once; setting value requires the
        // main thread.
        submittingData.value = true
        viewModelScope.launch {
            try {
                repository.updateMac(newMac, oldMac)
            } catch (e: Exception) {
                // Failures are only logged, and callers learn nothing beyond submitting going
                // false.
                Logger.error(e)
            } finally {
                submittingData.value = false
            }
        }
    }
}
