@file:JvmName("AndroidExtensionsReceivers")

package app.ui

import android.widget.RadioButton
import android.widget.RadioGroup

// The receiver form of AndroidExtensionsKt.getCheckedRadioButton, the way the Kotlin callers call it.

fun RadioGroup.getCheckedRadioButton(): RadioButton = AndroidExtensionsKt.getCheckedRadioButton(this)
