/*
 * Runs an offer-participation request for the UI. participate logs an analytics event, then calls
 * the repository by uid for personal offers and by id otherwise, inside the view model's coroutine
 * scope. loadingState is true only while the repository call runs. isLoading is set to true once
 * the request finishes, whether it succeeded or failed, and stays true until resetLoading is
 * called.
 */
package app.offer

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.analytics.EventLogger.EventType
import logging.Logger
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.Offer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class OfferViewModel(
    private val repository: ServiceRepository,
    private val loggingHelper: EventLogger,
    application: Application
) : AndroidViewModel(application) {

    private val mutableLoadingState = mutableStateOf(false)
    val loadingState: State<Boolean> = mutableLoadingState
    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    fun participate(offer: Offer) {
        loggingHelper.logEvent(EventType.MY_OFFERS_PARTICIPATE)
        viewModelScope.launch {
            // isPersonalOffer is nullable, so both null and false take the id path.
            if (offer.isPersonalOffer == true) {
                participateByUid(offer = offer)
            } else {
                participateById(offer = offer)
            }
            // Signals that the participation request has completed
            mutableIsLoading.value = true
        }
    }

    fun resetLoading() {
        mutableIsLoading.value = false
    }

    private suspend fun participateById(offer: Offer) {
        // If the id is missing, the request and the loading flag are skipped, but participate
        // still sets isLoading to true afterwards.
        val id = offer.id ?: return
        mutableLoadingState.value = true
        try {
            repository.participateById(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d(e)
        } finally {
            mutableLoadingState.value = false
        }
    }

    private suspend fun participateByUid(offer: Offer) {
        val uid = offer.uid ?: return
        mutableLoadingState.value = true
        try {
            repository.participateByUid(uid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.d(e)
        } finally {
            mutableLoadingState.value = false
        }
    }
}
