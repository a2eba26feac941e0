/*
 * Sets one setting's enabled flag; kotlinx serialization still writes the private fields.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class ToggleSettingsRB(
    private val sectionUID: String,
    private val settingUID: String,
    private val enabled: Boolean
)
