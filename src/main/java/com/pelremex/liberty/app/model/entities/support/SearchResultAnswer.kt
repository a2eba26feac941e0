/*
 * Help answer that is both JSON-serializable and Parcelable, so it can travel in bundles.
 */
package com.pelremex.liberty.app.model.entities.support

import android.os.Parcelable
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only content goes beyond the HelpItem contract.
 */
@Serializable
@Parcelize
data class SearchResultAnswer(override val uid: String? = null,
							  override val title: String? = null,
							  val content: String? = null) : HelpItem, Parcelable
