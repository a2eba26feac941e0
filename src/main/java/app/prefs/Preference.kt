/*
 * Reads fall back to the default, and writes pick the editor method from the value's runtime type.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * One value stored under [key] in a SharedPreferences file; [default] is returned while none is
 * stored.
 */
class Preference<T>(private val prefs: SharedPreferences, private val key: String, private val default: T? = null) {

    @Suppress("UNCHECKED_CAST")
    fun get(): T? = if (prefs.contains(key)) prefs.all[key] as T? else default

    fun put(value: T?) {
        val editor = prefs.edit()
        // Null removes the key, so get returns the default again. Other types are stored as
        // toString, e.g. a Double 1.5 as "1.5".
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background.
        editor.apply()
    }

    fun isSet(): Boolean = prefs.contains(key)

    fun remove() {
        prefs.edit().remove(key).apply()
    }
}
