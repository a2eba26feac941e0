/*
 * Loads loyalty general info from the repository and exposes it, plus a description and an
 * eligibility result, through LiveData. The shared map progressWithTags feeds programOnState,
 * which therefore acts as a loading flag rather than the program's real state. Calling
 * turnOnProgram enables the program and then reloads general info. A reload fetches the
 * description only when the program could be turned on but is still off.
 */
package app.ui.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyGeneralInfo
import com.pelremex.liberty.app.model.response.loyal.LoyalDescriptionResponse
import kotlinx.coroutines.launch
import app.repository.ServiceRepository

class LoyaltyViewModel(private val repository: ServiceRepository) : ViewModel() {

    private val _generalInfo = MutableLiveData<LoyaltyGeneralInfo>()

    private val _description = MutableLiveData<LoyalDescriptionResponse.LoyalDescriptionItem?>()

    val generalInfo: LiveData<LoyaltyGeneralInfo> = _generalInfo

    val description: LiveData<LoyalDescriptionResponse.LoyalDescriptionItem?> get() = _description

    private val _updateResult = MutableLiveData<Boolean>()

    val updateResult: LiveData<Boolean> get() = _updateResult

    private val _programOnState = MutableLiveData<Boolean>()

    val programOnState: LiveData<Boolean> get() = _programOnState

    /**
     * Each progress tag maps to whether its work is loading; only LOAD is used here.
     */
    private val progressWithTags = mutableMapOf<Int, Boolean>()

    fun reload() {
        loadGeneralInfo()
    }

    fun turnOnProgram() {
        _programOnState.value = true
        // Errors from enabling or reloading are caught here, and finally clears the flag unless a
        // load is still running.
        viewModelScope.launch {
            try {
                repository.turnOnLoyaltyProgram()
                // LOAD is marked true before loadGeneralInfo returns, so the flag set in finally
                // below stays on during the reload.
                loadGeneralInfo()
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
            } finally {
                _programOnState.value = progressWithTags.any { it.value }
            }
        }
    }

    private fun loadGeneralInfo() {
        updateLoadingState(LOAD, true)
        viewModelScope.launch {
            try {
                _generalInfo.value = repository.getLoyaltyGeneralInfo().generalInfo
                // The result is true only when couldProgramBeTurnedOn is true and isProgramOn is
                // false; otherwise it is false, including when generalInfo is null.
                val isEligibleToOn = generalInfo.value?.isEligibleToOn() ?: false
                if (isEligibleToOn) {
                    // The description loads in its own coroutine, so the LOAD flag is cleared
                    // without waiting for it.
                    loadDescription()
                }
                // If the fetch throws, this line is skipped and updateResult keeps its previous
                // value.
                _updateResult.postValue(isEligibleToOn)
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
            } finally {
                updateLoadingState(LOAD, false)
            }
        }
    }

    private fun LoyaltyGeneralInfo.isEligibleToOn() = couldProgramBeTurnedOn && !isProgramOn

    private fun loadDescription() {
        viewModelScope.launch {
            try {
                // If this fails, description keeps whatever value it held before.
                _description.value = repository.getLoyaltyDescription().response
            } catch (e: Exception) {
                timber.log.Timber.Forest.e(e)
            }
        }
    }

    // Loading stays visible while any tag is still marked as loading.
    private fun updateLoadingState(progressBarTag: Int, isLoading: Boolean) {
        progressWithTags[progressBarTag] = isLoading
        _programOnState.value = progressWithTags.any { it.value }
    }

    companion object {
        private const val LOAD = 1
    }
}
