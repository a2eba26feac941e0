/*
 * Loads three offer lists from the repository in coroutines on viewModelScope and publishes each
 * one through its own LiveData, while one Compose State reports whether any load is still running.
 * Each loader sets its own integer key in loadingFlags before it launches and clears that key in
 * finally, so the combined flag turns false only after every started load has finished or failed.
 * Errors are logged, and the LiveData value from the last successful load is kept.
 */
package app.abonent

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.Offer
import com.pelremex.liberty.app.model.entities.offers.PersonalOffer
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import kotlinx.coroutines.launch

class OffersViewModel(private val repository: ServiceRepository) : ViewModel() {

    // Loading tracks the OR of all currently-loading resources
    private val _isLoading = mutableStateOf(false)
    val isLoading: State<Boolean> = _isLoading

    /**
     * Keys 0, 1 and 2 map to promos, special offers and details; a finished key stays in the map
     * with the value false.
     */
    private val loadingFlags = mutableMapOf<Int, Boolean>()

    private fun setLoading(key: Int, value: Boolean) {
        loadingFlags[key] = value
        // Example: with {0: false, 1: true}, isLoading stays true until key 1 is cleared.
        _isLoading.value = loadingFlags.values.any { it }
    }

    private val _promos = MutableLiveData<List<Offer>?>()
    val promos: LiveData<List<Offer>?> get() = _promos

    private val _specialOffers = MutableLiveData<List<SpecialOfferForMoney>?>()
    val specialOffers: LiveData<List<SpecialOfferForMoney>?> get() = _specialOffers

    private val _details = MutableLiveData<List<PersonalOffer>?>()
    val details: LiveData<List<PersonalOffer>?> get() = _details

    fun loadPromos() {
        setLoading(0, true)
        viewModelScope.launch {
            try {
                val response = repository.getPromos()
                // If promoList is null, promos gets null rather than an empty list.
                _promos.value = response.promoList?.filter {
                    it.type == app.abonent.model.PromoType.AVAILABLE_FOR_SUBSCRIPTION.value
                }
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                setLoading(0, false)
            }
        }
    }

    private fun loadSpecialOffers() {
        setLoading(1, true)
        viewModelScope.launch {
            try {
                val response = repository.getAvailableSpecialOffersAndProductUah()
                // A null data field publishes null.
                _specialOffers.value = response.data?.specialOffers
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                setLoading(1, false)
            }
        }
    }

    private fun loadDetails() {
        setLoading(2, true)
        viewModelScope.launch {
            try {
                val response = repository.getAvailableProductListBySubscriptionUah()
                _details.value = response.data
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                setLoading(2, false)
            }
        }
    }

    /**
     * Each call returns as soon as its coroutine is launched, so the three requests overlap.
     */
    fun loadAll() {
        loadPromos()
        loadSpecialOffers()
        loadDetails()
    }

    companion object
}
