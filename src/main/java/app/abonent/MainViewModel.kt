/*
 * Holds the main screen's state and fills it from ServiceRepository in coroutines on
 * viewModelScope, exposing it as Compose State or StateFlow. Each loader writes its own holder.
 * Most loaders also set a slot in a six-flag array that drives one shared loading flow. Menu flags
 * are narrowed by the profile and the loyalty info. That narrowing runs both when those arrive and
 * when the menu arrives, so profile, loyalty and menu loads may finish in any order. Failures are
 * logged and the previous value is kept.
 */
package app.abonent

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import app.core.AppContainer
import logging.Logger
import app.network.requests.SetDeviceTokenReq
import app.prefs.Prefs
import app.repository.ServiceRepository
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.entities.Offer
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyGeneralInfo
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import com.pelremex.liberty.app.model.requestbody.NotificationComplaintRB
import com.pelremex.liberty.app.model.requestbody.PhoneVerificationCodeItemRB
import com.pelremex.liberty.app.model.response.MenuResponse
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult
import com.pelremex.liberty.app.ui.widgets.ServiceMaintenanceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    private val repository: ServiceRepository,
    private val prefs: Prefs,
) : ViewModel() {

    companion object

    /**
     * Read once, when the model is built. The later write of the phone by loadUserProfile does not
     * change it. Empty when nothing was stored.
     */
    val savedPhone: String = prefs.phone.get().orEmpty()

    // ── State holders ────────────────────────────────────────────────────────

    // One flag per loader; the loading flow stays true while any flag is set
    private val _loadingStates = BooleanArray(6)

    private val _maintenanceState = mutableStateOf(ServiceMaintenanceState())
    val maintenanceStateView: State<ServiceMaintenanceState> = _maintenanceState

    private val _loyaltyInfo = mutableStateOf<LoyaltyGeneralInfo?>(null)
    val loyaltyView: State<LoyaltyGeneralInfo?> = _loyaltyInfo

    private val _userProfile = MutableStateFlow<Profile?>(null)
    val profileView: StateFlow<Profile?> = _userProfile.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loadingView: StateFlow<Boolean> = _loading.asStateFlow()

    private val _specialOffers = mutableStateOf<List<SpecialOfferForMoney>>(emptyList())
    val specialOffersView: State<List<SpecialOfferForMoney>> = _specialOffers

    private val _promos = mutableStateOf<List<Offer>>(emptyList())
    val promoView: State<List<Offer>> = _promos

    private val _notifications = MutableStateFlow<List<Notification>>(emptyList())
    val notificationsView: StateFlow<List<Notification>> = _notifications.asStateFlow()

    private val _menu = MutableStateFlow<MenuResponse?>(null)
    val menuView: StateFlow<MenuResponse?> = _menu.asStateFlow()

    private val _serviceData = mutableStateOf<Any?>(null)
    val serviceDataView: State<Any?> = _serviceData

    // ── Loading state helpers ────────────────────────────────────────────────

    private fun setLoading(index: Int, value: Boolean) {
        // Slots are 0 profile, 1 loyalty, 2 menu, 3 notifications, 4 special offers and 5 service
        // data; promos and the banner check use none. For example, if slots 1 and 2 are set and
        // the loyalty load clears 1, the loading flow stays true until the menu load clears 2.
        _loadingStates[index] = value
        _loading.value = _loadingStates.any { it }
    }

    // ── Menu permission updates ──────────────────────────────────────────────

    private fun updateMenuWithLoyalty(loyalty: LoyaltyGeneralInfo?) {
        // The loyalty flag is ANDed with the menu's current one, so this can only switch the entry
        // off. A null loyalty, or a menu not loaded yet, leaves things unchanged;
        // loadProfileAndMenu applies it again once the menu arrives.
        loyalty?.let { l ->
            _menu.update { current ->
                current?.copy(loyalty = current.loyalty && l.isAvailable())
            }
        }
    }

    private fun updateMenuWithProfile(profile: Profile?) {
        profile?.let { p ->
            val isOttOffNet = p.isOttOffNet
            // For an OTT off-net profile, offers and applications are forced off; otherwise they
            // keep the menu's own values (true and !true gives false).
            _menu.update { current ->
                current?.copy(
                    offers = current.offers && !isOttOffNet,
                    applications = current.applications && !isOttOffNet
                )
            }
        }
    }

    // ── API calls ────────────────────────────────────────────────────────────

    fun loadServiceData() {
        // The payload is kept untyped. A failure is logged only as a warning and leaves the
        // previous value in place.
        viewModelScope.launch {
            setLoading(5, true)
            try {
                val loyalty: Any? = repository.getServiceData().data
                _serviceData.value = loyalty
            } catch (e: Exception) {
                Logger.logWarning(e)
            } finally {
                setLoading(5, false)
            }
        }
    }

    fun loadLoyaltyInfo() {
        viewModelScope.launch {
            setLoading(1, true)
            try {
                val loyalty = repository.getLoyaltyInfo().generalInfo
                _loyaltyInfo.value = loyalty
                // A null generalInfo is stored as null, and the menu's loyalty flag is then left
                // as it was.
                updateMenuWithLoyalty(_loyaltyInfo.value)
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(1, false)
            }
        }
    }

    fun loadProfileAndMenu() {
        viewModelScope.launch {
            setLoading(2, true)
            try {
                val menu = repository.getMenu().data
                // Where diagnostics are allowed, the session logs in to the diagnostics server,
                // which answers with the address of its page; stored before the menu shows.
                if (menu?.tss == true) {
                    // Has its own catch, so a failed diagnostics login still lets the menu be
                    // stored. A response without a body stores null.
                    try {
                        prefs.shareUrl.put(repository.loginTssServer(mapOf("X-SECURITY-TOKEN-KEY" to prefs.token.get().orEmpty())).body()?.string())
                    } catch (e: Exception) {
                        Logger.logWarning(e)
                    }
                }
                // When the menu data is null, the menu becomes null and both updates below do
                // nothing.
                _menu.value = menu
                // Reapplies whatever profile and loyalty restrictions have already loaded; without
                // this, a menu arriving after them would show entries they should hide.
                updateMenuWithProfile(_userProfile.value)
                updateMenuWithLoyalty(_loyaltyInfo.value)
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(2, false)
            }
        }
    }

    fun loadNotifications() {
        viewModelScope.launch {
            setLoading(3, true)
            try {
                val notifications = repository.getNotifications().notificationList
                // A null list becomes empty, so the UI sees an empty list rather than null.
                _notifications.value = notifications ?: emptyList()
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(3, false)
            }
        }
    }

    fun checkPaymentBanner(callback: ActionCallback<Boolean>) {
        viewModelScope.launch {
            try {
                val show = repository.getPaymentBannerStatus().data.showBanner
                // Called inside the coroutine once the status arrives. Any failure reports false,
                // so the banner stays hidden.
                callback.accept(show)
            } catch (e: Exception) {
                Logger.logWarning(e)
                callback.accept(false)
            }
        }
    }

    fun loadUserProfile() {
        viewModelScope.launch {
            setLoading(0, true)
            try {
                val profile = repository.getProfile().userProfile
                _userProfile.value = profile
                // A null profile still clears the held profile, but the stored city, geo name and
                // phone keep their old values.
                profile?.let {
                    prefs.city.put(it.city)
                    prefs.geoName.put(it.geoName)
                    // The subscriber's number, which the SMS login also keeps (a password login learns it here).
                    prefs.phone.put(it.cellNumber)
                }
                updateMenuWithProfile(profile)
                // Shared through AppContainer for code outside this model; set even when null.
                AppContainer.instance.profile = profile
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(0, false)
            }
        }
    }

    fun loadPromos() {
        viewModelScope.launch {
            try {
                // Uses no loading slot, so the loading flow does not wait for promos.
                val promos = repository.getPromos().promoList
                _promos.value = promos ?: emptyList()
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    fun loadSpecialOffers() {
        viewModelScope.launch {
            setLoading(4, true)
            try {
                val specialOffers = repository.getAvailableSpecialOffersAndProductUah().data?.specialOffers
                _specialOffers.value = specialOffers ?: emptyList()
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(4, false)
            }
        }
    }

    /**
     * Starts five independent coroutines whose finish order is not fixed. Profile and menu are not
     * reloaded here.
     */
    fun refreshAll() {
        loadLoyaltyInfo()
        loadSpecialOffers()
        loadPromos()
        loadServiceData()
        loadNotifications()
    }

    fun checkServiceMaintenance() {
        // Set before the launch so the UI sees loading at once, not only after the coroutine
        // starts.
        _maintenanceState.value = _maintenanceState.value.copy(isLoading = true)
        viewModelScope.launch {
            try {
                // A null payload becomes an empty result, so results are replaced on every
                // successful call. On failure the previous results are kept.
                val result = repository.getServiceMaintenance().data ?: ServiceMaintenanceResult()
                _maintenanceState.value = _maintenanceState.value.copy(results = result)
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                // Copies the current value so the results written above survive.
                _maintenanceState.value = _maintenanceState.value.copy(isLoading = false)
            }
        }
    }

    fun clearMaintenanceState() {
        // Restores the defaults, dropping both the results and the loading flag.
        _maintenanceState.value = ServiceMaintenanceState()
    }

    fun submitComplaint(text: String?) {
        viewModelScope.launch {
            try {
                // Uses the type of the first basic connected service. It is null when there is
                // none, and the complaint is still sent with it. If this lookup fails, no
                // complaint is sent.
                val serviceType = repository.getConnectedService()
                    .connectedService?.basic?.firstOrNull()?.type?.name
                repository.submitComplaint(NotificationComplaintRB(serviceType, text))
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    fun verifyPhoneCode(sms: String, phone: String) {
        viewModelScope.launch {
            try {
                // The request takes the phone first and the code second. Its result is ignored and
                // nothing in this model's state changes.
                repository.verifyPhoneCode(PhoneVerificationCodeItemRB(phone, sms))
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    fun sendDeviceToken(token: String) {
        viewModelScope.launch {
            try {
                // The token is sent with a fixed string as its second field. Failure is logged
                // only as a warning.
                repository.sendDeviceToken(SetDeviceTokenReq(token, "14.3.1"))
            } catch (e: Exception) {
                Logger.logWarning(e)
            }
        }
    }

    fun clearSession() {
        viewModelScope.launch {
            try {
                // The only step here is the banner status call; the held state and prefs are left
                // as they are.
                repository.setPaymentBannerStatus()
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }
}
