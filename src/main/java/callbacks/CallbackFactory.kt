package callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Lets Java screens call the repository's suspend members: the Continuation it makes hands the
 * answer, or the failure, to the callback on the main thread.
 */
object CallbackFactory {

    fun interface ResultCallback<T> {
        fun onResult(response: T?, error: Throwable?)
    }

    @JvmStatic
    fun <T> create(callback: ResultCallback<T>): Continuation<T> = object : Continuation<T> {
        override val context: CoroutineContext = Dispatchers.Main

        override fun resumeWith(result: Result<T>) = callback.onResult(result.getOrNull(), result.exceptionOrNull())
    }
}
