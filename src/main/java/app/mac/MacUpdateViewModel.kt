/*
 * Holds the form state for updating a MAC address with its port, plus an optional new CPE MAC and
 * a chosen set of old CPE MACs. On creation it loads the previous MACs from the repository. Every
 * input handler, toggleMac and the load trim or validate their input, then recompute
 * isContractSwitchAvailable through validate on the updated copy. submit sends the current values
 * to the repository and keeps isLoading true while the request runs; finish emits FINISH through
 * events.
 */
package app.mac

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelremex.liberty.app.model.response.services.MacAddressResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.repository.ServiceRepository
import app.di.StringRes

class MacUpdateViewModel(
    private val repository: ServiceRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * error1 belongs to macAndPort and error2 to macCpe; macCpeOld holds the MACs picked through
     * toggleMac.
     */
    data class MacUpdateState(
        val macAndPort: String = "",
        val macCpe: String? = null,
        val macCpeOld: List<String> = emptyList(),
        val isLoading: Boolean = false,
        val error1: String? = null,
        val error2: String? = null,
        val previousMacs: List<String>? = null,
        val isContractSwitchAvailable: Boolean = false,
    )

    enum class Action {
        ABORT,
        FINISH,
    }

    /**
     * Starts as null; finish is the only caller shown that sets it. setValue must run on the main
     * thread.
     */
    private val actionChannel = MutableLiveData<Action?>(null)
    val events: LiveData<Action?> = actionChannel

    private val state = MutableStateFlow(MacUpdateState())
    val uiState: StateFlow<MacUpdateState> = state

    init {
        // Runs once per ViewModel instance, so previousMacs fills in shortly after creation.
        fetchMacAddresses()
    }

    fun fetchMacAddresses() {
        viewModelScope.launch {
            try {
                val response: MacAddressResponse = repository.getMacAddresses()
                // A null data leaves previousMacs null, which disables toggleMac and skips the
                // old-MAC rule in validate.
                val previousMacs = response.data?.macAddresses

                state.update { s ->
                    s.copy(
                        previousMacs = previousMacs,
                    ).let {
                        // validate sees the copy that already has the new previousMacs. For
                        // example, with macCpe set and 4 previous MACs but nothing selected, the
                        // flag turns false.
                        it.copy(
                            isContractSwitchAvailable = validate(it)
                        )
                    }
                }
            } catch (e: Exception) {
                // On failure the state is left untouched, so previousMacs keeps its earlier value.
                Logger.logError(e)
            }
        }
    }

    fun isMacAddressValid(): Boolean {
        val mac = uiState.value.macCpe ?: return false
        // Needs exactly 12 hex digits: "A1B2C3D4E5F6" matches, while "A1B2" or a 13-character
        // value does not.
        return Regex("^[A-Fa-f0-9]{12}+$").matches(mac)
    }

    fun finish() {
        actionChannel.setValue(Action.FINISH)
    }

    fun toggleMac(mac: String) {
        val previousMacs = uiState.value.previousMacs

        // Selection is only possible with 3 to 5 previous MACs; otherwise the call does nothing.
        if (previousMacs != null && previousMacs.size in 3..5) {
            if (uiState.value.macCpeOld.contains(mac)) {
                state.update { s ->
                    s.copy(
                        macCpeOld = s.macCpeOld - mac,
                    ).let {
                        it.copy(
                            isContractSwitchAvailable = validate(it)
                        )
                    }
                }
            } else {
                state.update { s ->
                    s.copy(
                        macCpeOld = s.macCpeOld + mac,
                    ).let {
                        it.copy(
                            isContractSwitchAvailable = validate(it)
                        )
                    }
                }
            }
        }
    }

    fun submit(uid: String, caseCode: String) {
        // Expects macAndPort in the validated form, e.g. "A1B2C3D4E5F6:12345" splits into mac
        // "A1B2C3D4E5F6" and port "12345".
        val macPortSplit = uiState.value.macAndPort.split(":")

        val mac = macPortSplit[0]
        val port = macPortSplit[1]

        // An empty macCpe is sent as null rather than "".
        val macCpe = uiState.value.macCpe.takeUnless { it.isNullOrEmpty() }
        // Old CPE MACs are only sent together with a new CPE MAC
        val macOld = uiState.value.macCpe.takeUnless { it.isNullOrBlank() }?.let {
            uiState.value.macCpeOld
        }

        // Set before the coroutine starts; the finally block clears it whether the request
        // succeeds or throws. submit itself never emits FINISH.
        state.update { s ->
            s.copy(
                isLoading = true,
            )
        }

        viewModelScope.launch {
            try {
                repository.updateMacAddress(
                    mac,
                    port,
                    macCpe,
                    macOld,
                    uid,
                    caseCode,
                )
            } catch (e: Exception) {
                Logger.logError(e)
            } finally {
                state.update { s ->
                    s.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }

    fun onMacAndPortChanged(macAndPort: String) {
        // 18 characters is 12 hex digits, a colon and 5 port digits; longer input is cut to that
        // length.
        val value = if (macAndPort.length > 18) macAndPort.slice(0..17) else macAndPort

        val validFormat = Regex("^[A-Fa-f0-9]{12}+:[0-9]{5}+$").matches(value)
        // The message is chosen from the untruncated input, so a 20-character entry is not
        // reported as too short.
        val error1 = if (validFormat) null else macErrorMessage(macAndPort)

        state.update { s ->
            s.copy(
                macAndPort = value,
                error1 = error1,
            ).let {
                it.copy(
                    isContractSwitchAvailable = validate(it)
                )
            }
        }
    }

    fun onMacCpeChanged(macCpe: String) {
        // Truncated to the 12 hex digits of a bare MAC.
        val value = if (macCpe.length > 12) macCpe.slice(0..11) else macCpe

        // Clearing the CPE MAC also drops any selected old MACs and its error.
        if (value.isEmpty()) {
            state.update { s ->
                s.copy(
                    macCpe = "",
                    macCpeOld = listOf(),
                    error2 = null,
                ).let {
                    it.copy(
                        isContractSwitchAvailable = validate(it)
                    )
                }
            }
        } else {
            val validFormat = Regex("^[A-Fa-f0-9]{12}+$").matches(value)
            val error2Message = if (validFormat) null else nportErrorMessage(value)

            state.update { s ->
                s.copy(
                    macCpe = value,
                    error2 = error2Message,
                    macCpeOld = if (error2Message != null) listOf() else s.macCpeOld,
                ).let {
                    it.copy(
                        isContractSwitchAvailable = validate(it)
                    )
                }
            }
        }
    }

    private fun macErrorMessage(mac: String) =
        when {
            // Length is checked first, then Cyrillic, and anything else is a format error; "ABC"
            // gives too short.
            mac.length < 18 -> getApplication<Application>().getString(StringRes.error_too_short)
            containsCyrillic(mac) -> getApplication<Application>().getString(StringRes.error_cyrillic)
            else -> getApplication<Application>().getString(StringRes.error_invalid_format)
        }

    private fun nportErrorMessage(mac: String) =
        when {
            // Same order as macErrorMessage, but against the 12-character bare MAC length.
            mac.length < 12 -> getApplication<Application>().getString(StringRes.error_too_short)
            containsCyrillic(mac) -> getApplication<Application>().getString(StringRes.error_cyrillic)
            else -> getApplication<Application>().getString(StringRes.error_invalid_format)
        }

    private fun containsCyrillic(text: String): Boolean {
        // Matches any character in the Cyrillic block U+0400 to U+04FF.
        return Regex("[\\u0400-\\u04FF]").containsMatchIn(text)
    }

    /**
     * Checks run in order and return on the first failure, logging its reason; a state passing all
     * of them yields true.
     */
    private fun validate(macState: MacUpdateState): Boolean {
        if (macState.macAndPort.isEmpty()) {
            Logger.log("MacNPort is empty")
            return false
        }

        if (macState.error1 != null) {
            Logger.log("MacNPort is invalid: ${macState.error1}")
            return false
        }

        if (macState.error2 != null) {
            Logger.log("MacCpe is invalid: ${macState.error2}")
            return false
        }

        // With a new CPE MAC and 3 to 5 previous MACs, at least one old MAC must be selected
        if (!macState.macCpe.isNullOrBlank() && macState.previousMacs != null) {
            if (macState.previousMacs.size in 3..5) {
                if (macState.macCpeOld.isEmpty()) {
                    Logger.log("MacCpeOld error")
                    return false
                }
            }
        }

        return true
    }

}
