/*
 * Books a technician call: the user picks a date, picks a visit slot from a list loaded for that
 * date and gives a phone number, then the request is sent through AbonentViewModel. onCreate shows
 * today's date, which starts the first visit load, asks the view model for the default phone, and
 * wires click listeners and LiveData observers. The submit button is enabled only while a date, a
 * slot and a phone are all present, and updateSubmitState reruns whenever one of them changes.
 * Each request outcome shows a dialog, and dismissing that dialog closes the screen.
 */
package com.pelremex.liberty.app.ui.fragments

import app.abonent.AbonentViewModel
import app.abonent.AbonentViewModel.Outcome
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider
import app.ui.checktime.CheckTimeVisitAdapter
import com.pelremex.liberty.app.model.response.CheckTimeVisitResponse.CheckTimeVisit as VisitEntity
import com.pelremex.liberty.app.model.entities.Notification
import app.ui.binding.FormBinding
import app.ui.dialogs.NotificationDialog
import app.ui.PhoneNumberFormatter
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import logging.Logger
import enums.NotificationType
import com.pelremex.liberty.app.R

class TechCallActivity : InjectableFragment() {

    private val binding by lazy { inflateBinding() }
    private val viewModel by lazy { createViewModel() }

    private val nameLazy by lazy { readNameExtra() }

    private val uidLazy by lazy { readUidExtra() }

    private val dateFormatLazy by lazy { createDateFormat() }

    private val adapterLazy by lazy { createAdapter() }

    private var popupWindow: ListPopupWindow? = null

    private var phoneWatcher: TextWatcher? = null

    companion object {

        @JvmStatic
        fun start(context: Context) = startWithExtras(context)

        /**
         * Puts the name and uid into the intent under the same keys that readNameExtra and
         * readUidExtra read back. start relies on the default uid, so the later uidLazy!! in
         * saveDate has a value.
         */
        fun startWithExtras(
                context: Context,
                name: String? = context.getString(R.string.tech_call_default_name),
                uid: String = "REPRICING_CALL_TECHNIQUE"
        ) {
            val intent = Intent(context, TechCallActivity::class.java).apply {
                putExtra("TechCallFragment.KEY_NAME", name)
                putExtra("TechCallFragment.KEY_UID", uid)
            }
            context.startActivity(intent)

        }

    }

    private fun setSelectedItem(item: String?) {
        binding.linkText.text = item
        updateSubmitState()
    }

    private fun showWarningDialog() {
        NotificationDialog.showFull(this,
                Notification(null, getString(R.string.tech_call_error), NotificationType.WARNING),
                null, null, DialogInterface.OnDismissListener { finish() })
    }

    private fun showInfoDialog() {
        NotificationDialog.showFull(this,
                Notification(null, getString(R.string.tech_call_exists), NotificationType.INFORMATION),
                null, null, DialogInterface.OnDismissListener { finish() })

    }

    private fun showErrorDialog() {
        NotificationDialog.showFull(this,
                Notification(null, getString(R.string.tech_call_success)),
                null, null, DialogInterface.OnDismissListener { finish() })
    }

