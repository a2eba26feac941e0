package app.core

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.startCoroutine
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.response.AdultAgreementResponse

/**
 * App-wide state of the logged-in subscriber: the profile last loaded from the server.
 */
class AppContainer private constructor() {

    @Volatile
    var profile: Profile? = null

    /** The subscriber's adult-content agreement, as last loaded or accepted. */
    val adultAgreement = MutableLiveData<AdultAgreementResponse>()

    /** Whether the contact banner (the corner view of the support screen) has been dismissed. */
    @Volatile
    var isBannerHidden: Boolean = false

    /** Whether the subscriber accepted the adult agreement in this session. */
    @Volatile
    var isAdultAgreementAccepted: Boolean = false

    /** Loads the adult agreement for the screens that observe it, once per session. */
    fun register(repository: app.repository.ServiceRepository) {
        if (adultAgreement.value != null) return
        suspend { repository.getAdultAgreement() }.startCoroutine(callbacks.CallbackFactory.create { response, _ ->
            if (response != null) adultAgreement.value = response
        })
    }

    val agreementTitle: String?
        get() = adultAgreement.value?.data?.title

    val agreementText: String?
        get() = adultAgreement.value?.data?.html

    // The account's screen switches that the services screens read. Nothing in the app changes
    // them, so every screen shows in full: rate-us is on, the rest off (currentTariff set would
    // hide the base service's pause item).
    @Volatile
    var isLimited: Boolean = false

    @Volatile
    var isRateUsEnabled: Boolean = true

    @Volatile
    var isReadOnly: Boolean = false

    @Volatile
    var isOnlyServiceAvailable: Boolean = false

    @Volatile
    var isManagementDisabled: Boolean = false

    @Volatile
    var currentTariff: Boolean = false

    /** Whether the app runs for a guest rather than a logged-in subscriber. Nothing logs in a guest. */
    val isGuest: Boolean = false

    companion object {
        @JvmStatic
        val instance = AppContainer()

        /** Forgets the subscriber's state, as on logout or a new login. */
        @JvmStatic
        fun reset() {
            instance.profile = null
            instance.adultAgreement.value = null
            instance.isBannerHidden = false
            instance.isAdultAgreementAccepted = false
        }
    }
}
