/*
 * A mutable map over the trie root f, seeded from the root and size of the persistent map c. Edits
 * reset g, hand this builder to the trie call, then return whatever g holds afterwards. e() is
 * abstract and must supply a PersistentHashMap.
 */
package app.persistentmap

internal abstract class PersistentHashMapBuilder<K, V>(
    private val c: PersistentHashMap<K, V>
) : AbstractMutableMap<K, V>() {

    override var size: Int = c.size
        set(value) {
            field = value
            // This runs on every assignment, even when the value is unchanged.
            ++i
        }

    private var d = W.e_2()
    private var f: TrieNode<K, V> = c.o()

    // Result of the last put/remove, set through j()
    private var g: V? = null

    // Bumped on every size change
    private var i: Int = 0

    override val keys: MutableSet<K>
        get() = j_2(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = h_2(this)

    override val values: MutableCollection<V>
        get() = l_2(this)

    abstract fun e(): PersistentHashMap<K, V>

    fun f(): Int = i

    fun g(): TrieNode<K, V> = f

    fun h(): W.e_2 = d

    fun i(i: Int) {
        this.i = i
    }

    fun j(g: V?) {
        this.g = g
    }

    protected fun k(d: W.e_2) {
        this.d = d
    }

    override fun clear() {
        // Assigning size here bumps i even if the builder was already empty.
        this.f = TrieNode.e.a() as TrieNode<K, V>
        this.size = 0
    }

    override fun containsKey(k: K): Boolean = this.f.k(k?.hashCode() ?: 0, k, 0)

    override fun get(key: K): V? = this.f.o(key?.hashCode() ?: 0, key, 0)

    override fun put(k: K, v: V): V? {
        // The reset means a call that never reaches j() returns null, not an earlier result.
        this.g = null
        this.f = this.f.D(k?.hashCode() ?: 0, k, v, 0, this)
        return this.g
    }

    override fun putAll(from: Map<out K, V>) {
        // Persistent maps and builders are merged trie to trie through E. Any other map falls back
        // to super.putAll, which puts entries one by one.
        val fromHashMap = when (from) {
            is PersistentHashMap -> from
            is PersistentHashMapBuilder -> from.e()
            else -> null
        }

        if (fromHashMap != null) {
            val result = W.b_2()
            val oldSize = this.size
            this.f = this.f.E(fromHashMap.o() as TrieNode<K, V>, 0, result, this)
            // Example: oldSize 5, fromHashMap.size 3 and result.a() 1 give newSize 7.
            val newSize = oldSize + fromHashMap.size - result.a()
            // The size is assigned only when it differs, so i is not bumped for a no-op merge.
            if (oldSize != newSize) {
                this.size = newSize
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(k: K): V? {
        this.g = null
        // A null root is replaced with the empty node, so f is never null.
        this.f = this.f.G(k?.hashCode() ?: 0, k, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
        return this.g
    }

    final override fun remove(k: K, v: V): Boolean {
        val oldSize = this.size
        this.f = this.f.H(k?.hashCode() ?: 0, k, v, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
        // The answer comes from a size change made during H, not from g.
        return oldSize != size
    }
}
