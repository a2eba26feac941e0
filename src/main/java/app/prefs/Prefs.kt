package app.prefs

import android.content.Context

/**
 * The subscriber's login data in the app's "Prefs" file: phone, contract and the keys the server
 * hands out at login.
 */
class Prefs(context: Context) {
    private val prefs = SharedPrefsSource.companion.getPrefs(context)

    val phone = Preference<String>(prefs, "phone")

    /** The session token, the one EncryptedPrefs keeps. */
    val token = Preference<String>(context.getSharedPreferences(EncryptedPrefs.FILE, Context.MODE_PRIVATE), EncryptedPrefs.KEY_TOKEN)

    val contractCode = Preference<String>(prefs, "contractCode")
    val agreementKey = Preference<String>(prefs, "agreementKey")
    val savedAgreementKey = Preference<String>(prefs, "savedAgreementKey")
    val credentialsKey = Preference<String>(prefs, "credentialsKey")
    val city = Preference<String>(prefs, "city")
    val geoName = Preference<String>(prefs, "geoName")
    /** The diagnostics page's address, as AppPreferences.shareUrl. */
    val shareUrl = Preference<String>(prefs, "shareUrl")
}
