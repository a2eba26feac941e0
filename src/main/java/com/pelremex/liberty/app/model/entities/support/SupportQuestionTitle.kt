/*
 * Models one support question as a HelpItem whose uid and title may be null, and can be passed
 * between Android components as a Parcelable.
 */
package com.pelremex.liberty.app.model.entities.support

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both Gson and kotlinx.serialization map the JSON key "name" onto title.
 */
@Serializable
@Parcelize
data class SupportQuestionTitle(
    override val uid: String?,
    @SerializedName("name") @SerialName("name") override val title: String?
) : Parcelable, HelpItem
