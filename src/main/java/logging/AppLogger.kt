package logging

import timber.log.Timber

/**
 * The app's debug log (Timber), under the name some screens call it.
 */
object AppLogger {
    @JvmStatic
    fun e(tag: String, message: String, e: Throwable?) = Timber.tag(tag).e(e, message)

    @JvmStatic
    fun logMessage(message: String) = Timber.i(message)

    @JvmStatic
    fun logException(e: Throwable?) = Timber.e(e)
}
