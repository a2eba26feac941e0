/*
 * Read-only item data, Parcelable so it can pass in a Bundle; only bonusCost and isSubServices are
 * non-null.
 */
package com.pelremex.liberty.app.model.entities.loyal.interfaces

import android.os.Parcelable

interface RoundBonusViewItem : Parcelable {
    val bonusCost: Int

    val code: String?

    val description: String?

    val id: String?

    val picturePath: String?

    val shortDescription: String?

    val title: String?

    val typeOffer: String?

    val isSubServices: Boolean
}
