/*
 * Holds the contact screen's state as three LiveData values: a loading flag, the loaded profile
 * and a failure status. loadProfile fetches the profile through the repository and also stores it
 * on AppContainer.instance, and verifyCode submits an SMS code and then reloads the profile.
 * validateContacts compares the entered email and phone with the profile already loaded and sends
 * updates only for values that differ. Both kinds of update go through updateContact. A Failure
 * status stays set until clearStatus is called.
 */
package app.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
) : ViewModel() {

    companion object

    /**
     * Read once when the view model is created. updateContact asserts that it is non-null outside
     * its coroutine's try, so a null token throws straight to the caller of that update.
     */
    private val token = prefs.token.get()

    private val loading = MutableLiveData<Boolean>(false)
    private val profile = MutableLiveData<Profile?>(null)
    private val status = MutableLiveData<Status?>(null)

    sealed class Status {
        object Failure : Status()
    }

    fun clearStatus() {
        // Lets the screen consume a Failure once, so it is not shown again when the screen
        // re-observes.
        status.setValue(null)
    }

    fun getProfile(): LiveData<Profile?> = profile
    fun getStatus(): LiveData<Status?> = status

    fun getLoading(): LiveData<Boolean> = loading

    fun loadProfile() {
        viewModelScope.launch {
            // setValue needs the main thread, and viewModelScope launches on the main dispatcher
            // by default.
            loading.setValue(true)

            try {
                val response = repository.getProfile()
                profile.setValue(response.userProfile)
                AppContainer.instance.profile = response.userProfile

            } catch (e: Exception) {
                status.setValue(Status.Failure)
            } finally {
                loading.setValue(false)
            }
        }
    }

    fun verifyCode(sms: String, phone: String?) {
        viewModelScope.launch {
            try {
                val item = PhoneVerificationCodeItemRB(contactValue = phone, verificationCode = sms)

                repository.verifyPhoneCode(item)
                // Starts its own coroutine without waiting for it, so a failed reload also reports
                // Failure through status.
                loadProfile()
            } catch (e: Exception) {
                // Failures are logged and reported through status.
                Logger.d(e)
                status.setValue(Status.Failure)
            }
        }
    }

    fun validateContacts(
        email: String?,
        phone: String?,
        onPhoneSuccess: (textPhone: String?) -> Unit,
        onEmailSuccess: (textEmail: String?) -> Unit
    ) {
        // Null until loadProfile has succeeded. In that case both email comparisons are false, so
        // the email update is always sent, while the phone branch below is skipped entirely.
        val data = getProfile().getValue()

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
            // matches "+15551234" and sends no update. A null cellNumber always sends the update.
            if (aux != true) {
                updatePhone(phone, onPhoneSuccess)
            }
        }
    }

    fun updateEmail(email: String?, onSuccess: (text: String?) -> Unit) {
        val emailAux = getProfile().getValue()?.emailAux
        updateContact("EMAIL", email, emailAux, onSuccess)
    }

    fun updatePhone(phone: String?, onSuccess: (text: String?) -> Unit) {
        val cellNumber = getProfile().getValue()?.cellNumber
        updateContact("MOBILE_PHONE", phone, cellNumber, onSuccess)
    }

    private fun updateContact(type: String, newValue: String?, oldValue: String?, onSuccess: (text: String?) -> Unit) {
        loading.setValue(true)

        // A null oldValue makes this false, so the old contact stays null anyway. For example, an
        // old "5551234" and a new "5551234" give true, and a phone update then drops the old
        // value.
        val equals = oldValue?.equals(newValue, ignoreCase = true) ?: false
        val isPhone = "MOBILE_PHONE".equals(type, ignoreCase = true)
        // An unchanged phone number is sent without an old contact
        val oldContact = if (equals && isPhone) null else oldValue

        val item = ContactItemRB(
            contractValue = token!!,
            contactType = type,
            contactValue = newValue,
            contactOldValue = oldContact
        )

        viewModelScope.launch {
            try {
                val response = repository.updateContact(item)
                // The message may be null, and it is passed to the callback unchanged.
                onSuccess(response.success?.message)
            } catch (e: Exception) {
                Logger.d(e)
                status.setValue(Status.Failure)
            } finally {
                loading.setValue(false)
            }
        }
    }
}
