/*
 * Runs the SMS code step of changing an item's tm code for a number, sending every request through
 * repository.changeTmAlrarel. newInstance packs the item, number and attempt count into arguments,
 * and onViewCreated reads them back and calls setupViews, which wires the buttons and starts a
 * 120-second resend countdown. Submit calls confirmCode and resend calls requestCode; both build
 * the same request body, but requestCode passes a null code. The state they share is the nullable
 * binding, which is cleared in onDestroyView, and timerRunning, which setButtonsEnabled checks so
 * that resend stays disabled during the countdown.
 */
package app.alrarel

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.di.AppColors
import app.di.StringRes
import app.error.ErrorResponseException
import app.ui.binding.CustomButtonFormBinding
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.model.response.alrarel.ChangeTMAlrarelResponse
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import request.ChangeTmAlrarelRequestBody
import app.prefs.Prefs
import app.repository.ServiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Screen for entering an SMS code for a alrarel number, with a resend countdown and a display of
 * the attempts left.
 */
class AlrarelSmsFragment : AlrarelSmsMainBaseFragment() {
    @Inject
    lateinit var repository: ServiceRepository

    @Inject
    lateinit var prefs: Prefs

    private var binding: CustomButtonFormBinding? = null
    private var resendTimer: CountDownTimer? = null
    /**
     * Set true on the first tick and false on finish or cancel. setButtonsEnabled reads it so that
     * re-enabling the buttons never unlocks resend mid-countdown.
     */
    private var timerRunning: Boolean = false
    /**
     * Because of lazy, the token is read from prefs once, on first use, and the same value is
     * reused for the fragment's lifetime.
     */
    private val sessionToken: String? by lazy { prefs.token.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = CustomButtonFormBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cancelling first stops later ticks from calling requireContext or writing to a view that
        // is being torn down.
        cancelResendTimer()
        resendTimer = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.imageView?.setOnClickListener(::onBackClick)
        val item = arguments?.let { BundleCompat.getParcelable(it, ITEM_KEY, AlrarelTmItem::class.java) }
        val alrarelNumber = arguments?.getString(NUMBER_KEY)
        // getInt returns 0 when TRY_KEY is absent, so the label then shows zero attempts.
        arguments?.let { bundle -> showAttemptsLeft(bundle.getInt(TRY_KEY)) }
        // Listeners and the timer are set up only when the item parcel is present; in that case
        // NUMBER_KEY must also be present, or the assertion throws.
        item?.let { setupViews(item, alrarelNumber!!) }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupViews(item: AlrarelTmItem, alrarelNumber: String) {
        binding?.secondButton?.setOnClickListener { onResendClick(item, alrarelNumber, it) }
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Submit is allowed only once the full 6-digit code is typed
                binding?.button?.isEnabled = binding?.editText?.text?.length == 6
            }
        })
        binding?.button?.setOnClickListener { onSubmitClick(item, alrarelNumber, it) }
        // The resend button starts disabled and stays so until the first countdown finishes.
        startResendTimer()
    }

    private fun onResendClick(item: AlrarelTmItem, alrarelNumber: String, view: View) {
        requestCode(item, alrarelNumber)
    }

    private fun onSubmitClick(item: AlrarelTmItem, alrarelNumber: String, view: View?) {
        val code = binding?.editText?.text?.toString() ?: ""
        confirmCode(item, alrarelNumber, code)
    }

    private fun confirmCode(item: AlrarelTmItem, cell: String, code: String) {
        // A missing token, serviceType or tmCode ends the call silently, with no progress bar and
        // no buttons changed.
        val token = loadSessionToken() ?: return
        val serviceType: String = item.serviceType ?: return
        val tmCode: String = item.tmCode ?: return
        // The inputs are locked and the spinner is shown while the request is in flight.
        setButtonsEnabled(false)
        binding?.progressBar?.visibility = View.VISIBLE
        val body = ChangeTmAlrarelRequestBody(
            token,
            serviceType,
            tmCode,
            cell,
            code
        )
        lifecycleScope.launch {
            try {
                val response: ChangeTMAlrarelResponse? = repository.changeTmAlrarel(body)
                // Only resultCode 0 counts as success. Any other code restores the buttons; an
                // error object also shows a message and requests a fresh code.
                if (response?.data?.resultCode == 0L) {
                    // Clearing the field makes the text watcher disable submit again.
                    resetCodeField()
                    (activity as? AlrarelTmActivity)?.showConfirmOrderForPhone(item, cell)
                }
                // Runs on every non-throwing path, whatever the result code, so failed result
                // codes without an error object just unlock the form.
                setButtonsEnabled(true)
                binding?.progressBar?.visibility = View.GONE
                response?.error?.let {
                    showErrorDialog(if (it.message.isNullOrBlank()) getString(StringRes.defaultError) else it.message!!) { resetCodeField() }
                    // requestCode locks the buttons again and, on success, restarts the countdown
                    // and refreshes the attempts label.
                    requestCode(item, cell)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled coroutine ends instead of showing
                // an error dialog.
                if (e is CancellationException) throw e
                val errorMsg = (e as? ErrorResponseException)?.errorResponse?.message ?: getString(StringRes.defaultError)
                // On this path the spinner is hidden by the finally block of the requestCode call
                // that follows.
                showErrorDialog(errorMsg) { resetCodeField() }
                // A failed confirmation requests a fresh code
                requestCode(item, cell)
            }
        }
    }

    private fun resetCodeField() {
        binding?.editText?.setText(null)
    }

    private fun loadSessionToken(): String? {
        return sessionToken
    }

    private fun requestCode(item: AlrarelTmItem, cell: String) {
        // Same guards as confirmCode. The request differs only by its null code.
        val token = loadSessionToken() ?: return
        val serviceType: String = item.serviceType ?: return
        val tmCode: String = item.tmCode ?: return
        setButtonsEnabled(false)
        binding?.progressBar?.visibility = View.VISIBLE
        val body = ChangeTmAlrarelRequestBody(
            token,
            serviceType,
            tmCode,
            cell,
            null
        )
        lifecycleScope.launch {
            try {
                val response: ChangeTMAlrarelResponse? = repository.changeTmAlrarel(body)
                response?.data?.let {
                    // On success the countdown restarts and the attempts label takes its value
                    // from the response.
                    if (it.resultCode == 0L) {
                        resetCodeField()
                        startResendTimer()
                        showAttemptsLeft(it.attemptsLeft)
                    } else {
                        // The resend button is unlocked only when the user taps OK; until then it
                        // stays disabled from setButtonsEnabled(false).
                        showErrorDialog(it.resultDescription ?: getString(StringRes.defaultError)) {
                            binding?.secondButton?.isEnabled = true
                        }
                    }
                }
                // data and error are checked independently, so a response carrying both shows two
                // dialogs.
                response?.error?.let {
                    showErrorDialog(if (it.message.isNullOrBlank()) getString(StringRes.defaultError) else it.message!!) {
                        resetCodeField()
                        binding?.secondButton?.isEnabled = true
                    }
                }
            }catch (e: Exception){
                if (e is CancellationException) throw e
                val errorMsg = (e as? ErrorResponseException)?.errorResponse?.message ?: getString(StringRes.defaultError)
                showErrorDialog(errorMsg) {
                    resetCodeField()
                    binding?.secondButton?.isEnabled = true
                }
            }finally{
                // Runs on success, failure and cancellation alike. Only the spinner and the text
                // field are restored here; submit follows the watcher, and resend follows the
                // dialogs and timer.
                binding?.progressBar?.visibility = View.GONE
                binding?.editText?.isEnabled = true
            }
        }
    }
    /**
     * action runs only when the dialog is closed through its OK button.
     */
    private fun showErrorDialog(message: String, action: (() -> Unit)? = null) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(StringRes.ok) { d, _ ->
                d.dismiss()
                action?.invoke()
            }
            .show()
    }

    private fun startResendTimer() {
        binding?.secondButton?.isEnabled = false
        cancelResendTimer()

        // 120000 ms in total, ticking every 1000 ms. A tick at 119987 ms left shows "119", since
        // the division truncates.
        resendTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millis: Long) {
                timerRunning = true
                val seconds = (millis / 1000).toString()
                val text = SpannableString(getString(StringRes.resendTimer, seconds))
                // The colour goes on the first occurrence of the digit string in the formatted
                // text.
                val startPos = text.indexOf(seconds)
                val endPos = startPos + seconds.length
                val color = ContextCompat.getColor(requireContext(), AppColors.highlight)
                text.setSpan(ForegroundColorSpan(color), startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding?.secondText?.text = text
            }

            override fun onFinish() {
                timerRunning = false
                // The countdown ending is what unlocks resend after a successful request.
                binding?.secondButton?.isEnabled = true
            }
        }.start()
    }

    private fun cancelResendTimer() {
        // The timer object stays referenced; only onDestroyView drops it.
        resendTimer?.cancel()
        timerRunning = false
    }

    private fun showAttemptsLeft(attemptsLeft: Int) {
        val text = getString(StringRes.attemptsLeft, attemptsLeft)
        val value = SpannableString(text)
        val lengthOfText = value.length
        // The number is assumed to sit at the very end of the formatted text. If the text has 16
        // characters and attemptsLeft is 3, characters 15 to 16 are coloured.
        val startOfSymbol = lengthOfText - attemptsLeft.toString().length
        val colorInPx = ContextCompat.getColor(requireContext(), AppColors.highlight)
        value.setSpan(
            ForegroundColorSpan(colorInPx),
            startOfSymbol,
            lengthOfText,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.fourthText?.text = value
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        binding?.editText?.isEnabled = isEnabled
        // Unlike the six-character rule in the text watcher, any non-empty field enables submit
        // here.
        binding?.button?.isEnabled = isEnabled && !binding?.editText?.text.isNullOrEmpty()
        binding?.secondButton?.isEnabled = isEnabled && !timerRunning

    }

    companion object {
        /**
         * Each key must match between newInstance and onViewCreated, or the argument reads come
         * back null or 0.
         */
        const val ITEM_KEY = "AlrarelSmsMainFragment.ITEM_KEY"
        const val NUMBER_KEY = "AlrarelSmsMainFragment.NUMBER_KEY"
        const val TRY_KEY = "AlrarelSmsMainFragment.TRY_KEY"

        @JvmStatic
        fun newInstance(item: AlrarelTmItem, alrarelNumber: String, tries: Int) = AlrarelSmsFragment().apply {
            arguments = bundleOf(
                ITEM_KEY to item,
                NUMBER_KEY to alrarelNumber,
                TRY_KEY to tries
            )
        }
    }
}
