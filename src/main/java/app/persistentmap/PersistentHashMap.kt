/*
 * A read-only map over a trie root d with a cached size. Every lookup and edit passes the key's
 * hash (0 for a null key) at depth 0, and q and r return either a new map or this same instance.
 */
package app.persistentmap

internal open class PersistentHashMap<K, out V>(
    private val d: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>(), Map<K, V> {
    final override val entries: Set<Map.Entry<K, V>>
        get() = m()

    override val keys: S.e_2<K>
        get() = p_2(this)

    override val values: S.b_2<V>
        get() = r_2(this)

    private fun m(): S.e_2<Map.Entry<K, V>> = n_2(this)

    fun o(): TrieNode<K, @UnsafeVariance V> = d

    override fun containsKey(key: K): Boolean = this.d.k(key?.hashCode() ?: 0, key, 0)

    override fun get(key: K): V? = this.d.o(key?.hashCode() ?: 0, key, 0)

    open fun q(k: K, v: @UnsafeVariance V): PersistentHashMap<K, V> {
        // A null result from P returns this map unchanged; otherwise result.a() becomes the new
        // root and result.b() is added to the size.
        val result = this.d.P(k?.hashCode() ?: 0, k, v, 0) ?: return this
        return PersistentHashMap(result.a(), this.size + result.b())
    }

    open fun r(k: K): PersistentHashMap<K, V> {
        // If Q returns the same root, this map is returned; a null root yields the shared empty
        // instance; otherwise the size drops by exactly one.
        val newNode = this.d.Q(k?.hashCode() ?: 0, k, 0)
        if (this.d === newNode) return this
        if (newNode == null) return emptyOf()
        return PersistentHashMap(newNode, this.size - 1)
    }

    companion object {
        private val j = PersistentHashMap<Nothing, Nothing>(TrieNode.e.a(), 0)

        /**
         * Every call returns the same instance j; the unchecked cast is harmless because it holds
         * no entries.
         */
        fun <K, V> emptyOf(): PersistentHashMap<K, V> = j as PersistentHashMap<K, V>
    }
}
