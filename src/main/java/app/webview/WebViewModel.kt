package app.webview

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The page the diagnostics screen shows: [loadPage] gives the address with the page language;
 * [progress] is on while it does, and the web view's own page callbacks show the load itself.
 */
class WebViewModel : ViewModel() {
    private val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean> = _progress

    private val _pageUrl = MutableLiveData<String>()
    val pageUrl: LiveData<String> = _pageUrl

    fun loadPage(url: String, lang: String) {
        _progress.value = true
        _pageUrl.value = Uri.parse(url).buildUpon().appendQueryParameter("lang", lang).build().toString()
        _progress.value = false
    }
}
