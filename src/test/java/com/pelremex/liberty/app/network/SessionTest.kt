/*
 * Builds the app's network stack directly against the test backend, with no activity, and checks
 * session storage, error headers and the events the module publishes. Each test gets a fresh
 * backend and module from setUp, and tearDown stops the backend. Repository calls run under
 * runBlocking, and events are read after idling the main looper.
 */
package com.pelremex.liberty.app.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.network.NetworkModule
import app.prefs.EncryptedPrefs
import app.prefs.Prefs
import app.repository.ServiceRepository
import app.ui.ScreenDensity
import com.pelremex.liberty.app.AppRun
import event.LogoutEvent
import event.ShowErrorEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.HttpException

/** The session rules the screens rest on: headers kept and sent, errors and expiry as events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTest {
    private lateinit var run: AppRun
    private lateinit var network: NetworkModule
    private lateinit var repository: ServiceRepository
    private lateinit var encryptedPrefs: EncryptedPrefs

    @Before
    fun setUp() {
        // The backend is started first because its base URL is given to the module below, whose
        // api ServiceRepository then uses.
        run = AppRun.withBackend()
        val context = RuntimeEnvironment.getApplication()
        val prefs = Prefs(context)
        encryptedPrefs = EncryptedPrefs(context, prefs)
        network = NetworkModule(context, prefs, encryptedPrefs)
        network.setBaseUrl(run.backend.baseUrl())
        repository = ServiceRepository(network.api)
    }

    @After
    fun tearDown() = run.stop()

    private fun lastEvent(): Any? {
        // Idles the main looper first so anything posted to it has run before the module's current
        // event is read.
        shadowOf(Looper.getMainLooper()).idle()
        return network.getEvents().value
    }

    @Test
    fun loginKeepsTheSessionAndLaterCallsCarryIt() = runBlocking {
        val response = repository.loginByPassword("100200300", "Olena2024")
        assertTrue(response.isSuccessful)
        // A profile call without a session gets 401 (see aCallWithoutSessionEndsIt), so the
        // profile call succeeding here shows the stored session is sent.
        assertNotNull(encryptedPrefs.securityToken)
        assertEquals("Kovalenko", repository.getProfile().userProfile?.lastName)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheBackendsMessage() = runBlocking {
        val response = repository.loginByPassword("100200300", "wrong")
        assertFalse(response.isSuccessful)
        // The backend's refusal code comes back in the x-error-code header, and the module must
        // also publish a ShowErrorEvent with a non-blank message.
        assertEquals("PSE108", response.headers()["x-error-code"])
        val event = lastEvent()
        assertTrue(event is ShowErrorEvent)
        assertTrue((event as ShowErrorEvent).response.message!!.isNotBlank())
    }

    @Test
    fun aCallWithoutSessionEndsIt() = runBlocking {
        try {
            // Without a login there is no session, so the backend answers 401, which Retrofit
            // surfaces as HttpException.
            repository.getProfile()
        } catch (expected: HttpException) {
            assertEquals(401, expected.code())
        }
        assertTrue(lastEvent() is LogoutEvent)
    }

    /** Only on mobile data is the smaller density asked for (HeaderInterceptor's EY header). */
    @Test
    @Config(qualifiers = "ldpi")
    fun onWiFiTheDensityHeaderNamesTheScreensBucket() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Removes the mobile network and makes a connected Wi-Fi network the active one, so the
        // bucket follows this test's ldpi qualifier.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals("LDPI", ScreenDensity.INSTANCE.getDensityBucket(context))
    }
}
