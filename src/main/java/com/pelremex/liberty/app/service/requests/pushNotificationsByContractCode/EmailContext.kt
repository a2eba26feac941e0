package com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The letter a push message carries: texts, picture and the contacts to answer it; every key may
 * be absent.
 */
@Serializable
@Parcelize
data class EmailContext(
    val title: String? = null,
    val subtitle: String? = null,
    val shortText: String? = null,
    val text: String? = null,
    val fullText: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val serviceUid: String? = null,
    val email: String? = null,
    val phone: String? = null
) : Parcelable
