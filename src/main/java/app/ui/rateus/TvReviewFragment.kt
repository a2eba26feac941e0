/*
 * Shows a TV-service review form with three sliders, one radio-button question and a complaint
 * field revealed by tapping the title, then sends the answers through the repository of the
 * hosting RateUsActivity. The binding is created in onCreateView and wired in onViewCreated. The
 * action button becomes usable after the first radio selection. On submit, buildTvReview reads the
 * view state into a request body, the button is disabled, and a lifecycleScope coroutine sends it
 * and opens either the activity's success fragment or its info dialog.
 */
package app.ui.rateus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelremex.liberty.app.model.entities.RateUsItem
import com.pelremex.liberty.app.model.requestbody.ReviewRequestBody
import com.pelremex.liberty.app.ui.activities.RateUsActivity
import app.ui.binding.SeekBarRadioBinding as TvReviewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.repository.ServiceRepository
import app.ui.args
import app.ui.getCheckedRadioButton

internal class TvReviewFragment : Fragment() {
    private var binding: TvReviewBinding? = null
    /**
     * Null when the host is not a RateUsActivity; sendReview is then skipped and the submit is
     * treated as failed.
     */
    private val viewModel: ServiceRepository? by lazy {
        activity?.let {
            if (it is RateUsActivity) it.repository
            else null
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.iconImage.setOnClickListener(::onBackClicked)
            // Any selection enables the action button, and with only one question nothing else is
            // required; only submitReview disables it again.
            binding.rateUsRg.setOnCheckedChangeListener { radioGroup, checkedId ->
                onRateChanged(binding, radioGroup, checkedId)
            }
            binding.titleText.setOnClickListener { onComplainClicked(binding, it) }
            binding.actionButton.setOnClickListener(::onSubmitClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        binding = TvReviewBinding.inflate(inflater)
        return binding!!.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onComplainClicked(binding: TvReviewBinding, view: View) {
        binding.complainEt.visibility = View.VISIBLE
    }


    private fun onSubmitClicked(view: View) {
        submitReview()
    }

    private fun onRateChanged(binding: TvReviewBinding, view: RadioGroup?, id: Int) {
        binding.actionButton.isEnabled = true
    }

    private fun submitReview() {
        // Returns without sending when the binding is null.
        val review = buildTvReview() ?: return
        // Blocks further taps until the request finishes; the finally block below re-enables it on
        // every outcome.
        binding?.actionButton?.isEnabled = false
        lifecycleScope.launch {
            try {
                // A non-null message is treated as success and shown by the success fragment; any
                // null in the chain falls to the failure dialog.
                val isSuccess = viewModel?.sendReview(review)?.success?.parameters?.message
                if (isSuccess != null) {
                    activity?.let { (it as? RateUsActivity)?.showSuccessFragment(isSuccess) }
                } else {
                    activity?.let { (it as? RateUsActivity)?.showInfoDialog(false) }
                }
            }catch (e: CancellationException) {
                // Cancellation is passed on so a destroyed lifecycle stops the coroutine instead
                // of being reported as a failed submission.
                throw e
            }catch (e: Exception) {
                activity?.let { (it as? RateUsActivity)?.showInfoDialog(false) }
            } finally {
                binding?.actionButton?.isEnabled = true
            }
        }
    }

    private fun buildTvReview(): ReviewRequestBody.TvReview? {
        return binding?.let { binding: TvReviewBinding ->
            val ratingLevelOne = (binding.sliderOne.progress + 1).toString()
            val ratingLevelTwo = (binding.sliderTwo.progress + 1).toString()
            val ratingLevelThree = (binding.sliderThree.progress + 1).toString()
            // The checked button's label is sent as qualitySupport.
            val speedRating = binding.rateUsRg.getCheckedRadioButton().text.toString()
            // Sent even if the complaint field was never revealed, which can give an empty string.
            val message = binding.complainEt.text?.toString()
            ReviewRequestBody.TvReview(
                imageQuality = ratingLevelOne,
                setTVChannels = ratingLevelTwo,
                qualityTV = ratingLevelThree,
                qualitySupport = speedRating,
                complain = message
            )
        }
    }

    companion object Factory {

        /**
         * Puts rateUsItem into the arguments under the RATE_US_KEY string; nothing in this class
         * reads it.
         */
        fun newInstance(rateUsItem: RateUsItem): TvReviewFragment {
            return TvReviewFragment().args {
                putParcelable("RateUsActivity.RATE_US_KEY", rateUsItem)
            }
        }
    }
}
