package app.net.request

import kotlinx.serialization.Serializable

/**
 * Body of smsVerificationCodeTmlife: the code goes to number; alrarelNumber is the mobile line.
 */
@Serializable
data class CodeRequest(val number: String, val alrarelNumber: String?)
