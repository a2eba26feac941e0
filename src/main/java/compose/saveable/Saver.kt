package compose.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * One identity instance is shared by all autoSaver calls, which cast it to the requested type.
 */
private val AutoSaver: Saver<Any, Any> = createSaver(save = { it }, restore = { it })

/**
 * Helper function to build a [Saver] object from [save] and [restore].
 *
 * @param save a lambda to be used to write the object of the type you specified for saving
 * @param restore a lambda to be used to restore the original object
 * @return the new Saver which will delegate to [save] and [restore] functions
 */
fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
) = object : Saver<Original, Saveable> {
    // The receiver SaverScope is passed on, so the save lambda can call canBeSaved.
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

/**
 * Returns a [Saver] that saves and restores values as they are.
 */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>
