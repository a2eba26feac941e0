package app.net.request

import kotlinx.serialization.Serializable

/** Body of smsVerificationCodeTmlife: asks for an SMS code to check the mobile number. */
@Serializable
data class CodeRequest(val number: String, val alrarelNumber: String)
