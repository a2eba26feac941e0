/*
 * Shows a phone-number form for an AlrarelTmItem and sends either an SMS request or a code request
 * for it. The item and the target number come from the arguments that newInstance sets, and
 * onViewCreated reads them back before setupViews wires the buttons. Both requests run in
 * lifecycleScope, disable the controls while they are pending, and answer errors with a dialog
 * whose OK action may clear the input. A successful SMS request passes the item and number to the
 * host AlrarelTmActivity through showConfirmOrderForPhone.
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
import androidx.lifecycle.lifecycleScope
import app.di.StringRes
import app.net.request.CodeRequest
import app.net.request.SendSmsRequest
import app.prefs.Prefs
import app.repository.ServiceRepository
import app.ui.PhoneNumberFormatter
import app.ui.binding.ButtonFormBinding
import app.ui.putArguments
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AlrarelSmsSimpleFragment : AlrarelSmsBaseFragment() {

    /**
     * Inflated on first access through requireContext(), so it needs an attached fragment; the
     * same instance is returned by onCreateView on every view recreation.
     */
    private val binding: ButtonFormBinding by lazy {
        ButtonFormBinding.inflate(LayoutInflater.from(requireContext()))
    }
    private var listenersAttached = false

    /**
     * Read from prefs once, on first use, and cached for the fragment's lifetime, so later changes
     * to the stored phone are not seen.
     */
    private val number by lazy {
        prefs.phone.get()
    }

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var repository: ServiceRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding outlives view recreation, so its listeners are attached only once.
        if (listenersAttached) return
        listenersAttached = true
        binding.imageView.setOnClickListener {
            activity?.onBackPressed()
        }
        // When the item argument is absent, setupViews is skipped and the buttons keep no click
        // listeners.
        val item = arguments?.let { BundleCompat.getParcelable(it, ITEM_KEY, AlrarelTmItem::class.java) }
        val alrarelNumber = arguments?.getString(NUMBER_KEY)
        item?.let { setupViews(it, alrarelNumber!!) }
    }

    private fun setupViews(item: AlrarelTmItem, alrarelNumber: String) {
        binding.secondaryButton.setOnClickListener {
            submitCode(alrarelNumber)
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any '_' left in the text keeps the button disabled; for example "912 345 67__"
            // disables it and "912 345 6789" enables it.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.textInput.text
                binding.button.isEnabled = text != null && !text.contains('_')
            }
        })

        PhoneNumberFormatter.COMPANION.attachPlaceholderFormatter(binding.textInput, false)
        binding.button.setOnClickListener {
            // The request gets the digits read by PhoneNumberFormatter, not the displayed
            // formatted text.
            val number = PhoneNumberFormatter.getDigits(binding.textInput)
            sendSms(item, alrarelNumber, number)
        }
    }

    private fun sendSms(item: AlrarelTmItem, alrarelNumber: String, number: String) {
        // Input and both buttons stay disabled until the coroutine finishes, so repeated taps
        // cannot start overlapping requests.
        setButtonsEnabled(false)
        val request = SendSmsRequest(this@AlrarelSmsSimpleFragment.number!!, number)
        lifecycleScope.launch {
            try {
                val response = repository.sendSms(request)

                // Success and error are checked independently; when both are null, no dialog or
                // navigation happens and the controls are simply re-enabled.
                response.success?.let {
                    (activity as? AlrarelTmActivity)?.showConfirmOrderForPhone(item, alrarelNumber)
                }

                response.error?.let {
                    showDialog(getString(StringRes.sms_error)) {
                        clearInput()
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a destroyed lifecycle ends the coroutine
                // instead of opening a dialog.
                if (e is CancellationException) throw e
                val message = e.message ?: getString(StringRes.common_error)
                showDialog(message) {
                    clearInput()
                }
                setButtonsEnabled(true)
            }
            // Reached after success and after a handled exception, but not when the coroutine is
            // cancelled.
            setButtonsEnabled(true)
        }
    }

    private fun setButtonsEnabled(enabled: Boolean) = with(binding) {
        textLayout.isEnabled = enabled
        button.isEnabled = enabled
        secondaryButton.isEnabled = enabled
    }

    private fun clearInput() {
        binding.textInput.text = null
    }

    /**
     * A success clears the input, and a failure shows the server's message or sms_error before
     * clearing it.
     */
    private fun submitCode(alrarelNumber: String) {
        setButtonsEnabled(false)
        val request = CodeRequest(number!!, alrarelNumber)
        lifecycleScope.launch {
            try {
                val response = repository.sendCode(request)
                if (response.success != null) {
                    clearInput()
                } else {
                    showDialog(response.error?.message ?: getString(StringRes.sms_error)) {
                        clearInput()
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Unlike the server-error branch, a thrown exception leaves the typed input in
                // place.
                showDialog(getString(StringRes.common_error))
            } finally {
                // Re-enables the controls on every outcome, including cancellation.
                setButtonsEnabled(true)
            }
        }
    }

    /**
     * The optional action runs only after the user dismisses the dialog with OK.
     */
    private fun showDialog(message: String, action: (() -> Unit)? = null) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(StringRes.dialog_ok) { dialog, _ ->
                dialog.dismiss()
                action?.invoke()
            }
            .show()
    }

    companion object {
        private const val ITEM_KEY = "AlrarelSmsSimpleFragment.ITEM_KEY"
        private const val NUMBER_KEY = "AlrarelSmsSimpleFragment.NUMBER_KEY"

        @JvmStatic
        fun newInstance(item: AlrarelTmItem, alrarelNumber: String): AlrarelSmsSimpleFragment {
            return AlrarelSmsSimpleFragment().putArguments {
                putParcelable(ITEM_KEY, item)
                putString(NUMBER_KEY, alrarelNumber)
            }
        }
    }

}
