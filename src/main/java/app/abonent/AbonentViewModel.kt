/*
 * Runs the screen logic for requesting a device-setting service, loading timed visits for one day
 * and finding the user's phone number. Read-only LiveData views sit over private mutable fields. A
 * single loading flag is shared by all three operations, so when calls overlap, the one that
 * finishes first clears it early. Each operation starts a coroutine in viewModelScope that calls
 * the repository and resets loading on its way out.
 */
package app.abonent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import logging.Logger
import app.error.ErrorResponseException
import app.repository.ServiceRepository
import app.core.AppContainer
import com.pelremex.liberty.app.model.requestbody.AbonentDeviceSettingRequest
import com.pelremex.liberty.app.model.requestbody.CheckTimeVisitRequest
import com.pelremex.liberty.app.model.response.CheckTimeVisitResponse.CheckTimeVisit
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AbonentViewModel(private val repository: ServiceRepository) : ViewModel() {

    sealed class Outcome {
        data object Success : Outcome()
        data object Exist : Outcome()
        data object Error : Outcome()
    }

    private val phoneLiveData = MutableLiveData<String?>()

    val phone: LiveData<String?>
        get() = phoneLiveData

    private val loadingLiveData = MutableLiveData(false)

    val loading: LiveData<Boolean>
        get() = loadingLiveData

    private val visitsLiveData = MutableLiveData<List<CheckTimeVisit>?>(null)

    val visits: LiveData<List<CheckTimeVisit>?>
        get() = visitsLiveData

    /**
     * Formats dates as a two-digit day and month with a four-digit year, joined by hyphens, in the
     * device's default locale.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    /**
     * The request body is built before the coroutine starts. An active application whose case code
     * matches "AbonentDeviceSetting", ignoring case, stops the call with Exist, and nothing is
     * submitted.
     */
    fun requestAbonentDeviceSetting(
        phone: String,
        date: Date,
        timePair: Pair<String, String>,
        resultCallback: (AbonentViewModel.Outcome) -> Unit
    ) {
        loadingLiveData.value = true
        val formattedDate = dateFormat.format(date)
        val startTime = timePair.first
        val endTime = timePair.second
        val requestBody = AbonentDeviceSettingRequest(phone, formattedDate, startTime, endTime)
        viewModelScope.launch {
            try {
                val applications = repository.getApplications().data?.active
                // The comparison with true is needed because a null applications list makes the
                // expression null. In that case the check falls through and the request is still
                // submitted.
                if (applications?.any { it.caseCode.equals("AbonentDeviceSetting", true) } == true) {
                    loadingLiveData.value = false
                    resultCallback(Outcome.Exist)
                    return@launch
                }
            } catch (ex: Exception) {
                // A failed applications check is reported the same way as an existing application
                Logger.d(ex)
                resultCallback(Outcome.Exist)
                loadingLiveData.value = false
                return@launch
            }
            try {
                val response = repository.setAbonentDeviceSetting(requestBody)
                // The result counts as Success only when the response carries a non-null success
                // field. Otherwise it is Error.
                resultCallback(if (response.success != null) Outcome.Success else Outcome.Error)
            } catch (ex: Exception) {
                Logger.d(ex)
                resultCallback(Outcome.Error)
            } finally {
                loadingLiveData.value = false
            }
        }

    }

    fun loadVisits(date: Date, uid: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            try {
                val startDate = dateFormat.format(date)
                // The query starts at midnight of the chosen day, for example the formatted date
                // followed by 00:00:00.
                val request = CheckTimeVisitRequest("$startDate 00:00:00", uid)
                // Visits with a zero start or end are dropped, and missing data becomes an empty
                // list. Only ErrorResponseException is caught here, so other failures escape this block.
                val visits = repository.checkTimeVisit(request).data
                    ?.filter { it.start != 0L && it.end != 0L }
                    .orEmpty()
                visitsLiveData.value = visits
            } catch (ex: ErrorResponseException) {
                // Setting an empty list means observers see a finished result with no visits
                // instead of the earlier null.
                visitsLiveData.value = emptyList()
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * A cached non-blank profile number is published at once without touching loading. Otherwise
     * the profile is fetched. A profile with no number publishes an empty string, and an
     * ErrorResponseException leaves phone unchanged.
     */
    fun loadPhoneNumber() {
        val phoneNumber = AppContainer.instance.profile?.phoneNumber
        if (phoneNumber.isNullOrBlank()) {
            viewModelScope.launch {
                loadingLiveData.value = true
                try {
                    val profile = repository.getProfile()
                    phoneLiveData.value = profile.userProfile?.phoneNumber ?: ""
                } catch (ex: ErrorResponseException) {
                    Logger.d(ex)
                } finally {
                    loadingLiveData.value = false
                }
            }
        } else {
            phoneLiveData.value = phoneNumber
        }
    }
}
