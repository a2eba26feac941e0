/*
 * Exposes a payment-system list, a loading flag and a recharge amount to observers as read-only
 * LiveData. loadPaymentSystems raises the flag, fetches from the repository in viewModelScope,
 * reorders the result and lowers the flag in finally, even after a failure. loadBalance fetches on
 * its own and publishes only the recharge amount.
 */
package app.abonent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.payments.PaymentSystem
import app.repository.ServiceRepository
import kotlinx.coroutines.launch
import logging.Logger

class PaymentSystemsViewModel(
    private val repository: ServiceRepository
) : ViewModel() {

    private val _paymentSystems = MutableLiveData<List<PaymentSystem>>()
    private val _loading = MutableLiveData(false)
    /**
     * Has no initial value, so observers receive nothing until loadBalance finishes.
     */
    private val _recharge = MutableLiveData<Float>()

    val paymentSystems: LiveData<List<PaymentSystem>> get() = _paymentSystems
    val recharge: LiveData<Float> get() = _recharge
    val loading: LiveData<Boolean> get() = _loading

    // Moves the known payment systems to the front, in a fixed order
    private fun prioritizePaymentSystems(systems: List<PaymentSystem>): List<PaymentSystem> {
        return systems.toMutableList().apply {

            // These blocks must run in this order, because each inserts at the next free front
            // position after the names already placed.
            var next = 0
            // Names must match exactly. An absent name is skipped and takes no slot: if only
            // easypay and city24 are present, they land at positions 0 and 1.
            find { it.paymentSystemName == "privat24" }?.let { privatSystem ->
                remove(privatSystem)
                add(next++, privatSystem)
            }

            find { it.paymentSystemName == "portmone" }?.let { portmoneSystem ->
                remove(portmoneSystem)
                add(next++, portmoneSystem)
            }

            find { it.paymentSystemName == "easypay" }?.let { easypaySystem ->
                remove(easypaySystem)
                add(next++, easypaySystem)
            }

            find { it.paymentSystemName == "city24" }?.let { city24System ->
                remove(city24System)
                add(next++, city24System)
            }
        }
    }

    fun loadPaymentSystems() {
        _loading.value = true
        viewModelScope.launch {
            try {
                val response = repository.getPaymentSystems()
                // A null list from the response is published as an empty list.
                _paymentSystems.value = prioritizePaymentSystems(response.paymentSystems ?: emptyList())
            } catch (e: Exception) {
                // On failure the previously published list stays as it is.
                Logger.d(e)
            } finally {
                _loading.value = false
            }
        }
    }

    fun loadBalance() {
        viewModelScope.launch {
            try {
                val balance = repository.getBalance()
                // A null at any step, or text that is not a number, publishes null, whereas an
                // exception publishes 0f.
                _recharge.value = balance?.balance?.recharge?.toFloatOrNull()
            } catch (e: Exception) {
                _recharge.value = 0f
            }
        }
    }
}
