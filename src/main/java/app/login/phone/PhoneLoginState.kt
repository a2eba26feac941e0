package app.login.phone

/**
 * State of the phone-and-code login (LoginViewModel.phoneStateFlow).
 */
data class PhoneLoginState(
    val phone: String? = "",
    val otp: String = "",
    val error: String? = null,
    val codeSent: Boolean = false,
    val codeResent: Boolean = false,
    val lastRequestTime: Long? = null,
    val verified: Boolean = false,
    val passwordVisible: Boolean = false,
    val loading: Boolean = false
) {
    /** The code was accepted: the login is done. */
    fun shouldProceed(): Boolean = verified
}
