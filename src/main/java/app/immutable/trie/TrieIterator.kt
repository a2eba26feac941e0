package app.immutable.trie

import java.util.NoSuchElementException

/**
 * A list iterator over the leaves of a trie whose nodes hold up to 32 entries each.
 */
internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    end: Int,
    newDepth: Int,
) : TrieIteratorBase<E>(index, end) {
    // Number of levels kept in [path]; the last level holds the current leaf.
    private var depth: Int = newDepth
    /**
     * One node per level, with the root at index 0.
     */
    private var path: Array<Any?> = arrayOfNulls(newDepth)
    // Set while the iterator stands at the end, with [path] still pointing to the last leaf
    private var leafBoundary: Boolean = index == end

    init {
        path[0] = root
        // At the end no element sits at [index], so the path leads to the last element, which lets
        // [previous] return it without a rebuild.
        fillPath(index - (if (leafBoundary) 1 else 0), 1)
    }

    private fun currentElement(): E {
        val index = this.index and 0x1f
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<E>)[index]
    }

    // Loads the nodes on the way to [hash], from [startLevel] down to the leaf.
    private fun fillPath(hash: Int, startLevel: Int) {
        // Level l uses shift (depth - l) * 5. With depth 3 the shifts are 10, then 5, and the low
        // 5 bits pick the element in the leaf.
        var tmpShift = (depth - startLevel) * 5
        for (level in startLevel until depth) {
            @Suppress("UNCHECKED_CAST")
            val prevArray = path[level - 1] as Array<Any?>
            val bufferIndex = hash.indexSegment(tmpShift)
            path[level] = prevArray[bufferIndex]
            tmpShift -= 5
        }
    }

    private fun alignPath(index: Int) {
        // Counts the low segments of the position that equal [index], i.e. the levels whose node changed
        var i = 0
        // A carry after [next] leaves 0s in the low segments, and a borrow after [previous] leaves
        // 31s. Going from 31 to 32 gives i = 5, which reloads only the leaf.
        while ((this.index.indexSegment(i)) == index) i += 5

        if (i > 0) {
            val thisSegmentDepth = (depth - 1) - (i / 5)
            fillPath(this.index, thisSegmentDepth + 1)
        }
    }

    fun reset(root: Array<Any?>, index: Int, end: Int, newDepth: Int) {
        this.index = index
        this.size = end

        depth = newDepth
        // The array only ever grows, and entries past [depth] are ignored.
        if (path.size < newDepth) {
            path = arrayOfNulls(newDepth)
        }

        path[0] = root
        leafBoundary = index == end
        fillPath(index - (if (leafBoundary) 1 else 0), 1)
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val e = currentElement()
        this.index = this.index + 1
        // The path is not realigned at the end, because the position past the last element has no
        // leaf.
        if (this.index == this.size) {
            leafBoundary = true
            return e
        }

        alignPath(0)
        return e
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        this.index = this.index - 1
        if (leafBoundary) {
            // the path still points to the last leaf, so no rebuild is needed
            leafBoundary = false
            return currentElement()
        }

        alignPath(31)
        return currentElement()
    }
}
