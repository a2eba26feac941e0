/*
 * Models a serializable equipment response whose nested Data payload carries counts, button flags,
 * an activation code, MAC entries and connected and available equipment lists, with every payload
 * value nullable.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.AvailableEquipment
import com.pelremex.liberty.app.model.entities.services.ConnectedEquipment
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentResponse(
    val data : Data
) : BaseResponse() {

    /**
     * Property names are the JSON keys, except equipmentCount, which reads the key named in its
     * SerialName annotation.
     */
    @Serializable
    data class Data(
        val tvCount : Int?,
        val addTVButton : Boolean?,
        val addMACButton : Boolean?,
        val codeActivation : String?,
        @SerialName(value ="voliaTvEquipmentCount")
        val equipmentCount : Int?,
        val macAddresses : List<VoliaMacAddress>?,
        val connectedEquipment : List<ConnectedEquipment>?,
        val availableEquipment : List<AvailableEquipment>?
    ){

        /**
         * Each MAC entry pairs an address string with an editable flag, and either may be null.
         */
        @Serializable
        data class VoliaMacAddress(
            val mac : String?,
            val editable : Boolean?
        )
    }
}
