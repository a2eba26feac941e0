package app.network

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.LibertyApi
import app.net.ErrorInterceptor
import app.net.HeaderInterceptor
import app.net.HostInterceptor
import app.net.TokenInterceptor
import app.net.UnauthorizedInterceptor
import app.network.events.NetworkEvent
import app.prefs.EncryptedPrefs
import app.prefs.Prefs
import config.ApiConfig
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serializers.DateSerializer

/**
 * The HTTP stack of the app, one per process: the Json of the models, the OkHttp client with the
 * app's interceptors and session cookies, and Retrofit over [LibertyApi] at [ApiConfig]'s base URL.
 * The interceptors post their events (success or error message, session ended, server not reached)
 * to [getEvents].
 */
class NetworkModule(context: Context, prefs: Prefs, encryptedPrefs: EncryptedPrefs) {

    private val events = MutableLiveData<NetworkEvent>()

    val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule { contextual(Date::class, DateSerializer) }
    }

    val cookieJar: CookieJar = SessionCookieJar()

    val hostInterceptor = HostInterceptor()

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .addInterceptor(hostInterceptor)
        .addInterceptor(HeaderInterceptor(context, prefs, encryptedPrefs))
        .addInterceptor(ErrorInterceptor(events, json))
        .addInterceptor(UnauthorizedInterceptor(events))
        .addInterceptor(TokenInterceptor(encryptedPrefs, prefs))
        .build()

    @Volatile
    private var retrofitApi: LibertyApi = createApi()

    /** Stays one object when [setBaseUrl] rebuilds Retrofit: each call goes to the current Retrofit. */
    val api: LibertyApi = Proxy.newProxyInstance(LibertyApi::class.java.classLoader, arrayOf(LibertyApi::class.java)) { _, method, args ->
        try {
            method.invoke(retrofitApi, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as LibertyApi

    private fun createApi(): LibertyApi = Retrofit.Builder()
        .baseUrl(ApiConfig.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(LibertyApi::class.java)

    fun getEvents(): LiveData<NetworkEvent> = events

    /** Called on the main thread once the screen has handled the event. */
    fun clearEvent() {
        events.value = null
    }

    /** Points the app at another server: the base URL setting changes and Retrofit is rebuilt. */
    fun setBaseUrl(url: String) {
        ApiConfig.setBaseUrl(url)
        retrofitApi = createApi()
    }

    companion object {
        @JvmStatic
        fun getBaseUrl(): String = ApiConfig.BASE_URL
    }

    /** Keeps the server's cookies (JSESSIONID, moroute) in memory; a cookie replaces the one of the same name. */
    private class SessionCookieJar : CookieJar {
        private val cookies = mutableListOf<Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                this.cookies.add(cookie)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            cookies.removeAll { it.expiresAt < now }
            return cookies.filter { it.matches(url) }
        }
    }
}
