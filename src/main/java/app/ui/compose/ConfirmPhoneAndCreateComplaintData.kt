/*
 * Holds the phone and progress flags for the complaint confirmation screen.
 */
package app.ui.compose

data class ConfirmPhoneAndCreateComplaintData(
    val isPhoneSent: Boolean = false,
    val isSmsConfirmed: Boolean? = null,
    val phone: String? = null,
    val isLoading: Boolean = false,
)
