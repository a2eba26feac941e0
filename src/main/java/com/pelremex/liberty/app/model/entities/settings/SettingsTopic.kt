/*
 * Groups settings options under a uid and name, read from JSON where the list comes under
 * "options".
 */
package com.pelremex.liberty.app.model.entities.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsTopic(
    val uid: String,
    val name: String,
    @SerialName(value = "options")
    val items: List<SettingsItem>
) {
    /**
     * String constants that sit beside the topic data.
     */
    companion object {
        const val TYPE_BILL: String = "bill_recieve_meth"
        const val TYPE_NOTICE = "notice_recieve_meth"
        const val TYPE_OTHER = "additional_options"
    }
}
