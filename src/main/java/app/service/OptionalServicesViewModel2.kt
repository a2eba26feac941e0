/*
 * Holds the state of an optional-services screen as LiveData: a loading flag, the loaded list and
 * the currently selected entry. Loading fetches the list from the repository, replaces it and
 * clears the selection. Selecting an entry re-posts the unchanged list so list observers redraw
 * against the new selection. Adding sends a request built from the chosen item and toggles the
 * loading flag around it, without reloading the list afterwards.
 */
package app.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.services.OptionalService
import app.repository.ServiceRepository
import logging.Logger
import com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB
import kotlinx.coroutines.launch

class OptionalServicesViewModel2(private val repository: ServiceRepository) : ViewModel() {

    private val loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loading

    private val optionalServices = MutableLiveData<List<OptionalService>>(emptyList())
    val optionalServicesLiveData: LiveData<List<OptionalService>> = optionalServices

    private val selectedItem = MutableLiveData<OptionalService?>(null)
    val selectedItemLiveData: LiveData<OptionalService?> = selectedItem

    fun selectItem(item: OptionalService) {
        selectedItem.value = item
        // принудительное обновление: наблюдатели списка получат текущее значение заново
        optionalServices.value = optionalServices.value
    }



    fun loadOptionalServices() {
        loading.value = true
        viewModelScope.launch {
            try {
               val optionalServicesResponse = repository.getOptionalServices()
               val loadedOptionalServices = optionalServicesResponse.services

                // The selection is cleared before the new list is published, so an item chosen
                // from the previous list does not stay selected.
                selectedItem.value = null
                // A null services field becomes an empty list, so observers never receive null
                // here.
                optionalServices.value = loadedOptionalServices ?: emptyList()
            } catch (e: Exception) {
                // On failure the previous list and selection are kept and only the loading flag is
                // reset.
                Logger.report(e)
            } finally {
                loading.value = false
            }
        }
    }

    fun addOptionalService(item: OptionalService) {
        loading.value = true
        // Only the item's uid comes from the item; the other three request arguments are fixed for
        // every call.
        val requestData = AddOptionalServiceRB(item.uid, "INET", false, false)
        viewModelScope.launch {
            try {
                repository.addOptionalService(requestData)
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                loading.value = false
            }
        }
    }

}
