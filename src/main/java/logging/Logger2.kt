package logging

import timber.log.Timber

/**
 * The app's debug log (Timber), as the view models and screens call it.
 */
object Logger2 {
    @JvmStatic
    fun d(e: Throwable?) = Timber.d(e)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun log(message: String) = Timber.i(message)

    @JvmStatic
    fun error(e: Throwable?) = Timber.e(e)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun logError(e: Throwable?) = Timber.e(e)

    @JvmStatic
    fun logWarning(e: Throwable?) = Timber.w(e)

    @JvmStatic
    fun warning(e: Throwable?) = Timber.w(e)

    @JvmStatic
    fun report(e: Throwable?) = Timber.e(e)
}
