/*
 * Holds Compose state for a detailed balance, the basic connected services and one shared loading
 * flag. loadBalance and requestCredit each raise a counter of running calls and set the flag when
 * they start. When they finish they lower the counter and clear the flag only once it reaches
 * zero, so the flag covers both calls together. loadServices stays outside that count and never
 * touches the flag.
 */
package app.abonent

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.services.BaseService
import com.pelremex.liberty.app.model.requestbody.CreditStatusRB
import com.pelremex.liberty.app.model.entities.balance.BalanceDetailed
import kotlinx.coroutines.launch
import logging.Logger as AppLogger
import app.repository.ServiceRepository

class ServicesViewModel(private val repository: ServiceRepository) : ViewModel() {
    private val loadingState = mutableStateOf(false)
    /**
     * If both counted calls start, this is 2; the first to finish leaves 1, so loading stays true
     * until the second finishes and brings it to 0.
     */
    private var activeLoads = 0
    val loading: State<Boolean> = loadingState

    private val balanceState = mutableStateOf<BalanceDetailed?>(null)
    val balance: State<BalanceDetailed?> = balanceState

    private val servicesState = mutableStateOf<List<BaseService>>(emptyList())
    val services: State<List<BaseService>> = servicesState

    fun loadBalance() {
        viewModelScope.launch {
            activeLoads++
            loadingState.value = true
            try {
                balanceState.value = repository.fetchDetailBalance().detailBalance
            } catch (e: Exception) {
                AppLogger.logException(e)
            } finally {
                // Runs on success and failure alike; the flag, shared with requestCredit, stays
                // set while either still runs.
                activeLoads--
                loadingState.value = activeLoads > 0
            }
        }
    }

    fun loadServices() {
        viewModelScope.launch {
            try {
                // A missing connectedService or a null basic list publishes an empty list rather
                // than null; a thrown error leaves the previous list.
                servicesState.value = repository.fetchConnectedServices().connectedService?.basic ?: emptyList()
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    fun requestCredit(status: Boolean, onFailure: Runnable) {
        viewModelScope.launch {
            activeLoads++
            loadingState.value = true
            try {
                repository.postCreditStatus(CreditStatusRB(status))
            } catch (e: Exception) {
                AppLogger.logException(e)
                // onFailure runs only when the post throws, before finally lowers the counter and
                // updates the flag.
                onFailure.run()
            } finally {
                activeLoads--
                loadingState.value = activeLoads > 0
            }
        }
    }
}
