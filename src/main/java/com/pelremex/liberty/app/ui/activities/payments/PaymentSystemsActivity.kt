/*
 * Shows a list of payment systems under an editable sum field and sends the user to the chosen
 * system's web page. In onCreate the view model is asked for the payment systems and the balance.
 * Its loading, paymentSystems and recharge LiveData then drive the progress bar, the adapter list
 * and the prefilled sum. Tapping an entry checks the sum, logs a move event, builds a URI from the
 * entry's url, parameters and the sum, and opens it with ACTION_VIEW.
 */
package com.pelremex.liberty.app.ui.activities.payments

import app.analytics.EventLogger
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.payments.ui.PaymentSystemAdapter as PaymentMainAdapter
import com.pelremex.liberty.app.model.entities.payments.PaymentSystem
import com.pelremex.liberty.app.model.requestbody.EventParam
import app.ui.binding.ArticleScreenBinding
import app.ui.AndroidExtensionsKt
import logging.Logger
import app.abonent.PaymentSystemsViewModel

class PaymentSystemsActivity : PaymentSystemsBaseActivity() {

    /**
     * Inflated once on first access; onCreate passes its root to setContentView, so every later
     * use refers to those same views.
     */
    private val binding by lazy { ArticleScreenBinding.inflate(layoutInflater) }

    /**
     * Obtained through ViewModelProvider for this activity, so the same instance and its loaded
     * data survive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PaymentSystemsViewModel::class.java)
    }

    private fun buildPaymentUri(paymentSystem: PaymentSystem): Uri? {
        // A null url gives a null Uri, which is still logged. The amount
        // parameter is added after the fixed parameters.
        return paymentSystem.url
            ?.let {
                Uri.parse(it).buildUpon()
            }
            ?.apply {
                paymentSystem.parameters?.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
                // The sum typed as 12,50 is appended as 12.50 under the name held in
                // amountToPayParameter.
                paymentSystem.amountToPayParameter?.let {
                    appendQueryParameter(it, getSumText())
                }
            }
            ?.build()
            .also {
                Logger.log("Uri: $it")
            }
    }

    /**
     * Commas become dots so that both decimal separators parse with toFloatOrNull; for example,
     * 3,5 becomes 3.5. A null text gives an empty string.
     */
    private fun getSumText() = binding.sumEdittext.text?.toString()?.replace(',', '.') ?: ""

    private fun bindListeners() {
        binding.imageView.setOnClickListener {
            handleBackClick()
        }
        binding.sumEdittext.setOnEditorActionListener { textView, actionId, keyEvent ->
            handleEditorAction(textView, actionId, keyEvent)
        }
        binding.sumEdittext.setOnFocusChangeListener { view: View, b: Boolean ->
            handleSumFocusChange(view, b)
        }
    }

    private fun handleBackClick() {
        onBackPressed()
    }
    /**
     * Returning true consumes the Done action; any other action returns false and gets the default
     * handling.
     */
    private fun handleEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AndroidExtensionsKt.hideKeyboard(textView)
            textView.clearFocus()
            return true
        }
        return false
    }

    private fun handleSumFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Moves the cursor past the last character on focus, so editing the prefilled sum
            // continues at its end.
            binding.sumEdittext.text?.let { text ->
                binding.sumEdittext.setSelection(text.length)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading -> updateProgressVisibility(isLoading) }
        viewModel.paymentSystems.observe(this, ::showPaymentSystems)
        viewModel.recharge.observe(this, ::setEditSum)
    }

    private fun updateProgressVisibility(isLoading: Boolean?) {
        binding.progressBar.visibility = if (isLoading!!) View.VISIBLE else View.GONE
    }

    private fun setupAdapter() {
        // The adapter calls onPaymentClick with the tapped entry. showPaymentSystems later casts
        // the recycler adapter back to this type.
        val paymentSystemAdapter = PaymentMainAdapter(::onPaymentClick)
        binding.recyclerView.adapter = paymentSystemAdapter
    }

    private fun loadPaymentData() {
        viewModel.loadPaymentSystems()
        viewModel.loadBalance()
    }

    private fun logPaymentMove(paymentSystem: PaymentSystem) {
        logMoveEvent(
            EventLogger.EventType.MOVE_TO_PAYMENT,
            listOf(EventParam("payment_system", paymentSystem.paymentSystemName))
        )
    }

    private fun onPaymentClick(paymentSystem: PaymentSystem?) {
        // toFloatOrNull returns null for empty or non-numeric text, and the check below treats
        // that the same as zero.
        val sum = getSumText().toFloatOrNull()
        // An empty or zero sum sends the user back to the sum field
        if (sum == null || sum == 0f) {
            with(binding.sumEdittext) {
                requestFocus()
                AndroidExtensionsKt.postShowKeyboard(this)
            }
            return
        }
        // A null entry is dropped only after the sum check, so an empty sum still refocuses the
        // field.
        paymentSystem ?: return
        logPaymentMove(paymentSystem)
        openPaymentUrl(paymentSystem)
    }

    private fun openPaymentUrl(paymentSystem: PaymentSystem) {
        // Nothing opens when the entry has no url. A missing handler for the URI is logged rather
        // than thrown.
        val uri = buildPaymentUri(paymentSystem) ?: return
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("No activity for uri: $uri")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadPaymentData()
        // LiveData delivers values only once the activity is started, so setupAdapter has already
        // set the adapter by the time showPaymentSystems casts it.
        observeViewModel()
        setupAdapter()
        bindListeners()
    }

    private fun setEditSum(balance: Float?) {
        // A null balance shows as 0.00. String.format uses the default locale, so the separator
        // may be a comma, which getSumText converts.
        binding.sumEdittext.setText(String.format("%.2f", balance ?: 0f))
    }

    private fun showPaymentSystems(paymentSystems: List<PaymentSystem>?) {
        paymentSystems ?: return
        val adapter = binding.recyclerView.adapter as PaymentMainAdapter
        adapter.submitList(paymentSystems)
    }

    // Hides the keyboard when the user taps outside the focused text field
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Only a focused EditText is handled. Raw screen coordinates are compared with the
            // field's visible rectangle, so a tap inside the field keeps the keyboard.
            val focusedView = currentFocus as? EditText ?: return super.dispatchTouchEvent(event)
            val outRect = Rect()
            focusedView.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                AndroidExtensionsKt.hideKeyboard(focusedView)
                focusedView.clearFocus()
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PaymentSystemsActivity::class.java))
        }
    }
}
