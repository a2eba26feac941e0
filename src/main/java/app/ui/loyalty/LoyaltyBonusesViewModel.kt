/*
 * ViewModel for a loyalty-bonus screen: it loads bonus history, available events, spend-bonus
 * options, discount information and the connected service from the repository, each in its own
 * viewModelScope coroutine, and publishes them through read-only LiveData views. loadAll starts
 * all five loads at once. Each load except the connected-service one marks its own operation code
 * through setLoading, so one shared loading flag stays true until every tracked job ends. The
 * connected service is kept in selectedService, and handleEvent uses it to open service details
 * for a fixed set of link types. submitAssessment and spendBonuses send user actions, and a
 * successful assessment reloads the discount information.
 */
package app.ui.loyalty

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.entities.loyal.BonusInfo
import com.pelremex.liberty.app.model.entities.loyal.DiscountInformation
import com.pelremex.liberty.app.model.entities.loyal.LoyaltyEvent
import com.pelremex.liberty.app.model.entities.loyal.SpendBonusesInfo
import com.pelremex.liberty.app.model.entities.services.BaseService
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity
import com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity
import app.core.AppContainer
import event.OpenPageEvent
import types.LinkType
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.ServiceRepository
import kotlin.math.roundToInt

/**
 * Coroutines run on viewModelScope's main dispatcher, so setLoading and every LiveData value write
 * happen on the main thread; this is what lets the plain operations map be shared without locking.
 */
