/*
 * Holds the donation screen's bonus balance and loading flag as LiveData for the UI to observe.
 * The values are set inside viewModelScope coroutines on the main thread, so observers get them
 * directly. Sending a donation chains into a balance reload, which clears the loading flag when it
 * ends.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The bonus balance of the donation screen, and sending the donation.
 */
class ZSUViewModel(private val repository: ServiceRepository) : ViewModel() {

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _bonuses = MutableLiveData<Int>()
    val bonuses: LiveData<Int> get() = _bonuses

    fun loadBonuses() {
        _loading.value = true
        viewModelScope.launch {
            try {
                // A null generalInfo sets the balance to null rather than keeping the old value,
                // while a thrown error keeps the old balance and is only logged.
                _bonuses.value = repository.getLoyaltyGeneralInfo().generalInfo?.bonusAmount
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /** Writes the bonuses off as a donation, then reloads the balance. */
    fun submitBonuses(contractCode: String, bonusSum: String) {
        _loading.value = true
        viewModelScope.launch {
            try {
                repository.donateBonuses(contractCode, bonusSum)
                loadBonuses()
            } catch (e: Exception) {
                Timber.e(e)
                // On success the flag is left alone because loadBonuses clears it, so only a
                // failed donation clears it here.
                _loading.value = false
            }
        }
    }
}
