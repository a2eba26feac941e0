/*
 * Collects a phone number for ordering an item, checks it locally and then with the host
 * activity's repository before submitting the order. The confirm button leads through
 * onConfirmClick and checkPhoneNumber, which checks the prefix and, inside a coroutine, asks
 * pelmeVex whether an inquiry may be created; only then does submitTmRequest send the TmRequest.
 * The confirm button's enabled state is shared by these steps: it is disabled while network calls
 * run and re-enabled when they fail or finish. The item and number come from the arguments bundle
 * that newInstance builds.
 */
package app.alrarel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.pelmevex.PelmeVexRequestBody
import app.di.ResourceIds
import logging.Logger
import app.tm.TmRequest
import app.ui.PhoneNumberFormatter
import app.ui.args
import app.ui.base.BaseActivity
import app.ui.binding.InputFormBinding2
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AlrarelConfirmOrderFragment : Fragment() {

    /**
     * Inflated on first access and kept for the fragment's whole life, so onCreateView returns the
     * same root view each time the view is recreated.
     */
    private val binding by lazy {
        InputFormBinding2.inflate(LayoutInflater.from(requireContext()))
    }
    private var listenersAttached = false

    companion object {

        private const val ITEM_KEY = "AlrarelConfirmOrderFragment.ITEM_KEY"
        private const val NUMBER_KEY = "AlrarelConfirmOrderFragment.NUMBER_KEY"

        // A phone number is accepted only if it starts with one of these prefixes.
        private val ALRAREL_PREFIXES = listOf(
            "067",
            "068",
            "096",
            "097",
            "098",
            "050",
            "066",
            "095",
            "099",
            "063",
            "073",
            "093",
            "094"
        )

        /**
         * The number may be null; it is passed unchanged into the TmRequest.
         */
        @JvmStatic
        fun newInstance(item: AlrarelTmItem, number: String?) =
            AlrarelConfirmOrderFragment().args {
                putParcelable(ITEM_KEY, item)
                putString(NUMBER_KEY, number)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding outlives view recreation, so its listeners are attached only once.
        if (listenersAttached) return
        listenersAttached = true
        binding.imageView.setOnClickListener { onBackClick(it) }

        val item = arguments?.let { BundleCompat.getParcelable(it, ITEM_KEY, AlrarelTmItem::class.java) }
        val number = arguments?.getString(NUMBER_KEY)
        binding.phone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Any '_' left in the formatted text keeps the button disabled, so only an empty field
            // or one with no '_' is judged here.
            override fun afterTextChanged(s: Editable?) {
                binding.button.isEnabled = !(
                        binding.phone.text.isNullOrEmpty() || binding.phone.text.toString().contains('_'))
            }
        })
        PhoneNumberFormatter.attachFormatter(binding.phone)
        // The item read above is dereferenced with !! only when the button is clicked, so a
        // missing argument throws at click time.
        binding.button.setOnClickListener { onConfirmClick(item!!, number, it) }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onConfirmClick(
        item: AlrarelTmItem,
        number: String?,
        view: View
    ) {
        // A null result shows an inline field error rather than a dialog.
        val phoneNumber = PhoneNumberFormatter.getDigits(binding.phone)
        checkPhoneNumber(item, number, phoneNumber)
    }

    private fun checkPhoneNumber(
        item: AlrarelTmItem,
        number: String?,
        phoneNumber: String?
    ) {
        if (phoneNumber == null) {
            showError(getString(ResourceIds.ALRAREL_ERROR_EMPTY), false)
            return
        }
        // The digits must start with one of the codes; for example
        // "0931234567" passes via "093".
        val applicable = ALRAREL_PREFIXES.any { phoneNumber.startsWith(it) }
        if (applicable == false) {
            showError(getString(ResourceIds.ALRAREL_WRONG_PHONE), true)
            return
        }

        // Disabling the button stops a second tap from starting another check while this one is
        // running.
        binding.button.isEnabled = false

        lifecycleScope.launch {
            try {
                // If the activity is not a BaseActivity, the coordinator is null, the response is
                // null, and the failure dialog below is shown.
                val response = coordinator?.pelmeVex(PelmeVexRequestBody.create())

                if (response?.data?.isNotCreated == true) {
                    submitTmRequest(item, number, phoneNumber)
                } else {
                    // The button is re-enabled only when this dialog is dismissed. Pressing OK
                    // also finishes the activity.
                    showDialog(getString(ResourceIds.ALRAREL_CHECK_INQUIRY_FAIL)) {
                        binding.button.isEnabled = true
                    }
                }
            } catch (t: Exception) {
                // Cancellation is rethrown so that a coroutine cancelled with the lifecycle is not
                // reported to the user as a failed request.
                if (t is CancellationException) throw t
                showError(getString(ResourceIds.ALRAREL_FAIL_HEADER), true)
                binding.button.isEnabled = true
            }
        }
    }

    private fun submitTmRequest(
        item: AlrarelTmItem,
        number: String?,
        phoneNumber: String?
    ) {
        // If any of these three fields is null, the method returns without sending a request.
        val serviceType = item.serviceType ?: return
        val tmCode = item.tmCode ?: return
        val tmName = item.tmName ?: return
        val request = TmRequest.create(serviceType, tmCode, tmName, number, phoneNumber)
        lifecycleScope.launch {
            try {
                val response = coordinator?.submitTm(request)

                // Only whether success is null is checked, so any non-null value, whatever it is,
                // leads to the success dialog.
                if (response?.success != null) {
                    showDialog(getString(ResourceIds.ALRAREL_ORDER_SUCCESS))
                } else {
                    showError(getString(ResourceIds.ALRAREL_FAIL_HEADER), true)
                }
            } catch (t: Exception) {
                if (t is CancellationException) throw t
                // Exceptions here are logged, and the user sees the failure message.
                Logger.log(t)
                showError(getString(ResourceIds.ALRAREL_FAIL_HEADER), true)
            } finally {
                // Runs after success, failure and cancellation alike, so the button is always
                // re-enabled once the submit coroutine ends.
                binding.button.isEnabled = true
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is its only button, and pressing it dismisses the
     * dialog, runs the optional action from the dismiss listener and then finishes the host
     * activity.
     */
    private fun showDialog(s: String, action: (() -> Unit)? = null) {
        AlertDialog.Builder(requireContext())
            .setMessage(s)
            .setCancelable(false)
            .setPositiveButton(ResourceIds.OK) { dialog, _ ->
                dialog.dismiss()
                activity?.finish() }
            .setOnDismissListener {
                action?.invoke()
            }
            .show()
    }

    /**
     * A null error clears the inline field error. Otherwise the dialog flag chooses between an
     * alert that OK only dismisses and an error shown under the input field.
     */
    private fun showError(error: String?, dialog: Boolean) {
        if (error == null)
            binding.textLayout.error = null
        else
            if (dialog)
                AlertDialog.Builder(requireContext())
                    .setMessage(error)
                    .setPositiveButton(ResourceIds.OK) { dialog, _ -> dialog.dismiss() }
                    .show()
            else
                binding.textLayout.error = error
    }

    /**
     * Read again from the current activity on each access, so it is null while the fragment is
     * detached.
     */
    private val coordinator
        get() = (activity as? BaseActivity)?.repository
}
