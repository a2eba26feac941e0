/*
 * The phone travels in the fragment's argument bundle: newInstance sets it, and onCreateDialog
 * reads it back, builds the whole view and wires its buttons. The listener is a plain field, not
 * part of the arguments. After the fragment is recreated it stays null until set again, and
 * confirming then only closes the dialog.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.pelremex.liberty.app.R

/**
 * Asks for the code sent by SMS to a phone; confirming hands the code and that phone to the
 * listener and closes the dialog.
 */
class SmsConfirmDialog : DialogFragment() {

    fun interface OnConfirmListener {
        fun onConfirm(code: String, phone: String)
    }

    private var onConfirmListener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        onConfirmListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was not made through newInstance; a bundle
        // without the key gives an empty phone instead of failing.
        val phone = requireArguments().getString(PHONE_KEY).orEmpty()
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.sms_confirm_dialog, null)
        val code = view.findViewById<EditText>(R.id.smsConfirmCode)
        val confirm = view.findViewById<Button>(R.id.smsConfirmButton)
        view.findViewById<TextView>(R.id.smsConfirmTitle).text = getString(R.string.sms_confirm_title, phone)
        // Blank text, such as only spaces, disables confirm; the code itself is still passed on
        // untrimmed, as typed.
        code.doAfterTextChanged { confirm.isEnabled = !it.isNullOrBlank() }
        confirm.setOnClickListener {
            onConfirmListener?.onConfirm(code.text.toString(), phone)
            dismiss()
        }
        view.findViewById<Button>(R.id.smsConfirmCancel).setOnClickListener { dismiss() }
        return AlertDialog.Builder(requireContext()).setView(view).create()
    }

    companion object {
        private const val PHONE_KEY = "SmsConfirmDialog.PHONE_KEY"

        @JvmStatic
        fun newInstance(phone: String) = SmsConfirmDialog().apply { arguments = bundleOf(PHONE_KEY to phone) }
    }
}
