/*
 * Lists the items returned by the repository for the stored msisdn, with a RecyclerView,
 * pull-to-refresh and an empty-state view. When the view is created, the fragment logs an event,
 * wires the back and refresh actions and loads. `loadItems` turns the spinner on and calls the
 * repository, then fills the adapter or shows the empty view. The adapter is attached the first
 * time it is needed, and tapping an item hands it to `AlrarelTmActivity`'s detail screen.
 */
package app.alrarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelremex.liberty.app.R
import app.analytics.EventLogger
import app.ui.isNetworkError
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import lifecellrequest.AlrarelTmListRequest
import adapter.LifecellTmAdapter
import kotlinx.coroutines.launch

class AlrarelTmListFragment : BaseListFragment() {

    private fun createAdapter() = LifecellTmAdapter(::onAlrarelItemClick)

    /**
     * Reuses the RecyclerView's adapter when it is a `LifecellTmAdapter`, and otherwise creates
     * one and attaches it. Without a view, the new adapter is returned but attached nowhere.
     */
    private fun getOrCreateAdapter(): LifecellTmAdapter {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        return recyclerView?.adapter as? LifecellTmAdapter
            ?: createAdapter().also { recyclerView?.adapter = it }
    }

    /**
     * The `finally` block clears the spinner after success, empty data and failure alike. A null
     * list changes nothing, so the previous items stay. Network errors show a toast, and other
     * exceptions are dropped without feedback.
     */
    private fun loadItems() {
        val swipeLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeLayout?.isRefreshing = true
        // The msisdn is read from prefs on every load, not cached.
        val request = AlrarelTmListRequest(prefs.msisdn.get()!!)
        lifecycleScope.launch {
            try {
                repository.getAlrarelTms(request).list?.let { data ->
                    if (data.isEmpty()) {
                        showEmpty()
                    } else {
                        showItems(data)
                    }
                }
            } catch (e: Exception) {
                if (isNetworkError(e)) {
                    Toast.makeText(context, R.string.networkError, Toast.LENGTH_SHORT)
                        .show()
                }
            } finally {
                swipeLayout?.isRefreshing = false
            }
        }
    }

    private fun onAlrarelItemClick(item: AlrarelTmItem) {
        // Clicks are ignored unless the host is `AlrarelTmActivity`.
        val activity = activity as? AlrarelTmActivity ?: return
        activity.showDetailFragment(item)
    }

    private fun showEmpty() {
        // The adapter is cleared so stale rows do not remain under the empty view, which
        // `showItems` hides again.
        getOrCreateAdapter().setItems(emptyList())
        view?.findViewById<View>(R.id.empty_view)?.visibility = View.VISIBLE
    }

    private fun showItems(data: List<AlrarelTmItem>) {
        getOrCreateAdapter().setItems(data)
        view?.findViewById<View>(R.id.empty_view)?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.alrarel_tm_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event is logged each time the view is created.
        logMoveEvent(EventLogger.EventType.ALRAREL)

        view.findViewById<View>(R.id.iconView).setOnClickListener {
            activity?.onBackPressed()
        }
        // Pulling to refresh reruns the same load.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            loadItems()
        }

        // Loads automatically whenever the view is created, including when restored from saved state.
        loadItems()
    }

    companion object Factory {

        @JvmStatic
        fun newInstance() = AlrarelTmListFragment()
    }
}
