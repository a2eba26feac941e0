/*
 * Builds a full-screen, centred white TextView in code and shows the message given to newInstance.
 * The message is kept in the arguments, so it survives the fragment being recreated.
 */
package rateus

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows the answer the server gave to a sent review.
 */
class SuccessReviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Converts 24dp to pixels, truncated: a density of 2.0 gives 48.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Added over the review form, so it covers it and takes its touches.
            setBackgroundColor(Color.WHITE)
            isClickable = true
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // requireArguments throws if the fragment wasn't made by newInstance; a missing key
            // gives null, which shows as empty text.
            text = requireArguments().getString(KEY_MESSAGE)
        }
    }

    companion object {
        private const val KEY_MESSAGE = "SuccessReviewFragment.KEY_MESSAGE"

        fun newInstance(message: String) = SuccessReviewFragment().apply {
            arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
        }
    }
}
