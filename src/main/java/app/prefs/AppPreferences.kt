package app.prefs

import android.content.Context
import app.ui.AppUtils
import javax.inject.Provider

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
    /** The contract code the login answered with (X-AGREEMENT-KEY), as Prefs keeps it. */
    val agreementKey = Preference<String>(prefs, "agreementKey")
    val msisdn = Preference<String>(prefs, "phone")
    val shareUrl = Preference<String>(prefs, "shareUrl")
    /** The city of the subscriber's profile; defaultCityGeoName is its geo name. */
    val city = Preference<String>(prefs, "city")
    @get:JvmName("selectedCityName") val selectedCityName = Preference<String>(prefs, "selectedCityName")
    @get:JvmName("selectedCityGeoName") val selectedCityGeoName = Preference<String>(prefs, "selectedCityGeoName")
    @get:JvmName("defaultCityGeoName") val defaultCityGeoName = Preference<String>(prefs, "geoName")
    private val appContext = context.applicationContext
    /** The key this device is sent to the server by (X-MB-DEVICE-KEY, see HeaderInterceptor), worked out when read. */
    fun deviceId() = Provider { AppUtils.getDeviceId(appContext, Prefs(appContext).agreementKey.get()) }
}
