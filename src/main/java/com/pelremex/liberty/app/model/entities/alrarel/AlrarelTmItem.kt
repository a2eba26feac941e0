package com.pelremex.liberty.app.model.entities.alrarel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One mobile tariff the line may move to (getAvailableAlrarelTM); every key may be absent.
 */
@Serializable
@Parcelize
data class AlrarelTmItem(
    val tmCode: String? = null,
    val serviceType: String? = null,
    val tmName: String? = null,
    val localizedName: String? = null,
    val localizedDescription: String? = null,
    val chargeCost: Float? = null,
    val tsuPrice: Float? = null,
    val trafficAmount: String? = null,
    val speedAmount: String? = null,
    val smsAmount: String? = null,
    val minutesAmountTotal: String? = null,
    val channelsAmount: String? = null,
    val needTech: Boolean? = null,
    val tarifficationType: String? = null
) : Parcelable
