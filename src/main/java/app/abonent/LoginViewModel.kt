/*
 * Runs a two-step sign-in: a login/password step whose state lives in one StateFlow, and a
 * phone/one-time-code step whose state lives in another, each changed by copying the current
 * snapshot. submitLogin either switches the network module's base URL for special credential pairs
 * or calls loginWithPassword, which stores the password and asks for a code through requestOtp.
 * The phone step goes requestPhoneCode, then verifyOtp or confirmOtp; a successful check saves the
 * token, contract code and phone and sets verified. Requests run in viewModelScope and clear their
 * loading flag in finally, whatever the outcome.
 */
package app.abonent

import app.login.phone.LoginState
import app.login.phone.PhoneLoginState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkModule
import app.repository.ServiceRepository
import app.prefs.EncryptedPrefs
import app.prefs.Prefs
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import retrofit2.HttpException
import timber.log.Timber
import java.util.Calendar

class LoginViewModel(
    private val repository: ServiceRepository,
    private val json: Json,
    private val encryptedPrefs: EncryptedPrefs,
    private val prefs: Prefs,
    private val networkModule: NetworkModule
) : ViewModel() {

    /**
     * resolveDebugCase yields only TEST_VPN, TEST_PUBLIC or NONE; PRODUCTION is reached only
     * through setDebugServer.
     */
    enum class DebugCase {
        TEST_PUBLIC, TEST_VPN, PRODUCTION, NONE
    }

    private val _loginState = MutableStateFlow(LoginState())
    val loginStateFlow: StateFlow<LoginState> = _loginState

    /**
     * The stored phone loses its "+38" prefix so the field holds the remaining digits, which
     * requestPhoneCode needs to be exactly 10 long; for example "+380501234567" becomes
     * "0501234567". With no stored phone the field starts empty.
     */
    private val _phoneState = MutableStateFlow(
        PhoneLoginState(phone = prefs.phone.get()?.removePrefix("+38") ?: "")
    )
    val phoneStateFlow: StateFlow<PhoneLoginState> = _phoneState

    companion object

    /**
     * Clears only the two outcome flags, genericError and verified; typed input and error text
     * stay as they are.
     */
    fun resetStates() {
        _loginState.update {
            it.copy(genericError = false)
        }
        _phoneState.update {
            it.copy(verified = false)
        }
    }

    fun clearLoginError() {
        _loginState.update {
            it.copy(pse119 = false)
        }
    }

    /**
     * Wipes the typed credentials and serverApplied while raising loginAttempted; resetLoginErrors
     * later lowers only loginAttempted.
     */
    fun markLoginAttempted() {
        _loginState.update {
            it.copy(login = null, password = null, loginAttempted = true, serverApplied = false)
        }
    }

    /**
     * Unlike changePhoneNumber this also sets phone to null, so a following requestPhoneCode
     * reports an error unless setPhone runs first.
     */
    fun clearOtp() {
        _phoneState.update {
            it.copy(otp = "", phone = null, error = null, codeSent = false)
        }
    }

    /**
     * Only the typed code is cleared; the error field is left unchanged.
     */
    fun clearPhoneError() {
        _phoneState.update {
            it.copy(otp = "")
        }
    }

    /** A new code is about to be asked for: the typed code is dropped. */
    fun onCodeResend() {
        clearPhoneError()
    }

    /** Back to the phone step, keeping the typed number. */
    fun changePhoneNumber() {
        _phoneState.update {
            it.copy(otp = "", error = null, codeSent = false)
        }
    }

    fun setLogin(login: String) {
        _loginState.update {
            it.copy(login = login, error = null, errorCode = null)
        }
    }

    fun setOtp(otp: String) {
        _phoneState.update {
            it.copy(otp = otp, error = null)
        }
    }

    /**
     * setOtp must run first because verifyOtp reads the code from the current state, not from a
     * parameter.
     */
    fun confirmOtp(otp: String) {
        setOtp(otp)
        verifyOtp()
    }

    fun setPassword(password: String) {
        _loginState.update {
            it.copy(password = password, error = null, errorCode = null)
        }
    }

    fun setPhone(phone: String) {
        _phoneState.update {
            it.copy(phone = phone, error = null)
        }
    }

    /**
     * The path loginWithPassword takes after the server accepts the password.
     */
    private fun resendOtp() {
        requestOtp()
    }

    /**
     * Each visibility flag is flipped on its own, so if the two ever differ they keep differing.
     */
    fun togglePasswordVisibility() {
        _phoneState.update {
            it.copy(passwordVisible = !it.passwordVisible)
        }

        _loginState.update {
            it.copy(passwordVisible = !it.passwordVisible)
        }
    }

    /**
     * Loading is tracked on the login state. A success message containing PSE119, in any case,
     * sets pse119; any other or null message sets genericError; a null success sets neither. Any
     * exception leaves error as an empty string.
     */
    fun requestOtp() {
        _loginState.update {
            it.copy(loading = true)
        }

        viewModelScope.launch {
            try {
                val resp = repository.sendOtp()
                resp.success?.let { success ->
                    if (success.message?.contains("PSE119", true) == true) {
                        _loginState.update { it.copy(pse119 = true) }
                    } else {
                        _loginState.update { it.copy(genericError = true) }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                _loginState.update { it.copy(error = "") }

            } finally {
                _loginState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Reached from submitLogin for a matched debug pair, so no login request is sent. Both test
     * cases change the base URL, and every case sets serverApplied.
     */
    private fun applyDebugServer(case: DebugCase) {
        when (case) {
            DebugCase.TEST_VPN -> networkModule.setBaseUrl("https://my-test-new.isp.example")
            DebugCase.TEST_PUBLIC -> networkModule.setBaseUrl("https://test.media.example/")
            else -> Unit
        }

        _loginState.update {
            it.copy(serverApplied = true)
        }
    }

    /**
     * Changes the URL only for TEST_VPN and PRODUCTION, and unlike applyDebugServer it leaves
     * serverApplied untouched.
     */
    fun setDebugServer(debugCase: DebugCase) {
        when (debugCase) {
            DebugCase.TEST_VPN -> networkModule.setBaseUrl("https://my-test-new.isp.example")
            DebugCase.PRODUCTION -> networkModule.setBaseUrl("https://my.isp.example")
            else -> Unit
        }
    }

    /**
     * Loading is raised before validation, so the early return must lower it again.
     */
    fun loginWithPassword() {
        _loginState.update {
            it.copy(loading = true)
        }
        val login = _loginState.value.login

        val password = _loginState.value.password
        // A null or blank login or password sets an empty error and makes no network call.
        if (login.isNullOrBlank() || password.isNullOrBlank()) {
            _loginState.update {
                it.copy(error = "", loading = false)
            }
            return
        }

        viewModelScope.launch {
            try {
                val response = repository.loginByPassword(login, password)
                // A 2xx response saves the password to encrypted prefs, then asks for a code.
                if (response.isSuccessful) {
                    encryptedPrefs.password = password
                    resendOtp()
                } else {
                    // For other statuses the x-error-code header is kept and the body is decoded
                    // as BaseResponse; a missing or unparseable body yields an empty message.
                    val errorCode = response.headers()["x-error-code"]

                    val errorResponse = response.errorBody()?.string()?.let { body ->
                        runCatching { json.decodeFromString(BaseResponse.Companion.serializer(), body) }.getOrNull()
                    }?.error?.message ?: ""

                    _loginState.update {
                        it.copy(error = errorResponse, errorCode = errorCode)
                    }
                }
            } catch (e: HttpException) {
                // parseErrorMessage may return null, which leaves error null.
                val errorBody = parseErrorMessage(json, e)
                _loginState.update {
                    it.copy(error = errorBody)
                }

            } catch (e: Exception) {
                Timber.e(e)
                _loginState.update {
                    it.copy(error = "")
                }
            } finally {
                _loginState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Does nothing while either field is null, as after markLoginAttempted. Blank values go on to
     * loginWithPassword, which rejects them.
     */
    fun submitLogin() {
        val login = _loginState.value.login
        val password = _loginState.value.password

        if (login != null && password != null) {
            val debugCase = resolveDebugCase(login, password)

            if (debugCase == DebugCase.NONE) {
                loginWithPassword()
            } else {
                applyDebugServer(debugCase)
            }
        }
    }

    /**
     * Login and password must both match, ignoring case. For example, "debug_login_vpn" with the
     * VPN password gives TEST_VPN, but the VPN login with the public password gives NONE and leads
     * to a normal login.
     */
    private fun resolveDebugCase(login: String, password: String): DebugCase {
        return when {
            login.equals("DEBUG_LOGIN_VPN", true) && password.equals("DEBUG_PASSWORD_VPN", true)
                -> DebugCase.TEST_VPN

            login.equals("DEBUG_LOGIN_PUBLIC", true) && password.equals("DEBUG_PASSWORD_PUBLIC", true)
                -> DebugCase.TEST_PUBLIC

            else -> DebugCase.NONE
        }
    }

    fun resetLoginErrors() {
        _loginState.update {
            it.copy(loginAttempted = false)
        }
    }

    fun verifyOtp() {
        _phoneState.update {
            it.copy(loading = true)
        }
        // phone!! and data!! throw inside the try when the phone is null or the response has no
        // data; the generic branch then sets an empty error.
        val phone = _phoneState.value.phone
        val otp = _phoneState.value.otp

        viewModelScope.launch {
            try {
                val data = repository.verifyPhoneCode(phone!!, otp).data!!
                // Token, contract code and phone are saved before verified is set.
                encryptedPrefs.token = data.token
                prefs.contractCode.put(data.contractCode)
                prefs.phone.put(phone)
                _phoneState.update {
                    it.copy(verified = true)
                }
            } catch (e: HttpException) {
                val errorBody = parseErrorMessage(json, e)
                _phoneState.update {
                    it.copy(error = errorBody)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _phoneState.update {
                    it.copy(error = "")
                }
            } finally {
                _phoneState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Returns null when the HTTP status is 999. It returns an empty string when the body is
     * absent, cannot be parsed as BaseResponse, or has no error message. Otherwise it returns the
     * server's message.
     */
    private fun parseErrorMessage(json: Json, apiException: HttpException): String? {
        apiException.response()?.let {
            if (it.code() == 999) {
                return null
            }
        }
        var baseResponseError: BaseResponse? = null
        val errorMsg = apiException.response()?.errorBody()?.string()
        errorMsg?.let { response ->
            try {
                baseResponseError = json.decodeFromString(BaseResponse.Companion.serializer(), response)
            } catch (e: Exception) {
                return ""
            }
        }

        val message = baseResponseError?.error?.message ?: ""
        return message
    }

    fun requestPhoneCode() {
        // Loading is set by direct assignment rather than update.
        _phoneState.value = _phoneState.value.copy(loading = true)
        val phone = _phoneState.value.phone.orEmpty()
        // Only a phone of exactly 10 characters is sent. Anything else, including the empty string
        // from a null phone, sets an empty error and clears loading.
        if (phone.length == 10) {
            viewModelScope.launch {
                try {
                    repository.sendPhoneCode(phone)
                    _phoneState.update {
                        // codeResent takes the previous codeSent, so the first successful request
                        // stores false and later ones store true. lastRequestTime is epoch
                        // milliseconds.
                        it.copy(
                            codeSent = true,
                            lastRequestTime = Calendar.getInstance().timeInMillis,
                            codeResent = it.codeSent
                        )
                    }
                } catch (e: HttpException) {
                    val errorBody = parseErrorMessage(json, e)
                    _phoneState.update {
                        it.copy(error = errorBody)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    _phoneState.update {
                        it.copy(error = "")
                    }
                } finally {
                    _phoneState.update { it.copy(loading = false) }
                }
            }
        } else {
            _phoneState.update {
                it.copy(error = "", loading = false)
            }
        }
    }
}
