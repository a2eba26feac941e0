package lifecellrequest

import kotlinx.serialization.Serializable

/**
 * Body of getAvailableAlrarelTM: the mobile number whose tariffs are asked for.
 */
@Serializable
data class AlrarelTmListRequest(val msisdn: String)
