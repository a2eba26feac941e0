/*
 * Shows push notifications from the host BaseActivity's repository, newest first, and
 * swipe-to-refresh reloads the list. An item counts as unread when its type is not "msg_look".
 * After each load, MainActivity's notification icon is shown if any item is unread and hidden
 * otherwise. Tapping an unread item marks it read on the server and in the list, then updates the
 * badge from the adapter's items. A tapped item with both an email and a phone opens a details
 * dialog.
 */
package app.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.requests.SetPushStatusReq
import app.ui.base.BaseActivity
import app.ui.binding.PushNotificationsBinding
import app.ui.putArguments
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.EmailContext
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotification
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotificationsResponse
import com.pelremex.liberty.app.ui.activities.MainActivity
import dialogs.DetailsBottomDialogFragment
import kotlinx.coroutines.launch
import ui.notifications.PushNotificationsAdapter
import app.repository.ServiceRepository

/**
 * Notifications list: fetch, sort, mark-as-read and open email dialog.
 */
class PushNotificationsFragment : Fragment() {
	/**
	 * Set in onCreateView and read through safe calls everywhere else.
	 */
	private var binding: PushNotificationsBinding? = null

	/**
	 * Null when the host is not a BaseActivity. In that case the fetch yields null and nothing is
	 * rendered.
	 */
	private val viewModel: ServiceRepository? by lazy {
		(activity as? BaseActivity)?.repository
	}

	companion object {
		@JvmStatic
		fun newInstance(arguments: Bundle?) = PushNotificationsFragment().putArguments {
			arguments?.let(this::putAll)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): SwipeRefreshLayout {
		binding = PushNotificationsBinding.inflate(inflater)

		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		refreshNotifications()
		binding?.swipeRefresh?.setOnRefreshListener { refreshNotifications() }
	}

	private fun refreshNotifications() {
		setRefreshing(true)

		// Exceptions from fetching or rendering are swallowed, and the finally block hides the
		// refresh indicator in every case.
		lifecycleScope.launch {
			try {
				val response = viewModel?.getPushNotifications()
				renderResponse(response)
			} catch (_: Exception) {
			} finally {
				setRefreshing(false)
			}
		}
	}

	private fun renderResponse(response: PushNotificationsResponse?) {
		if (response == null) return

		binding?.recyclerView?.apply {
			// A null list becomes an empty adapter.
			val sortedNotifications = response.notifications
				?.sortedByDescending { it.date } ?: emptyList()

			adapter = PushNotificationsAdapter(sortedNotifications) { notification ->
				handlePushNotificationItem(notification)
			}
		}

		// Counted on the unsorted list; order does not change the count. Example: types
		// "msg_look", "new" and null give 2, so the icon is shown.
		val unreadCount = countUnread(response.notifications)
		if (unreadCount > 0) {
			showMainContent()
		} else {
			showNoNotifications()
		}
	}

	private fun countUnread(notifications: List<PushNotification>?): Int {
		// A null list counts as 0.
		return notifications?.count { it.type != "msg_look" } ?: 0
	}

	private fun updateUnreadBadge(count: Int) {
		(activity as? MainActivity)?.setBadgeCount(count)
	}

	private fun showMainContent() {
		(activity as? MainActivity)?.showNotificationIcon()
	}

	private fun showNoNotifications() {
		(activity as? MainActivity)?.hideNotificationIcon()
	}

	private fun setRefreshing(refreshing: Boolean) {
		binding?.swipeRefresh?.isRefreshing = refreshing
	}

	private fun handlePushNotificationItem(notification: PushNotification) {
		val adapter = binding?.recyclerView?.adapter as? PushNotificationsAdapter

		// Only unread items call the server; items already read go straight to the email check.
		if (notification.type != "msg_look") {
			lifecycleScope.launch {
				try {
					@Suppress("UNUSED_VARIABLE")
					val response = viewModel?.setPushStatus(
						SetPushStatusReq(
							notification.id.toString(),
							"msg_look",
						)
					)
				} catch (_: Exception) {
					// If the call fails, the item keeps its type and still counts as unread.
					return@launch
				}
				
				// Marked read in the shown list too, so this and later counts leave it out.
				notification.type = "msg_look"
				try {
					// The adapter holds the same notification objects, so the item just changed is
					// no longer counted.
					val unreadCount = countUnread(adapter?.getItems())
					updateUnreadBadge(unreadCount)
				} catch (_: Exception) {
				}
			}
		}

		// This check runs at once and does not wait for the status call launched above.
		val emailContext = notification.emailContext ?: return

		// The dialog opens only when both email and phone are non-blank.
		if (!emailContext.email.isNullOrBlank() && !emailContext.phone.isNullOrBlank()) {
			openEmailDialog(emailContext)
		}
	}

	private fun openEmailDialog(emailContext: EmailContext) {
		DetailsBottomDialogFragment.show(
			fm = parentFragmentManager,
			emailContext = emailContext
		)
	}
}
