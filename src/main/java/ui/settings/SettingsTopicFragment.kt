/*
 * Shows the switch items of one settings topic, which is chosen by its index in the settings list.
 * It reads the list from the SettingsViewModel owned by the SettingsFragment in the same fragment
 * manager, so toggles and reloads act on one shared state. Each new list re-renders the topic at
 * that index as a title row followed by switches. A toggle asks the view model to flip the item,
 * then logs whatever analytics event SettingsItemMapper returns for that topic, item and new
 * state.
 */
package ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.abonent.SettingsViewModel
import app.di.StringRes
import app.ui.SettingsItemMapper
import app.ui.adapters3.SwitchItemAdapter
import app.ui.adapters3.TitleAdapter
import app.ui.binding.RefreshListBinding2
import app.ui.args
import com.pelremex.liberty.app.model.entities.settings.SettingsItem
import com.pelremex.liberty.app.model.entities.settings.SettingsTopic
import com.pelremex.liberty.app.ui.activities.MainActivity

class SettingsTopicFragment : SettingsTopicBaseFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the topic index.
         */
        private const val KEY_TOPIC = "SettingsTopicFragment.KEY_TOPIC"

        fun newInstance(topicId: Int): SettingsTopicFragment {
            return SettingsTopicFragment().args { putInt(KEY_TOPIC, topicId) }
        }
    }

    private val binding by lazy { RefreshListBinding2.inflate(this.layoutInflater) }

    private val viewModel: SettingsViewModel by lazy {
        // Lazy, so the parent lookup runs only on first use in onViewCreated, when this fragment
        // is already in the manager.
        findParentViewModel()
    }
    private val topicId: Int by lazy {
        // Bundle.getInt gives 0 when the key is absent, which selects the first topic.
        requireArguments().getInt(KEY_TOPIC)
    }

    // The view model is shared with the SettingsFragment found by its tag
    private fun findParentViewModel(): SettingsViewModel {
        // The `!!` throws if no fragment in the parent manager has a tag equal to the
        // SettingsFragment class name.
        val parent = parentFragmentManager.fragments.firstOrNull { it.tag == SettingsFragment::class.java.name }!!
        return ViewModelProvider(parent).get(SettingsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SwipeRefreshLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel(topicId)
    }

    private fun observeViewModel(topicId: Int) {
        // Every emission, reloads included, re-reads the topic at the same index, so the index
        // must stay within the new list's size.
        viewModel.settings.observe(viewLifecycleOwner) { list ->
            showTopic(list[topicId])
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }
    }

    private fun showTopic(topic: SettingsTopic) {
        // The push switch is left out here; the settings list shows it
        if (topic.uid.equals(other = "notice_recieve_meth", ignoreCase = true)) {
            // Copies every item except "push", compared ignoring case, and then shows a copy of
            // the topic with only the filtered items.
            val items: MutableList<SettingsItem> = ArrayList<SettingsItem>()
            for (item in topic.items) {
                if (!item.uid.equals(other = "push", ignoreCase = true)) {
                    items.add(item)
                }
            }
            displayTopicItems(topic.copy(items = items))
            return
        }
        displayTopicItems(topic)
    }

    private fun displayTopicItems(topic: SettingsTopic) {
        val rv = binding.recyclerView
        val adapterTitle = TitleAdapter(topic.name)
        // The click callback captures the topic being shown, and each emission builds a new
        // adapter, so the captured topic uid matches the items on screen.
        val adapter = SwitchItemAdapter({ item -> toggleItem(item, topic) })
        adapter.submitList(topic.items)
        rv.adapter = ConcatAdapter(adapterTitle, adapter)

    }

    private fun toggleItem(item: SettingsItem, topic: SettingsTopic) {
        // The new state is the opposite of the item's current state, and that same value goes to
        // the analytics event.
        viewModel.toggleSetting(topic.uid, item.uid, !item.isEnabled)
        sendPushEvent(topic.uid, item.uid, !item.isEnabled)
    }

    private fun sendPushEvent(topicUid: String, uid: String, status: Boolean) {
        // The mapper may return null for a topic and item pair, and then nothing is logged.
        val event = SettingsItemMapper.getSettingItem(topicUid, uid, status)
        event?.let {
            logEvent(it)
        }
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).setActionBarTitle(getString(StringRes.settingsTopicTitle))
    }

}
