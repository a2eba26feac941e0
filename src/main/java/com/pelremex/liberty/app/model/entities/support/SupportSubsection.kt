/*
 * Models a support subsection as a HelpItem whose uid and title are both non-null.
 */
package com.pelremex.liberty.app.model.entities.support

import com.google.gson.annotations.SerializedName
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization rejects input that lacks uid or name, since neither property has a
 * default; both libraries read title from "name".
 */
@Serializable
@Parcelize
data class SupportSubsection(
    override val uid: String,
    @SerializedName("name") @SerialName("name") override val title: String
) : HelpItem
