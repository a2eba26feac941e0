package compose.saveable

import androidx.compose.runtime.saveable.SaverScope

/**
 * Helper function to build a [Saver] object that will perform a list based save. Each item
 * passed to [restore] will be an item you provided in [save]. Every non-null item of the list
 * is checked with [SaverScope.canBeSaved]; an item that can't be saved throws an
 * [IllegalArgumentException]. An empty list is saved as null.
 */
@Suppress("UNCHECKED_CAST")
fun <Original> listSaver(
    save: SaverScope.(value: Original) -> List<Any?>,
    restore: (value: List<Any?>) -> Original?
) = createSaver<Original, Any>(
    save = { value ->
        val list = save(value)
        list.forEach {
            // Null items pass the check; any other item must be saveable, so the saved list can be
            // restored item by item.
            require(it == null || canBeSaved(it)) { "item can't be saved" }
        }
        if (list.isNotEmpty()) ArrayList(list) else null
    },
    restore = restore as (Any) -> Original?
)
