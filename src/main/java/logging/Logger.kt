/*
 * Forwards each method to Timber at a fixed level, and @JvmStatic lets Java call them on Logger
 * directly. error, logException, reportError and report all log at error level, while logWarning
 * and warning log at warn.
 */
package logging

import timber.log.Timber

/**
 * The app's debug log (Timber).
 */
object Logger {
    @JvmStatic
    fun d(e: Throwable?) = Timber.d(e)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun log(e: Throwable?) = Timber.i(e)

    @JvmStatic
    fun error(e: Throwable?) = Timber.e(e)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    /**
     * Timber formats message with args, as String.format does.
     */
    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(tag: Any, message: String, e: Throwable?) = Timber.tag(tag.toString()).e(e, message)

    @JvmStatic
    @JvmOverloads
    fun logError(e: Throwable?, message: String? = null) = Timber.e(e, message)

    @JvmStatic
    fun logException(e: Throwable?) = Timber.e(e)

    @JvmStatic
    fun reportError(e: Throwable?) = Timber.e(e)

    @JvmStatic
    fun logWarning(e: Throwable?) = Timber.w(e)

    @JvmStatic
    fun warning(e: Throwable?) = Timber.w(e)

    @JvmStatic
    fun report(e: Throwable?) = Timber.e(e)
}
