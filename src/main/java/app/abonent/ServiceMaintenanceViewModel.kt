/*
 * Drives a flow that registers a phone contact, checks it with an SMS code and files a
 * notification complaint, keeping all progress in one ConfirmPhoneAndCreateComplaintData state. It
 * is built through the assisted Factory with a ServiceMaintenanceResult. If that result already
 * carries a non-blank phone, init sends the complaint at once and marks both phone steps done.
 * Otherwise the UI calls submitPhoneNumber, then verifyPhoneCode, and reset returns to the
 * defaults.
 */
package app.abonent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose.ConfirmPhoneAndCreateComplaintData
import com.pelremex.liberty.app.model.requestbody.ContactItemRB
import com.pelremex.liberty.app.model.requestbody.NotificationComplaintRB
import com.pelremex.liberty.app.model.requestbody.PhoneVerificationCodeItemRB
import enums.NotificationCategory
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult
import app.repository.ServiceRepository
import logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ServiceMaintenanceViewModel @AssistedInject constructor(
    private val repository: ServiceRepository,
    @Assisted val result: ServiceMaintenanceResult,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(result: ServiceMaintenanceResult): ServiceMaintenanceViewModel
    }

    /**
     * Every update copies the current value, so fields not named in a copy keep what earlier steps
     * set.
     */
    private val _uiState: MutableState<ConfirmPhoneAndCreateComplaintData> =
        mutableStateOf(ConfirmPhoneAndCreateComplaintData())
    val uiState: State<ConfirmPhoneAndCreateComplaintData> = _uiState

    init {
        // A null or blank phone leaves the default state, so the user must enter a number.
        result.phone?.let {
            if (!it.isBlank()) {
                _uiState.value = _uiState.value.copy(phone = result.phone)
                sendComplaint()
            }
        }
    }

    private fun sendComplaint() {
        _uiState.value = _uiState.value.copy(isLoading = true)

        viewModelScope.launch {
            try {
                repository.createComplaint(
                    creationNotificationComplaintRB = NotificationComplaintRB(
                        serviceType = result.serviceType,
                        notificationType = result.warningType
                    )
                )
                // On failure both phone flags keep their defaults and only isLoading is cleared.
                _uiState.value = _uiState.value.copy(isPhoneSent = true, isSmsConfirmed = true, isLoading = false)

            } catch (xe: Exception) {
                Logger.d(xe)
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    fun reset() {
        _uiState.value = ConfirmPhoneAndCreateComplaintData()
    }

    fun submitPhoneNumber(phone: String) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        // Prefixes a zero to the entered digits: "501234567" becomes "0501234567", which is both
        // sent and stored as phone.
        val fullPhone = "0$phone"

        viewModelScope.launch {
            try {
                repository.addContactItem(
                    addClientContactRB = ContactItemRB(contactType = "MOBILE_PHONE", contactValue = fullPhone)
                )
                // On failure isPhoneSent and phone keep their earlier values, and finally clears
                // isLoading either way.
                _uiState.value = _uiState.value.copy(isPhoneSent = true, phone = fullPhone)
            } catch (xe: Exception) {
                Logger.d(xe)
            } finally {
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * Uses its own result argument for the complaint, not the constructor's result property.
     */
    fun verifyPhoneCode(result: ServiceMaintenanceResult, phone: String, sms: String) {
        // isSmsConfirmed stays null while checking. It becomes true only once the complaint is
        // also created and false for any other category, and it stays null if a call throws.
        _uiState.value = _uiState.value.copy(isSmsConfirmed = null, isLoading = true)

        viewModelScope.launch {
            try {
                val response = repository.confirmPhoneCode(
                    setPhoneVerificationCode = PhoneVerificationCodeItemRB(contactValue = phone, verificationCode = sms)
                )

                // A null success makes this comparison false and takes the else branch.
                if (response.success?.categoryNotification == NotificationCategory.NOTIFICATION) {
                    repository.createComplaint(
                        creationNotificationComplaintRB =
                        NotificationComplaintRB(
                            serviceType = result.serviceType,
                            notificationType = result.warningType
                        )
                    )
                    _uiState.value = _uiState.value.copy(isSmsConfirmed = true, isLoading = false)
                } else {
                    _uiState.value = _uiState.value.copy(isSmsConfirmed = false, isLoading = false)
                }

            } catch (xe: Exception) {
                Logger.d(xe)
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

}
