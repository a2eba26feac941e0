/*
 * Request body pairing a phone number and an execution window with fixed type and cost codes.
 */
package com.pelremex.liberty.app.model.requestbody

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, the four defaulted fields are left out of the output unless the Json
 * instance encodes defaults; Gson writes them all.
 */
@Serializable
data class AbonentDeviceSettingRequest(
    @SerialName("telmob")
    @SerializedName("telmob") val phone: String,
    @SerialName("completionDate")
    @SerializedName("completionDate") val date: String,
    @SerialName("executionStart")
    @SerializedName("executionStart") val timeStart: String,
    @SerialName("executionFinish")
    @SerializedName("executionFinish") val timeEnd: String,
    val type: String = "REPRICING_CALL_TECHNIQUE",
    val subType: String = "7",
    val costTehnik: String = "45",
    val costDopWorks: String = "57"
)
