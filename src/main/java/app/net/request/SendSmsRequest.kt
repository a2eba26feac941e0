package app.net.request

import kotlinx.serialization.Serializable

/**
 * Body of checkVerificationCodeTmlife: the number the code was sent to and the code typed.
 */
@Serializable
data class SendSmsRequest(val number: String, val code: String?)