    private fun showDatePicker() {
        val now = Calendar.getInstance()
        // The callback copies today's Calendar and replaces only year, month and day, so the time
        // of day stays current. setDate then shows the date and reloads the visits.
        val dialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            setDate(Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            })
        }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        // Uses the current moment as the minimum, so past days cannot be picked.
        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    private fun showDefaultPhone(phone: String) {
        binding.defaultPhoneTitle.visibility = View.VISIBLE
        binding.defaultPhone.visibility = View.VISIBLE
        binding.defaultPhone.text = phone
        binding.errorText.setText(R.string.tech_call_other_phone_label)
    }

    private fun showNoResults() {
        NotificationDialog.showFull(this, Notification(null, getString(R.string.tech_call_no_visits)))
    }

    private fun readUidExtra() = intent?.getStringExtra("TechCallFragment.KEY_UID")

    private fun readNameExtra() = intent?.getStringExtra("TechCallFragment.KEY_NAME")

    private fun showPopup(view: View) = getPopup(view).show()

    private fun hideDefaultPhone() {
        binding.defaultPhoneTitle.visibility = View.GONE
        binding.defaultPhone.visibility = View.GONE
        binding.errorText.setText(R.string.tech_call_phone_label)
    }

    /**
     * Reads the three checks from the widgets themselves rather than from stored state. Every
     * change to the date, the slot or the phone must call this method to keep the button in step.
     */
    private fun updateSubmitState() {
        binding.submitButton.isEnabled = hasDate() && hasSelectedItem() && hasPhone()
    }

    private fun showGreeting() {
        binding.footerText.text = getString(R.string.tech_call_title, nameLazy)
    }

    private fun updateList(visits: List<VisitEntity>) {
        adapterLazy.visits = visits
    }

    private fun createAdapter() = CheckTimeVisitAdapter()

    private fun createViewModel() = ViewModelProvider(this).get(AbonentViewModel::class.java)

    private fun inflateBinding() = FormBinding.inflate(layoutInflater)

    private fun submit() {
        // Parses the date back from its displayed text with the same short, default-locale format
        // that setDate used. If the text is null, submit returns without a request.
        val date = binding.subtitleText.text?.let { dateFormatLazy.parse(it.toString()) } ?: return
        val phone = binding.linkText.text?.let { parsePhone(it) } ?: return
        // The login is the digits of the phone field, while the slot pair comes from the selected
        // item text.
        val login = PhoneNumberFormatter.getDigits(binding.phone)
        viewModel.requestAbonentDeviceSetting(login, date, phone) { outcome ->
            when (outcome) {
                // Success shows the tech_call_success notification. Each branch's dialog closes
                // the screen when it is dismissed.
                Outcome.Success -> showErrorDialog()
                Outcome.Error -> showWarningDialog()
                Outcome.Exist -> showInfoDialog()
            }
        }
    }

    private fun createDateFormat() = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    /**
     * Builds the popup once and caches it in popupWindow. Later calls return the same instance,
     * which keeps the anchor and adapter from the first call.
     */
    private fun getPopup(view: View): ListPopupWindow {
        val existing = popupWindow
        if (existing != null) {
            return existing
        } else {
            val result = ListPopupWindow(this)
            result.anchorView = view
            result.setAdapter(adapterLazy)
            // Copies the tapped row's text into linkText, which also rechecks the submit state,
            // then closes the popup.
            result.setOnItemClickListener { _, itemView, _, _ ->
                setSelectedItem((itemView as TextView).text?.toString())
                result.dismiss()
            }
            popupWindow = result
            return result
        }
    }

    // Splits the selected item text at "-" into its first two parts.
    private fun parsePhone(text: CharSequence): Pair<String, String> {
        val values = text.split("-")
        // For example, "09:00-11:00" becomes ("09:00", "11:00").
        return values[0] to values[1]
    }

    private fun bindListeners() {
        binding.titleText.setOnClickListener { finish() }
        binding.logoImage.setOnClickListener { finish() }
        binding.subtitleText.setOnClickListener { showDatePicker() }
        binding.linkText.setOnClickListener { showPopup(it) }
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun observeViewModel() {

        viewModel.loading.observe(this, this::updateProgress)
        viewModel.phone.observe(this, this::onPhoneChanged)
        viewModel.visits.observe(this, this::onListLoaded)
        // The watcher is kept in a field so onDestroy can detach it. Only afterTextChanged does
        // work: it rechecks the submit state after each edit.
        phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                Logger.log("Text: $s")
                updateSubmitState()
            }

        }
        binding.phone.addTextChangedListener(phoneWatcher)
        // Attached after the watcher, so both listen to the same field.
        PhoneNumberFormatter.attachFormatter(binding.phone)

    }

    private fun setDate(calendar: Calendar) {
        binding.subtitleText.text = dateFormatLazy.format(calendar.time)
        saveDate(calendar)

    }

    private fun saveDate(calendar: Calendar) {
        // Clears the selected slot because it belonged to the previous date's list, and this also
        // disables submit until a new slot is picked.
        setSelectedItem(null)
        viewModel.loadVisits(calendar.time, uidLazy!!)
    }

    private fun loadData() {
        viewModel.loadPhoneNumber()
    }

    private fun updateProgress(isLoading: Boolean?) {
        binding.progressBar.visibility = if (isLoading!!) View.VISIBLE else View.GONE
    }

    private fun onPhoneChanged(phoneNumber: String?) {
        // A null value is ignored. An empty string hides the default phone and restores the plain
        // phone label. Any other value shows the default phone.
        if (phoneNumber == null) {
            return
        }
        if (phoneNumber.isEmpty()) {
            hideDefaultPhone()
        } else {
            showDefaultPhone(phoneNumber)
        }
    }

    private fun onListLoaded(visits: List<VisitEntity>?) {
        if (visits == null) {
            return
        }
        // An empty list shows the no-visits notification and still goes to the adapter, so slots
        // from an earlier date are replaced.
        if (visits.isEmpty()) {
            showNoResults()
        }
        updateList(visits)
    }

    private fun hasDate() = !binding.subtitleText.text.isNullOrBlank()

    /**
     * Counts only while showDefaultPhone has made the number visible; hideDefaultPhone turns this
     * back to false.
     */
    private fun hasDefaultPhone() = (binding.defaultPhone.visibility == View.VISIBLE) && binding.defaultPhone.text != null

    /**
     * The typed phone counts when its text contains no "_"; otherwise a visible default phone is
     * enough.
     */
    private fun hasPhone() = (binding.phone.text?.contains("_") == false) || hasDefaultPhone()

    private fun hasSelectedItem() = !binding.linkText.text.isNullOrBlank()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showGreeting()
        // Runs before the observers attach. LiveData still hands them the latest visits and phone
        // values when they are registered below.
        setDate(Calendar.getInstance())
        loadData()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the watcher registered in observeViewModel and drops the reference.
        val textWatcher = phoneWatcher
        if (textWatcher != null) {
            binding.phone.removeTextChangedListener(textWatcher)
        }
        phoneWatcher = null
    }

}
