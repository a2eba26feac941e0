/*
 * Collects a phone number for an AlrarelTmItem, with an optional checkbox showing tsuPrice that
 * must be ticked before the number can be submitted. The view's listeners are wired once, and
 * bindItem reads the item from the arguments to decide on the checkbox and the enable rule of the
 * button. On submit, an analytics event is logged first. The fragment then either requests a code,
 * moving to showSmsSimpleFragment on success, or goes straight to the agreement screen of the host
 * AlrarelTmActivity. The second button opens the confirm-order screen. prefs, repository and
 * logEvent are inherited from AlrarelPhoneBaseFragment.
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
import app.analytics.EventLogger
import app.di.StringRes
import app.net.request.CodeRequest
import app.ui.PhoneNumberFormatter
import app.ui.binding.CheckBoxFormBinding
import app.ui.fromHtml2
import app.ui.putArguments
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class AlrarelTmCheckPhoneFragment : AlrarelPhoneBaseFragment() {

    /**
     * Inflated lazily through requireContext() and kept across view recreation, so onCreateView
     * always returns the same root.
     */
    private val binding: CheckBoxFormBinding by lazy {
        CheckBoxFormBinding.inflate(LayoutInflater.from(requireContext()))
    }
    private var listenersAttached = false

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
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The formatter is attached even when no item argument exists, although the buttons are
        // then left without listeners.
        PhoneNumberFormatter.attachFormatterWithMode(binding.textInput, false)
        arguments?.let { BundleCompat.getParcelable(it, KEY, AlrarelTmItem::class.java) }
            ?.let { bindItem(it) }
    }

    private fun bindItem(item: AlrarelTmItem) {
        val tsuPrice = item.tsuPrice
        // Null and 0F both hide the checkbox; a tsuPrice of 150F fills the formatted text and
        // makes the button depend on the checkbox.
        if (tsuPrice != null && tsuPrice != 0F) {
            binding.checkBox.text = getString(StringRes.tsu_price_text, tsuPrice).fromHtml2()
            // Toggling re-checks the number too, so ticking the box with "912 345 67__" still
            // leaves the button disabled.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                val number = binding.textInput.text.toString()
                binding.button.isEnabled = isChecked && !number.contains("_")
            }
        } else {
            // INVISIBLE keeps the checkbox's space in the layout, and the text watcher treats any
            // non-VISIBLE checkbox as already satisfied.
            binding.checkBox.visibility = View.INVISIBLE
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = binding.textInput.text
                // The button needs a number without '_' and either a hidden checkbox or a ticked
                // one.
                binding.button.isEnabled = text != null && !text.contains('_') &&
                    (binding.checkBox.visibility != View.VISIBLE || binding.checkBox.isChecked)
            }
        })

        binding.button.setOnClickListener {
            val number = PhoneNumberFormatter.getDigits(binding.textInput)
            checkPhone(number, item)
        }

        binding.secondButton.setOnClickListener {
            openPhoneCheck(item)
        }
    }

    private fun openPhoneCheck(item: AlrarelTmItem) {
        (activity as? AlrarelTmActivity)?.showConfirmOrderFragment(item)
    }

    private fun checkPhone(number: String, item: AlrarelTmItem) {
        // Logged before the branch, so every submission is counted whichever screen follows.
        logEvent(EventLogger.EventType.ALRAREL_TM)
        // The comparison with true maps a null needTech to the agreement branch.
        if (item.needTech == true) {
            sendPhoneCode(number, item)
        } else {
            (activity as? AlrarelTmActivity)?.showAgreementFragment(number, item)
        }
    }

    private fun sendPhoneCode(phone: String, item: AlrarelTmItem) {
        // Only the main button is disabled during the request, so the second button stays usable.
        binding.button.isEnabled = false
        binding.textLayout.error = null
        val userNumber = prefs.msisdn.get()
        // The stored msisdn is the sender and the entered phone is the target of the code.
        val request = CodeRequest(userNumber!!, phone)

        lifecycleScope.launch {
            try {
                val response = repository.sendCode(request)
                if (response.success != null) {
                    (activity as? AlrarelTmActivity)?.showSmsSimpleFragment(phone, item)
                } else {
                    showError(response.error?.message ?: getString(StringRes.common_error))
                }
            } catch (e: Exception) {
                // Cancellation propagates so a closed screen shows no error dialog.
                if (e is CancellationException) throw e
                showError(getString(StringRes.common_error))
            } finally {
                binding.button.isEnabled = true
            }
        }
    }

    /**
     * A null message only clears the field error on textLayout, while any other message opens a
     * dialog that OK dismisses.
     */
    private fun showError(message: String?) {
        if (message == null) {
            binding.textLayout.error = null
            return
        }
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(StringRes.dialog_ok) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        private const val KEY = "AlrarelTmCheckPhoneFragment.KEY"

        @JvmStatic
        fun newInstance(item: AlrarelTmItem): AlrarelTmCheckPhoneFragment {
            return AlrarelTmCheckPhoneFragment().putArguments {
                putParcelable(KEY, item)
            }
        }
    }

}
