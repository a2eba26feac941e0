/*
 * Shows the settings topics from SettingsViewModel as a pull-to-refresh list and opens one topic's
 * screen when it is tapped. Settings are loaded when the view is created and again on each pull,
 * and the view model's loading flag drives the refresh spinner. Each new settings list rebuilds
 * the adapters from scratch. The "push" item of the "notice_recieve_meth" topic is placed above
 * the topic rows as its own switch, and toggling it goes through the view model and logs an on/off
 * event.
 */
package ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.abonent.SettingsViewModel
import app.analytics.EventLogger.EventType
import app.di.ResourceIds
import app.di.StringRes
import app.ui.FragmentUtils
import app.ui.adapters3.SwitchItemAdapter
import app.ui.adapters3.TopicAdapter
import app.ui.binding.RefreshListBinding2
import com.pelremex.liberty.app.model.entities.settings.SettingsItem
import com.pelremex.liberty.app.model.entities.settings.SettingsTopic
import com.pelremex.liberty.app.ui.activities.MainActivity

class SettingsFragment : SettingsBaseFragment() {

    companion object {
        fun newInstance(bundle: Bundle): SettingsFragment {
            return SettingsFragment().apply {
                this.arguments = bundle
            }
        }
    }

    /**
     * Inflated lazily from the fragment's own inflater, and its root is what onCreateView returns,
     * so the view and the binding are one instance for the fragment's lifetime.
     */
    private val binding by lazy { RefreshListBinding2.inflate(this.layoutInflater) }

    /**
     * Scoped to this fragment, so SettingsTopicFragment reaches the same instance by looking this
     * fragment up and asking its ViewModelProvider.
     */
    private val viewModel: SettingsViewModel by lazy { ViewModelProvider(this).get(SettingsViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SwipeRefreshLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        logEvent(EventType.SETTINGS)
        // Loading starts before the observers are registered; LiveData hands its latest value to
        // an observer once it becomes active, so the result still reaches the list.
        viewModel.loadSettings()
        setupRefresh()
        observeViewModel()
    }

    private fun gotoTopic(topic: SettingsTopic) {
        // The index in the current list is what SettingsTopicFragment later reads back as
        // list[topicId], so the list order must not change between the tap and the read.
        val topicId = viewModel.settings.value!!.indexOf(topic)
        val fr = SettingsTopicFragment.newInstance(topicId)
        // The topic screen is added on top rather than replacing this one, so this fragment stays
        // in the manager with its view model, and pressing back pops to it.
        parentFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(FragmentUtils.getFragmentClassName(fr))
            .add(
                ResourceIds.fragmentContainer, fr,
                FragmentUtils.getFragmentClassName(fr)
            )
            .commit()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadSettings()
        }
    }

    private fun observeViewModel() {
        viewModel.settings.observe(viewLifecycleOwner) { list ->
            showSettingsTopicList(list)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
    }

    private fun showSettingsTopicList(list: List<SettingsTopic>?) {
        // A null value is ignored and the previous adapters stay in place.
        if (list == null) return
        val topicAdapter = TopicAdapter(list) { gotoTopic(it) }
        val concatAdapter = ConcatAdapter(topicAdapter)
        // The push switch of the notification topic is shown on top of the topic list
        list.firstOrNull { it.uid == "notice_recieve_meth" }?.items?.let { items ->
            items.firstOrNull { it.uid == "push" }?.let {
                // The single push item goes into its own adapter, inserted at index 0 of the
                // ConcatAdapter so it renders above every topic row.
                val adapter = SwitchItemAdapter({ item -> switchAction(item) }, false)
                adapter.submitList(listOf(it))
                concatAdapter.addAdapter(0, adapter)
            }
        }
        binding.recyclerView.adapter = concatAdapter
    }

    private fun switchAction(item: SettingsItem) {
        viewModel.toggleSetting("notice_recieve_meth", item.uid, !item.isEnabled)
        // The event is chosen from the state before the toggle: an enabled item logs
        // SETTINGS_PUSH_OFF, a disabled one logs SETTINGS_PUSH_ON.
        val eventType = if (item.isEnabled) EventType.SETTINGS_PUSH_OFF else EventType.SETTINGS_PUSH_ON
        logEvent(eventType)
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).setMenuTitle(getString(StringRes.settingsTitle))
    }
}
