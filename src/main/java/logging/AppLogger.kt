package logging

import timber.log.Timber

/**
 * The app's debug log (Timber), under the name HtmlTextLoader calls it.
 */
object AppLogger {
    @JvmStatic
    fun e(tag: String, message: String, e: Throwable?) = Timber.tag(tag).e(e, message)
}
