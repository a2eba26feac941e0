package app.tm

import kotlinx.serialization.Serializable

/**
 * Body of createInquiryInSD: the tariff asked for and the numbers to call back.
 */
@Serializable
data class TmRequest(
    val serviceType: String,
    val tmCode: String,
    val tmName: String,
    val number: String?,
    val phone: String?
) {
    companion object {
        fun create(serviceType: String, tmCode: String, tmName: String, number: String?, phone: String?) =
            TmRequest(serviceType, tmCode, tmName, number, phone)
    }
}
