package app.contacts

import androidx.lifecycle.C_2
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import app.core.AppContainer
import logging.Logger
import app.prefs.Prefs
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.requestbody.ContactItemRB
import com.pelremex.liberty.app.model.requestbody.PhoneVerificationCodeItemRB
import kotlinx.coroutines.launch

class ContactsViewModel(
    prefs: Prefs,
    private val repository: ServiceRepository
) : X_2() {

    companion object

    /**
     * The token is read once, when the view model is built. Later changes in prefs are not seen
     * here.
     */
    private val token = prefs.token.get()

    private val loading = C_2<Boolean>(false)
    private val profile = C_2<Profile?>(null)
    private val status = C_2<Status?>(null)

    sealed class Status {
        object Failure : Status()
    }

    fun clearStatus() {
        status.p(null)
    }

    fun getProfile(): z_2<Profile?> = profile
    fun getStatus(): z_2<Status?> = status

    fun getLoading(): z_2<Boolean> = loading

    fun loadProfile() {
        viewModelScope.launch {
            loading.p(true)

            try {
                val response = repository.getProfile()
                profile.p(response.userProfile)
                AppContainer.instance.profile = response.userProfile

            } catch (e: Exception) {
                status.p(Status.Failure)
            } finally {
                loading.p(false)
            }
        }
    }

    fun verifyCode(sms: String, phone: String?) {
        viewModelScope.launch {
            try {
                val item = PhoneVerificationCodeItemRB(phoneUUID = phone, validationCode = sms)

                repository.verifyPhoneCode(item)
                // The profile reload runs only after verification succeeded. It starts its own
                // coroutine.
                loadProfile()
            } catch (e: Exception) {
                // Failures are only logged, and status is left unchanged.
                Logger.d(e)
            }
        }
    }

    fun validateContacts(
        email: String?,
        phone: String?,
        onPhoneSuccess: (textPhone: String?) -> Unit,
        onEmailSuccess: (textEmail: String?) -> Unit
    ) {
        val data = getProfile().f()

        if (!email.isNullOrBlank()) {
            val aux = email.equals(data?.emailAux, ignoreCase = true)
            val prime = email.equals(data?.emailPrime, ignoreCase = true)

            if (!aux && !prime) {
                updateEmail(email, onEmailSuccess)
            }
        }

        if (!phone.isNullOrBlank() && data != null) {
            val aux = data.cellNumber?.contains(phone)

            // The phone counts as known when it is a substring of the stored number, so "5551234"
            // matches "+15551234" and sends no update. A null cellNumber skips the update too.
            if (aux != null && !aux) {
                updatePhone(phone, onPhoneSuccess)
            }
        }
    }

    fun updateEmail(email: String?, onSuccess: (text: String?) -> Unit) {
        // Only the aux address is sent as the old contact, even when the new email replaced the
        // prime one.
        val emailAux = getProfile().f()?.emailAux
        updateContact("EMAIL", email, emailAux, onSuccess)
    }

    fun updatePhone(phone: String?, onSuccess: (text: String?) -> Unit) {
        val cellNumber = getProfile().f()?.cellNumber
        updateContact("MOBILE_PHONE", phone, cellNumber, onSuccess)
    }

    private fun updateContact(type: String, newValue: String?, oldValue: String?, onSuccess: (text: String?) -> Unit) {
        loading.p(true)

        // A null old value never counts as equal. The comparison ignores case even for phone
        // numbers.
        val equals = oldValue?.equals(newValue, ignoreCase = true) ?: false
        val isPhone = "MOBILE_PHONE".equals(type, ignoreCase = true)
        // An unchanged phone number is sent without an old contact
        val oldContact = if (equals && isPhone) null else oldValue

        val item = ContactItemRB(
            userToken = token!!,
            type = type,
            contact = newValue,
            oldContact = oldContact
        )

        viewModelScope.launch {
            try {
                val response = repository.updateContact(item)
                onSuccess(response.success?.message)
            } catch (e: Exception) {
                Logger.d(e)
            } finally {
                loading.p(false)
            }
        }
    }
}
