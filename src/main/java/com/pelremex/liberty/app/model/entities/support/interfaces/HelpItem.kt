/*
 * A Parcelable entry with a nullable title and a nullable uid.
 */
package com.pelremex.liberty.app.model.entities.support.interfaces

import android.os.Parcelable

interface HelpItem : Parcelable {
    val title: String?
    val uid: String?
}
