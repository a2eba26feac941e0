/*
 * Loads service and account data through ServiceRepository and exposes the results and a loading
 * flag to the UI as Compose State. Each public method launches its own coroutine in
 * viewModelScope. It catches any Exception and logs it, so a failed request leaves the earlier
 * value in place.
 */
package app.abonent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ServiceRepository
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class ServiceDetailViewModel @Inject constructor(
    private val repository: ServiceRepository,
) : ViewModel() {

    /**
     * Both checkInternet and loadData set this true on start and false in finally, so with
     * overlapping calls the first to finish clears it while the other still runs.
     */
    private val _loading = mutableStateOf(false)
    val loadingState: State<Boolean> = _loading // false

    private val _account = mutableStateOf<Any?>(null)
    val accountUiState: State<Any?> = _account

    private val _data = mutableStateOf<Any?>(null)
    val dataState: State<Any?> = _data

    private val _connected = mutableStateOf(false)
    val connectedState: MutableState<Boolean> = _connected

    fun checkInternet(serviceUid: String) {
        viewModelScope.launch {
            _loading.value = true
            try {
                // The returned value is discarded; only the loading flag shows that this call ran.
                repository.connectService(uid = serviceUid, warningType = "INET")
            } catch (xe: Exception) {
                Logger.d(xe)
            } finally {
                _loading.value = false
            }
        }
    }

    fun loadData(uuid: String) {
        viewModelScope.launch {
            _loading.value = true
            try {
                val data = repository.getServiceData(uuid = uuid).data
                _data.value = data
            } catch (xe: Exception) {
                Logger.d(xe)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Runs without touching loadingState, so the UI gets no loading signal for this request.
     */
    fun loadAccount(isAccount: Boolean) {
        viewModelScope.launch {
            try {
                val data = repository.getAccountData(
                    if (isAccount) "account" else "dashboard"
                ).data
                _account.value = data
            } catch (xe: Exception) {
                Logger.d(xe)
            }
        }
    }

    /**
     * After the success page: the success is dropped and the instant payment of the same page
     * (account or dashboard) is loaded again.
     */
    fun finishInstantPayment(isAccount: Boolean) {
        // Cleared synchronously, before loadAccount's coroutine starts, so observers see null at
        // once.
        _data.value = null
        loadAccount(isAccount)
    }

    companion object

}
