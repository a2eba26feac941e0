package app.prefs

import android.content.Context

/**
 * The app's settings and session state in the "Prefs" file.
 */
class AppPreferences(context: Context) {
    private val prefs = SharedPrefsSource.companion.getPrefs(context)

    val loggedIn = Preference<Boolean>(prefs, "loggedIn", false)
    /** The session token, the one EncryptedPrefs keeps. */
    val token = Preference<String>(context.getSharedPreferences(EncryptedPrefs.FILE, Context.MODE_PRIVATE), EncryptedPrefs.KEY_TOKEN)
    val sessionPrefs = Preference<String>(prefs, "session")
    val introPref = Preference<Boolean>(prefs, "intro", true)
    val lastName = Preference<String>(prefs, "lastName")
    val msisdn = Preference<String>(prefs, "phone")
    val shareUrl = Preference<String>(prefs, "shareUrl")
    /** The city of the subscriber's profile; defaultCityGeoName is its geo name. */
    val city = Preference<String>(prefs, "city")
    @get:JvmName("selectedCityName") val selectedCityName = Preference<String>(prefs, "selectedCityName")
    @get:JvmName("selectedCityGeoName") val selectedCityGeoName = Preference<String>(prefs, "selectedCityGeoName")
    @get:JvmName("defaultCityGeoName") val defaultCityGeoName = Preference<String>(prefs, "geoName")
}
