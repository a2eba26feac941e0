/*
 * Shows a bottom sheet built from an EmailContext passed in the fragment arguments. The companion
 * show stores the context in the bundle, the lazy property reads it back, and onViewCreated fills
 * the binding with the image, title, HTML subtitle and button text. The action button looks up an
 * optional service by uid through the hosting BaseActivity's repository, in a coroutine tied to
 * the fragment lifecycle, and then either opens the add-service screen or shows a notification.
 * The binding exists only between onCreateView and onDestroyView, so bind and setLoading return
 * early when it is null.
 */
package dialogs

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import res.BottomSheetTheme
import app.di.StringRes
import app.ui.base.BaseActivity
import app.ui.binding.DetailsDialogBinding
import app.ui.dialogs.NotificationDialog
import app.ui.args
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.EmailContext
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity
import kotlinx.coroutines.launch

/**
 * Bottom sheet dialog that shows service details and lets the user open the matching optional
 * service screen.
 */
class DetailsBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Passes the context through the fragment arguments, so it is restored when the fragment
         * is recreated; the tag names the instance in the fragment manager.
         */
        fun show(fm: FragmentManager, emailContext: EmailContext) {
            DetailsBottomDialogFragment().args {
                putParcelable(EMAIL_CONTEXT_KEY, emailContext)
            }.show(fm, "DetailsBottomDialogFragment")
        }

        private const val EMAIL_CONTEXT_KEY = "DetailsBottomDialogFragment.EMAIL_CONTEXT_KEY"
    }

    private var binding: DetailsDialogBinding? = null
    /**
     * Read once, on first access. It is null when there are no arguments or no EmailContext under
     * the key, and bind then leaves the views as inflated.
     */
    private val emailContext: EmailContext? by lazy { readEmailContext() }

    override fun getTheme() = BottomSheetTheme.None

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        binding = DetailsDialogBinding.inflate(inflater).also { this.binding = it }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the views are filled.
        emailContext.bind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references; any later bind or setLoading call then returns without
        // touching views.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because the superclass creates a BottomSheetDialog. The behavior is
        // captured so the show listener can open the sheet fully expanded rather than at its peek
        // height.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        // Automatically expand the dialog
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun EmailContext?.bind() {
        if (this == null || binding == null) return
        // Null, empty or whitespace-only URLs skip the image request, and the image view keeps its
        // inflated content.
        if (!imageUrl.isNullOrBlank()) {
            val image = binding!!.image
            // Enqueue an image request that loads the URL into the image view
            SingletonImageLoader.get(image.context).enqueue(ImageRequest.Builder(image.context).data(imageUrl).target(image).build())
        }
        binding!!.title.text = title
        binding!!.subtitle.text = HtmlCompat.fromHtml(this.subtitle.orEmpty(), 0)
        binding!!.button.text = buttonText
        binding!!.cancelButton.setOnClickListener { onCancelClick(it) }
        // The click handler captures this context, so the action uses the same serviceUid whose
        // details were shown.
        binding!!.button.setOnClickListener { onActionClick(this, it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onActionClick(emailContext: EmailContext, view: View) {
        loadServiceIfPresent(emailContext.serviceUid)
    }

    private fun loadServiceIfPresent(serviceUid: String?) {
        // A context without a serviceUid makes the action button do nothing.
        if (serviceUid == null) return
        loadOptionalService(serviceUid)
    }

    private fun loadOptionalService(serviceUid: String) {
        // Hides the button and shows the progress bar; the finally block below switches them back
        // once the lookup ends.
        setLoading(true)
        (activity as? BaseActivity)?.repository?.let { repository ->
            lifecycleScope.launch {
                try {
                    // Takes the first service whose uid matches. A missing match and any thrown
                    // exception both lead to the same unavailable notification.
                    val service = repository.optionalServices().services
                        .firstOrNull { it.uid == serviceUid }

                    if (service != null) openServiceActivity(service)
                    else showNotification(StringRes.serviceUnavailable)
                } catch (e: Exception) {
                    // Swallow exception and show error
                    showNotification(StringRes.serviceUnavailable)
                } finally {
                    // Runs after success and failure alike. It does nothing if the view was
                    // destroyed meanwhile, because setLoading checks binding.
                    setLoading(false)
                }
            }
        }
    }

    private fun readEmailContext(): EmailContext? =
        arguments?.let { BundleCompat.getParcelable(it, EMAIL_CONTEXT_KEY, EmailContext::class.java) }

    private fun openServiceActivity(service: OptionalService) {
        AddOptionalServiceActivity.start(activity, service)
    }

    private fun showNotification(description: Int) {
        // requireActivity throws if the fragment is no longer attached when the notification is
        // shown.
        NotificationDialog.show(requireActivity(), Notification(null, getString(description)))
    }

    private fun setLoading(loading: Boolean) {
        if (binding == null) return
        // The button and the progress bar are always in opposite states, so only one of them is
        // visible.
        binding!!.button.visibility = if (!loading) View.VISIBLE else View.GONE
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
