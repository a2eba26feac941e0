package rateus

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
        val padding = (24 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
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
