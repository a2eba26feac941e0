/*
 * Shows an internet-service review form with three sliders, two radio-button questions and a
 * complaint field that stays hidden until the title is tapped, then sends the answers through the
 * repository of the hosting RateUsActivity. onCreateView inflates and keeps the binding, and
 * onViewCreated attaches listeners to it, so it must run afterwards. On submit,
 * buildInternetReview turns the current view state into a request body, the button is disabled,
 * and a lifecycleScope coroutine sends it. The outcome then opens the activity's success fragment
 * or its info dialog.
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
import app.ui.binding.SettingsSliderBinding as InternetReviewBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.repository.ServiceRepository
import app.ui.args
import app.ui.getCheckedRadioButton

internal class InternetReviewFragment : Fragment() {
    private var binding: InternetReviewBinding? = null
    /**
     * Resolved on first use, which happens inside the submit coroutine; it is null when the host
     * is not a RateUsActivity, and then no request is sent and the result counts as a failure.
     */
    private val viewModel: ServiceRepository? by lazy {
        activity?.let {
            if (it is RateUsActivity) it.repository
            else null
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which the framework calls before onViewCreated, so
        // the listeners are attached here.
        binding?.let { binding ->
            binding.iconImage.setOnClickListener(::onBackClicked)
            // Each question's listener checks only the other group, since its own group has just
            // been checked. Example: answering question 4 first leaves submit disabled, then
            // answering question 5 enables it.
            binding.question4Rg.setOnCheckedChangeListener { radioGroup, checkedId ->
                onQuestion4Changed(binding, radioGroup, checkedId)
            }
            binding.question5Rg.setOnCheckedChangeListener { radioGroup, checkedId ->
                onQuestion5Changed(binding, radioGroup, checkedId)
            }
            // Nothing hides the complaint field again once it has been shown.
            binding.titleText.setOnClickListener { onComplainClicked(binding, it) }
            binding.submitButton.setOnClickListener(::onSubmitClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        binding = InternetReviewBinding.inflate(inflater)
        return binding!!.root
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onQuestion4Changed(binding: InternetReviewBinding, radioGroup: RadioGroup?, checkedId: Int) {
        binding.submitButton.isEnabled = binding.question5Rg.isRadioChecked()
    }

    private fun onQuestion5Changed(binding: InternetReviewBinding, radioGroup: RadioGroup?, checkedId: Int) {
        binding.submitButton.isEnabled = binding.question4Rg.isRadioChecked()
    }

    private fun onComplainClicked(binding: InternetReviewBinding, view: View) {
        binding.complainEt.visibility = View.VISIBLE
    }


    private fun onSubmitClicked(view: View) {
        submitReview()
    }

    private fun submitReview() {
        val review = buildInternetReview() ?: return
        // Disabled while the request is in flight so repeated taps cannot send duplicate reviews;
        // the finally block turns it back on.
        binding?.submitButton?.isEnabled = false
        lifecycleScope.launch {
            try {
                // A non-null message counts as success and is handed to the success fragment; a
                // null anywhere in the chain shows the failure dialog.
                val isSuccess = viewModel?.sendReview(review)?.success?.parameters?.message
                if (isSuccess != null) {
                    activity?.let { (it as? RateUsActivity)?.showSuccessFragment(isSuccess) }
                } else {
                    activity?.let { (it as? RateUsActivity)?.showInfoDialog(false) }
                }
            }catch (e: CancellationException) {
                throw e
            }catch (e: Exception) {
                activity?.let { (it as? RateUsActivity)?.showInfoDialog(false) }
            } finally {
                binding?.submitButton?.isEnabled = true
            }
        }
    }

    private fun buildInternetReview(): ReviewRequestBody.InternetReview? {
        return binding?.let { binding: InternetReviewBinding ->
            val ratingLevelOne = (binding.sliderOne.progress + 1).toString()
            val ratingLevelTwo = (binding.sliderTwo.progress + 1).toString()
            val ratingLevelThree = (binding.sliderThree.progress + 1).toString()
            // True only when the first child of question4Rg is the checked button; any other
            // position gives false.
            val wouldRecommendFx = binding.question4Rg.indexOfChild(binding.question4Rg.getCheckedRadioButton()) == 0
            // The label of the checked button is sent as it is shown.
            val speedRating = binding.question5Rg.getCheckedRadioButton().text.toString()
            // Read even when the field was never shown, so an empty complaint can be sent.
            val message = binding.complainEt.text?.toString()
            ReviewRequestBody.InternetReview(
                qualityService = ratingLevelOne,
                accessSpeed = ratingLevelTwo,
                stableAccess = ratingLevelThree,
                wirelessConnection = wouldRecommendFx,
                contacting = speedRating,
                complain = message
            )
        }
    }

    /**
     * RadioGroup reports -1 as the checked ID when no button is selected.
     */
    private fun RadioGroup?.isRadioChecked(): Boolean {
        return if (this == null) {
            false
        } else {
            checkedRadioButtonId != -1
        }
    }

    companion object Factory {

        /**
         * Stores rateUsItem in the fragment arguments under the RATE_US_KEY string; this class
         * does not read it back.
         */
        fun newInstance(rateUsItem: RateUsItem): InternetReviewFragment {
            return InternetReviewFragment().args {
                putParcelable("RateUsActivity.RATE_US_KEY", rateUsItem)
            }
        }
    }
}
