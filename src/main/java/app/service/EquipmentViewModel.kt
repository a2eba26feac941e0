/*
 * Loads equipment from the repository into LiveData alongside a loading flag, and reloads it after
 * an address is selected.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger

class EquipmentViewModel(private val repository: ServiceRepository) : ViewModel() {

    private val equipmentData = MutableLiveData<Any?>()
    val equipment: LiveData<Any?> = equipmentData

    /**
     * The flag starts true, so observers see loading before the first loadEquipment call.
     */
    private val loadingData = MutableLiveData(true)
    val loading: LiveData<Boolean> = loadingData

    fun loadEquipment(): Job = viewModelScope.launch {
        loadingData.value = true
        try {
            val wrapper = repository.fetchEquipment()
            equipmentData.value = wrapper.data
        } catch (e: Exception) {
            // On failure, equipment keeps its previous value.
            Logger.error(e)
        } finally {
            // The flag is cleared on success and on failure alike.
            loadingData.value = false
        }
    }

    fun removeMacAddress(address: String) {
        viewModelScope.launch {
            try {
                repository.selectAddress(address)
                // This starts a separate job; its errors are caught inside loadEquipment, not
                // here.
                loadEquipment()
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }
}