class LoyaltyBonusesViewModel(
    private val repository: ServiceRepository
) : ViewModel() {

    /**
     * Becomes null when the events response carries no list, and stays unset if the load fails.
     */
    private val events = MutableLiveData<List<LoyaltyEvent>?>()
    private val optionalServices = MutableLiveData<List<OptionalService>>()

    private val spendBonusesInfo = MutableLiveData<SpendBonusesInfo>()
    /**
     * Points to the same object as spendBonusesInfo, and spendBonusesLiveData returns it typed as
     * LiveData.
     */
    val spendBonuses = spendBonusesInfo

    private val discountInformation = MutableLiveData<DiscountInformation>()

    private var selectedService: BaseService? = null

    /**
     * loadBonusHistory only ever writes a non-null list here; null means nothing has been loaded
     * yet.
     */
    private val bonusHistory = MutableLiveData<List<BonusInfo>?>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Entries are set back to false when a job finishes and are never removed, so the map holds at
     * most the six codes.
     */
    private val operations: MutableMap<Int, Boolean> = mutableMapOf()

    val eventsLiveData: LiveData<List<LoyaltyEvent>?>
        get() = events

    val discountInformationLiveData: LiveData<DiscountInformation>
        get() = discountInformation

    val bonusHistoryLiveData: LiveData<List<BonusInfo>?>
        get() = bonusHistory

    val optionalServicesLiveData: LiveData<List<OptionalService>>
        get() = optionalServices

    val spendBonusesLiveData: LiveData<SpendBonusesInfo>
        get() = spendBonuses

    val loadingStateLiveData: LiveData<Boolean>
        get() = loadingState

    private fun loadSpendBonuses() {
        setLoading(4, true)
        viewModelScope.launch {
            try {
                // The data may be null, and the null branch below then clears the optional
                // services.
                val spendBonusesInfo = repository.loadSpendBonusesInfo().data
                this@LoyaltyBonusesViewModel.spendBonusesInfo.value = spendBonusesInfo
                if (spendBonusesInfo == null || !spendBonusesInfo.isShownSpendBonuses) {
                    optionalServices.value = emptyList()
                } else {
                    // Keeps only services whose bonusesToSpend is set.
                    val list = repository.loadOptionalServices().services.filter { it.bonusesToSpend != null }
                    optionalServices.value = list
                }
            } catch (e: Exception) {
                // On failure the list is cleared, but spendBonusesInfo keeps whatever value it had
                // before.
                optionalServices.value = emptyList()
            } finally {
                setLoading(4, false)
            }
        }
    }

    private fun loadConnectedService() {
        // This load has no loading flag. Until it finishes, selectedService stays
        // null and service events do nothing.
        viewModelScope.launch {
            try {
                val connectedService = repository.loadConnectedService()
                // An empty basic list, or no connected service at all, sets selectedService back
                // to null.
                val value = connectedService.connectedService?.basic?.firstOrNull()
                selectedService = value
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    private fun loadDiscountInformation() {
        setLoading(6, true)
        viewModelScope.launch {
            try {
                val loyaltyInformationResponse = repository.loadDiscountInformation()
                // A null response, or a discount that fails isDiscountAvailable, leaves the
                // previously published discount in place.
                if (loyaltyInformationResponse != null) {
                    val discountInfo = loyaltyInformationResponse.discountInformation
                    val availableDiscountInfo = discountInfo?.takeIf { isDiscountAvailable(it) }
                    if (availableDiscountInfo != null) {
                        this@LoyaltyBonusesViewModel.discountInformation.value = availableDiscountInfo
                    }
                }
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(6, false)
            }
        }
    }

    private fun loadAvailableEvents() {
        setLoading(3, true)
        viewModelScope.launch {
            try {
                val user = AppContainer.instance.profile
                val isAlraRel = user != null && user.isAlrarelType
                val loyaltyEvents = repository.loadAvailableEvents().events
                // Internet sub-service and TV quality events are removed for every user, even
                // though handleEvent still accepts those link types.
                val updatedEvents = loyaltyEvents?.filter {
                        event -> event.typeEvent != LinkType.ADD_SUB_SERVICE_INET.code &&
                        event.typeEvent != LinkType.QUALITY_ASSESSMENT_TV.code
                }
                // A missing profile counts as non-alrarel, so those users see events not reserved
                // for alrarel subscribers.
                val filteredEvents = if (isAlraRel) {
                    // Events with no category, or any other category, stay visible to both kinds
                    // of user.
                    updatedEvents?.filter { it.bonusesAbonentsCategory != "NON_ALRAREL_ABONENTS" }
                } else {
                    updatedEvents?.filter { it.bonusesAbonentsCategory != "ALRAREL_ABONENTS" }
                }
                events.value = filteredEvents
            } catch (ex: Exception) {
                Logger.logError(ex)
            } finally {
                setLoading(3, false)
            }
        }
    }

    private fun loadBonusHistory() {
        setLoading(1, true)
        viewModelScope.launch {
            try {
                val bonusHistoryList = repository.loadBonusHistory().bonusesHistory

                // amount is a string, so non-numeric, zero or negative values count as 0 and are
                // dropped, and then the first five entries are kept in response order. Example:
                // "10", "abc", "-3", "7" leaves "10" and "7".
                val filteredList = bonusHistoryList?.bonusList
                    ?.filter { (it.amount.toIntOrNull() ?: 0) > 0 }
                    ?.take(5)

                bonusHistory.value = filteredList ?: emptyList()
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(1, false)
            }
        }
    }

    /**
     * Loading is shown while any operation code (1 bonus history, 2 assessment, 3 events, 4 spend
     * bonuses, 5 spending, 6 discount) is still marked true, so overlapping loads keep the indicator on until
     * the last one ends.
     */
    private fun setLoading(operationCode: Int, isLoading: Boolean) {
        operations[operationCode] = isLoading
        val isAnyOperationInProgress = operations.values.any { it }
        loadingState.value = isAnyOperationInProgress
    }

    /**
     * Both the bonus cost and the discount value must be non-zero, and guests never get a
     * discount.
     */
    private fun isDiscountAvailable(it: DiscountInformation?): Boolean {
        return it != null &&
                (it.bonusesToChargeOff != 0 && it.discountValue != 0) &&
                !AppContainer.instance.isGuest
    }

    /**
     * Each call launches its own coroutine and returns at once, so the results arrive in no fixed
     * order, and calling this again reloads everything.
     */
    fun loadAll() {
        loadConnectedService()
        loadBonusHistory()
        loadAvailableEvents()
        loadSpendBonuses()
        loadDiscountInformation()
    }

    fun spendBonuses(bonusesAmount: String) {
        // Tracked in the operations map like the other loads.
        setLoading(5, true)
        viewModelScope.launch {
            try {
                // The response is not read and no data is reloaded here, so the published lists
                // change only on a later load.
                repository.spendBonuses(bonusesAmount)
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(5, false)
            }
        }
    }

    fun handleEvent(context: Context?, event: OpenPageEvent) {
        // A null context does nothing, and link types not listed here are ignored.
        when (event.linkType) {
            LinkType.PAY_INTIME -> {
                context?.startActivity(Intent(context, PaymentSystemsActivity::class.java))
            }
            LinkType.ADD_SUB_SERVICE_DTV,
            LinkType.ADD_SUB_SERVICE_INET,
            LinkType.ADD_SMART_HD,
            LinkType.EVALUATION_WORK_TECHNICIAN_SERVICE,
            LinkType.TM_UPSALE,
            LinkType.ADD_OTT,
            LinkType.QUALITY_ASSESSMENT_INET,
            LinkType.QUALITY_ASSESSMENT_TV -> {
                // Copied to a local so the mutable property can be smart-cast and cannot change
                // between the check and its use.
                val safeService = selectedService
                if (safeService != null && context != null) {
                    BaseServiceDetailsActivity.start(context, safeService.uid, safeService.type)
                }
            }
            else -> {}
        }
    }

    fun submitAssessment(score: Int, id: Int) {
        setLoading(2, true)
        viewModelScope.launch {
            try {
                repository.submitAssessment(id.toString(), score.toString())
                // Runs only after a successful submit. It sets flag 6 before the finally block
                // clears flag 2, so the loading indicator stays on without a gap.
                loadDiscountInformation()
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                setLoading(2, false)
            }
        }
    }

    /**
     * Returns 0 when bonusesToChargeOff is 0, avoiding division by zero. Example: totalSum 200,
     * discountValue 5, bonusesToChargeOff 100 gives 200 * 5 / 100 = 10.
     */
    fun calculateDiscount(discountInfo: DiscountInformation, totalSum: Int): Int {
        if (discountInfo.bonusesToChargeOff == 0) {
            return 0
        }
        // The division is done as a float and then rounded, with ties going up: totalSum 150,
        // discountValue 3 and bonusesToChargeOff 100 give 450 / 100 = 4.5, which becomes 5.
        return (totalSum * discountInfo.discountValue / (discountInfo.bonusesToChargeOff ?: 0).toFloat()).roundToInt()
    }
}
