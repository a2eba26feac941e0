/*
 * Shows a rating screen for the RateUsItem passed in the intent. It first submits a quality
 * assessment, then shows either a success fragment with the server's message or the TV or Internet
 * review fragment, chosen by the item type. A failed request opens an error dialog that closes the
 * activity, and the progress bar is hidden whatever the outcome. Success events whose message is
 * "success" are suppressed, and ShowErrorEvent is ignored. Fragments replace one another in
 * R.id.frameLayout, while showSuccessFragment adds one on top.
 */
package com.pelremex.liberty.app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ProgressFrameBinding
import callback.ActionCallback
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.entities.RateUsItem
import com.pelremex.liberty.app.model.requestbody.QualityAssessmentRequestBody
import app.ui.dialogs.NotificationDialog
import event.ShowErrorEvent
import event.ShowSuccessMessageEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import enums.NotificationType
import app.ui.rateus.InternetReviewFragment
import rateus.SuccessReviewFragment
import app.ui.rateus.TvReviewFragment

class RateUsActivity : RateUsBaseActivity() {

    /**
     * Held only so the finally block in onCreate can hide the progress bar once the request ends.
     */
    private var binding: ProgressFrameBinding? = null

    override fun onSuccess(event: ShowSuccessMessageEvent) {
        // The comparison ignores case, so "Success" and "SUCCESS" are dropped too, while any other
        // message reaches the base handler.
        if (!event.response.message.equals("success", ignoreCase = true)) {
            super.onSuccess(event)
        }
    }

    override fun onError(event: ShowErrorEvent) { /* errors are not shown on this screen */ }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProgressFrameBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Without the extra, no request is sent and only the inflated progress layout stays on
        // screen.
        val rateUsItem = IntentCompat.getParcelableExtra(intent, RATE_US_KEY, RateUsItem::class.java) ?: return
        val isShowTvFragment = rateUsItem.type == RateUsItem.Type.TV

        lifecycleScope.launch {
            try {
                // fromBool receives true for a TV item and false for any other type.
                val setQualityCheckResponse = repository.submitQualityAssessment(QualityAssessmentRequestBody.fromBool(isShowTvFragment))

                val message = setQualityCheckResponse.success?.parameters?.message
                // A non-null message skips the review form and goes straight to the success
                // fragment.
                if (message != null) {
                    replaceWithSuccessFragment(message)
                } else {
                    showRateUsFragment(isShowTvFragment, rateUsItem)
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the coroutine when the lifecycle ends is not treated
                // as a failure and opens no dialog.
                throw error
            } catch (error: Exception) {
                // Any other failure passes true, so confirming the dialog finishes the activity.
                showInfoDialog(true)
            } finally {
                binding?.progressBar?.isVisible = false
            }
        }
    }

    /**
     * Example: a TV item gives TvReviewFragment, and every other type gives
     * InternetReviewFragment.
     */
    private fun showRateUsFragment(isShowTvFragment: Boolean, rateUsItem: RateUsItem?) =
            if (isShowTvFragment) showTvFragment(rateUsItem) else showInternetFragment(rateUsItem)

    private fun showInternetFragment(rateUsItem: RateUsItem?) {
        // A null item shows nothing and leaves the current content in place.
        rateUsItem ?: return
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, InternetReviewFragment.newInstance(rateUsItem), "RateUsInternetFragment")
                .commit()
    }

    private fun showTvFragment(rateUsItem: RateUsItem?) {
        rateUsItem ?: return
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, TvReviewFragment.newInstance(rateUsItem), "RateUsTvFragment")
                .commit()
    }

    private fun replaceWithSuccessFragment(message: String) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, SuccessReviewFragment.newInstance(message), "RateUsSuccessFragment")
                .commit()
    }

    /**
     * Adds instead of replacing, so the current review fragment stays underneath, under the same
     * tag as the replacing variant.
     */
    fun showSuccessFragment(message: String) {
        supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, SuccessReviewFragment.newInstance(message), "RateUsSuccessFragment")
                .commit()
    }

    /* Диалог ошибки оценки; при closePage экран закрывается после подтверждения */
    fun showInfoDialog(closePage: Boolean) {
        NotificationDialog.showWithPositive(
                this,
                Notification(
                        getString(R.string.information),
                        getString(R.string.errorRateUsMessage),
                        NotificationType.INFORMATION
                ),
                {
                    // When closePage is false, confirming only dismisses the dialog.
                    if (closePage) finish()
                }
        )
    }

    companion object {

        private const val RATE_US_KEY = "RateUsActivity.RATE_US_KEY"

        @JvmStatic
        fun start(context: Context, rateUsItem: RateUsItem) {
            context.startActivity(Intent(context, RateUsActivity::class.java)
                    .putExtra(RATE_US_KEY, rateUsItem))
        }
    }
}
