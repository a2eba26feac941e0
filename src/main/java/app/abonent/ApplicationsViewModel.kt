/*
 * Publishes a loading flag, the fetched applications data and a growing set of selected strings as
 * LiveData for observers. loadApplications raises the flag, fetches in viewModelScope, logs the
 * data and marks every entry of its inactive list before publishing it, then lowers the flag
 * whether or not the fetch threw.
 */
package app.abonent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.response.applications.ApplicationsResponse
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import app.repository.ServiceRepository

class ApplicationsViewModel(private val repository: ServiceRepository) : ViewModel() {
    private val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    private val applicationsState = MutableLiveData<ApplicationsResponse.ApplicationsData?>()
    val applications: LiveData<ApplicationsResponse.ApplicationsData?> = applicationsState

    private val selectedState = MutableLiveData<Set<String>>(emptySet())
    val selected: LiveData<Set<String>> = selectedState

    fun addSelectedApplication(string: String) {
        // The set starts as an empty set rather than null, so the !! holds; adding a string
        // already present leaves the set unchanged.
        selectedState.value = selectedState.value!! + string
    }

    fun loadApplications() {
        loadingState.value = true
        viewModelScope.launch {
            try {
                applicationsState.value = repository.fetchApplications().data.also {
                    AppLogger.log("Applications: $it")
                    it?.inactive?.forEach { it.isInactive = true }
                }
            } catch (e: Exception) {
                // A failed fetch is only logged, so the previously published applications value
                // stays in place.
                AppLogger.logException(e)
            } finally {
                loadingState.value = false
            }
        }
    }
}
