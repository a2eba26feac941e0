/*
 * Shows a personal offer in a frameless dialog and lets the user apply its discount. The
 * companion's show() puts the offer into the fragment's arguments, shows the dialog and registers
 * a result listener under LIFECYCLE_EVENT_KEY. On view creation the card is filled from the offer.
 * The avatar dismisses the dialog, and the follow button starts the discount request. When the
 * request succeeds, a notification is shown, and its callback posts a true result under that key
 * and then dismisses the dialog.
 */
package dialogs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import coil3.load
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.entities.offers.PersonalOffer
import config.ApiConfig
import app.ui.binding.FollowCardBinding
import enums.NotificationType
import app.error.ErrorResponseException
import app.ui.args
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.ui.dialogs.NotificationDialog
import app.repository.ServiceRepository
import com.pelremex.liberty.app.R

internal class PersonalOfferDialogFragment : PersonalOfferDialogBase() {
    @Inject
    lateinit var repository: ServiceRepository

    /**
     * Inflated once on first use, so onCreateView and every later access share the same view tree.
     */
    private val binding by lazy { FollowCardBinding.inflate(layoutInflater) }
    /**
     * The offer is read lazily from the arguments set by show(); if they hold no offer, the !!
     * throws on first access.
     */
    private val personalOffer: PersonalOffer by lazy { BundleCompat.getParcelable(requireArguments(), PERSONAL_OFFER_KEY, PersonalOffer::class.java)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransperentWithAsteriskTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOffer(personalOffer)

        binding.avatar.setOnClickListener(::onDismissClick)
        binding.followButton.setOnClickListener(::onConfirmClick)
    }

    private fun bindOffer(offer: PersonalOffer) {
        binding.status.text = offer.title
        // The offer's relative image path is appended to the shared image base URL before loading.
        binding.imageviewLogo.load(ApiConfig.IMAGE_BASE_URL + offer.imageUrl)
        binding.name.text = offer.description?.parseAsHtml()
        // LinkMovementMethod makes links in the HTML description clickable.
        binding.name.movementMethod = LinkMovementMethod.getInstance()
        binding.description.text = offer.note?.parseAsHtml()
        binding.followButton.text = offer.button
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        applyDiscount(personalOffer)
    }

    private fun applyDiscount(offer: PersonalOffer) {
        lifecycleScope.launch {
            try {
                binding.progressBar.isVisible = true

                // Runs inside lifecycleScope, so the request is cancelled when the fragment's
                // lifecycle is destroyed.
                val response = repository.applyDiscount(offer.discountId)

                // Only a non-null success produces a notification and a result; a null success
                // just ends with the progress bar hidden.
                response.success?.let {
                    NotificationDialog.showFull(requireActivity(), Notification(null, it.message), {
                        setFragmentResult(LIFECYCLE_EVENT_KEY, Bundle().apply { putBoolean(PERSONAL_OFFER_RESULT_KEY, true) })
                        dismiss()
                    })
                }
            } catch (e: ErrorResponseException) {
                // Server error responses are shown to the user as an information notification,
                // while any other exception is only reported to the logger.
                NotificationDialog.showFull(requireActivity(), Notification(null, e.errorResponse.message, NotificationType.INFORMATION))
            } catch (e: Exception) {
                Logger.reportError(e)
            } finally {
                // Hides the progress bar on every exit path, including cancellation.
                binding.progressBar.isVisible = false
            }
        }
    }

    companion object Factory {
        private const val PERSONAL_OFFER_KEY = "PersonalOfferDialogFragment.personal_offer_key"
        private const val PERSONAL_OFFER_RESULT_KEY = "PersonalOfferDialogFragment.result"
        private const val LIFECYCLE_EVENT_KEY = "PersonalOfferDialogFragment.lifecycle_listener"

        fun show(fm: FragmentManager, offer: PersonalOffer, onDismissListener: (Boolean) -> Unit): PersonalOfferDialogFragment {
            return PersonalOfferDialogFragment().args {
                putParcelable(PERSONAL_OFFER_KEY, offer)
            }.apply {
                show(fm, "PersonalOfferDialogFragment")

                // Receives the Boolean posted by applyDiscount under the same key; it falls back
                // to false when the bundle has no value.
                setFragmentResultListener(LIFECYCLE_EVENT_KEY) { _, bundle ->
                    onDismissListener(bundle.getBoolean(PERSONAL_OFFER_RESULT_KEY, false))
                }
            }
        }
    }
}
