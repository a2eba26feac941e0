package app.prefs

import android.content.Context

/**
 * The session's secrets (token, password, credentials key) in a private file of their own.
 */
class EncryptedPrefs(context: Context, private val prefs: Prefs) {
    private val store = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Sent as X-SECURITY-TOKEN-KEY; the login answers set it (header or body). */
    var token: String?
        get() = store.getString(KEY_TOKEN, null)
        set(value) = store.edit().putString(KEY_TOKEN, value).apply()

    var securityToken: String?
        get() = token
        set(value) {
            token = value
        }

    var password: String?
        get() = store.getString(KEY_PASSWORD, null)
        set(value) = store.edit().putString(KEY_PASSWORD, value).apply()

    val credentialsKey: String?
        get() = store.getString(KEY_CREDENTIALS, null)

    fun savedToken(): String? = token

    /** Whether a session token is stored. */
    fun check(): Boolean = token != null

    fun savedPhone(): String? = prefs.phone.get()

    /** True once both are removed from storage. */
    fun deleteTokenAndPass(): Boolean = store.edit().remove(KEY_TOKEN).remove(KEY_PASSWORD).commit()

    internal companion object {
        const val FILE = "EncryptedPrefs"
        const val KEY_TOKEN = "token"
        private const val KEY_PASSWORD = "password"
        private const val KEY_CREDENTIALS = "credentialsKey"
    }
}
