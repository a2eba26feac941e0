package app.ui

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.Fragment

// The extension forms that Kotlin callers write for the helpers of AndroidExtensionsKt (that class
// holds them as Java statics, which Kotlin cannot call as extensions).

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> T.putArguments(action: Bundle.() -> Unit): T = AndroidExtensionsKt.putArguments(this, action) as T

fun <T : Fragment> T.args(action: Bundle.() -> Unit): T = putArguments(action)

fun String.fromHtml2(): Spanned = AndroidExtensionsKt.fromHtml2(this)

fun Context.openUrl(url: String?) { AndroidExtensionsKt.openUrl(this, url) }

fun isNetworkError(throwable: Throwable?): Boolean = AndroidExtensionsKt.isNetworkError(throwable)
