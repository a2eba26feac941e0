/*
 * Presents an AlertDialog wrapping an input form whose phone field is formatted and revalidated on
 * every text change; the submit button is enabled only while validation produces no messages.
 * Submitting locks the field and passes the digits to the ContactsViewModel's updatePhone. Its
 * callback dismisses the dialog and hands the number and response message to the host, which must
 * be a MainActivity. The title is the message stored in the arguments by the companion show.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.contacts.ContactsViewModel
import app.di.AppDimens
import app.di.StringRes
import app.ui.PhoneNumberFormatter
import app.ui.PhoneUtils
import app.ui.binding.InputFormBinding
import app.ui.args
import com.pelremex.liberty.app.ui.activities.MainActivity
import app.repository.ServiceRepository
import kotlin.math.roundToInt

/**
 * Phone input dialog that validates a number and forwards it through the main flow.
 */
class PhoneInputDialogFragment : PhoneInputDialogBase() {
    companion object {
        fun show(fm: FragmentManager, message: String) {
            PhoneInputDialogFragment().args {
                putString(MESSAGE_KEY, message)
            }.show(fm, "MobilePhoneInputDialogFragment")
        }

        private const val MESSAGE_KEY="MobilePhoneInputDialogFragment.MESSAGE_KEY"
    }

    lateinit var repository: ServiceRepository

    /**
     * Scoped to this fragment through ViewModelProvider(this); it is created on first use.
     */
    private val viewModel : ContactsViewModel by lazy { ViewModelProvider(this)[ContactsViewModel::class.java] }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The form is inflated here because its root becomes the AlertDialog content. No binding
        // field is kept, and the listeners capture this local binding.
        val binding = InputFormBinding.inflate(layoutInflater)
        setupViews(binding)
        return AlertDialog.Builder(requireContext()).setView(binding.root).create().apply {
            window?.let { window ->
                window.decorView.setBackgroundColor(0)
                // Stretches the window to full width, and the padding from the dimension resource
                // then keeps an equal horizontal margin on both sides.
                window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                val padding = window.context.resources.getDimension(AppDimens.dialogHorizontalPadding).roundToInt()
                window.decorView.setPadding(padding, 0, padding, 0)
            }
        }
    }

    private fun setupViews(binding: InputFormBinding) {
        PhoneNumberFormatter.attachFormatter(binding.phone)
        binding.icon.setOnClickListener(::onCancelClick)
        // Null when no message was passed, which leaves the title empty.
        binding.title.text = arguments?.getString(MESSAGE_KEY)
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validates only the digits, so the characters the formatter inserts do not count
                // toward the length.
                val number = validatePhone(PhoneNumberFormatter.getDigits(binding.phone))
                // An empty validation result marks the number as valid and enables submission.
                binding.submitButton.isEnabled = number.isEmpty()
                binding.inputLayout.error = number
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        binding.submitButton.setOnClickListener { view -> binding.onConfirmClick(view) }
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun InputFormBinding.onConfirmClick(view: View) {
        val phone = PhoneNumberFormatter.getDigits(this.phone)
        // Locks the field so the submitted digits cannot change while the request is pending.
        this.phone.isEnabled = false

        // The callback receives the check response message, possibly null, and forwards it
        // together with the submitted digits.
        viewModel.updatePhone(phone) { checkResponseMsg -> onPhoneSubmitted(phone, checkResponseMsg) }
    }

    private fun onPhoneSubmitted(phone: String, checkResponseMsg: String?) {
        // Dismisses the dialog before casting the host. The cast throws if the dialog is hosted by
        // any activity other than MainActivity.
        dismiss()

        (requireActivity() as MainActivity)
            .apply {
                setPhoneNumber(phone)
                showInfoDialog(checkResponseMsg)
            }
    }

    /**
     * Returns the error messages joined by newlines, or an empty string when the number passes.
     * For example, "12" yields only the too-short message, because the prefix check needs at least
     * three characters. "12345" with a rejected prefix yields both messages on separate lines.
     */
    private fun validatePhone(phone: String): String {
        return StringBuilder().apply {
            val minNumberLength = 10
            if (phone.trim().length < minNumberLength) append(resources.getString(StringRes.phoneTooShort))

            // Checks the first three characters as the prefix once at least three are present.
            if(phone.trim().length > 2 && !PhoneUtils.isValidPrefix(phone.substring(0, 3))) {
                if(isNotEmpty()) append("\n")
                append(resources.getString(StringRes.phoneInvalidPrefix))
            }
        }.toString()
    }
}
