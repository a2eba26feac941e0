package app.login.phone

/**
 * State of the contract-and-password login (LoginViewModel.loginStateFlow).
 */
data class LoginState(
    val login: String? = null,
    val password: String? = null,
    val error: String? = null,
    val errorCode: String? = null,
    val loading: Boolean = false,
    val passwordVisible: Boolean = false,
    val genericError: Boolean = false,
    val pse119: Boolean = false,
    val loginAttempted: Boolean = false,
    val serverApplied: Boolean = false
) {
    /** The server answered the code request with PSE119: back to the first login step. */
    fun shouldNavigateBack(): Boolean = pse119

    /** The code request was answered with another message: the login is done. */
    fun shouldProceed(): Boolean = genericError

    /** A test server was chosen with a debug login. */
    fun isTestAccountReady(): Boolean = serverApplied
}
