/*
 * Loads support subsections and search results from the repository in viewModelScope coroutines
 * and exposes them as LiveData, along with one combined loading flag. Each operation keeps its own
 * busy flag under a companion key through putLoadingState, which recomputes the shared loading
 * value from all flags. Failed requests are only logged, so previously published data stays as it
 * was.
 */
package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.support.SearchResultCategory
import com.pelremex.liberty.app.model.response.SearchResponse
import com.pelremex.liberty.app.model.response.support.SupportSubsectionsResponse
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.ServiceRepository

class SupportViewModel(private val repository: ServiceRepository) : ViewModel() {

    /**
     * Keys into loadingStates, one per kind of request.
     */
    companion object {
        const val LOAD_SUBSECTIONS = 0
        const val SEARCH = 1
    }

    private val searchResults = MutableLiveData<List<SearchResultCategory>>()
    private val subsections = MutableLiveData<Any?>()
    private val loading = MutableLiveData<Boolean>(false)
    // Per-operation loading flags; the view is loading while any of them is set
    private val loadingStates = linkedMapOf<Int, Boolean>()
    // Number of searches currently in flight
    private var activeSearches = 0

    val searchResultsLiveData: LiveData<List<SearchResultCategory>>
        get() = searchResults


    val subsectionsLiveData: LiveData<Any?>
        get() = subsections


    val loadingLiveData: LiveData<Boolean>
        get() = loading


    fun loadSubsections(sectionUid: String) {
        putLoadingState(LOAD_SUBSECTIONS, true)
        viewModelScope.launch {
            try {
                val data: SupportSubsectionsResponse = repository.getSubsections(sectionUid)
                subsections.value = data.data
            } catch (exception: Exception) {
                Logger.d(exception)
            } finally {
                putLoadingState(LOAD_SUBSECTIONS, false)
            }
        }
    }

    /**
     * Overlapping searches share the SEARCH flag, so a counter keeps it set until the last one
     * ends. With two searches, the first to finish drops the count to 1 and loading stays true. A
     * null category list is published as empty.
     */
    fun search(query: String) {
        viewModelScope.launch {
            activeSearches++
            putLoadingState(SEARCH, true)
            try {
                val data: SearchResponse = repository.search(query)
                searchResults.value = data.categories ?: emptyList()
            } catch (exception: Exception) {
                Logger.d(exception)
            } finally {
                activeSearches--
                putLoadingState(SEARCH, activeSearches > 0)
            }
        }
    }

    /**
     * Loading turns false only when no key maps to true, so a finished search does not hide a
     * subsection load that is still running.
     */
    private fun putLoadingState(function: Int, state: Boolean) {
        loadingStates[function] = state
        loading.value = loadingStates.containsValue(true)
    }

}
