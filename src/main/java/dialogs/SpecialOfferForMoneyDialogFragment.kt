/*
 * Shows a paid special offer in a frameless dialog and carries out the one action its confirm
 * button is wired to. The offer comes from the fragment arguments, and the view comes from one
 * lazily inflated binding. onViewCreated fills in the title, HTML description, picture and prices,
 * and shows the phone fields only for website sales requests. It then picks one of four actions
 * for the confirm button: offer activation, tariff replacement, adding an optional sub-service, or
 * a service order with a phone number. Each action runs in lifecycleScope, swaps the buttons for a
 * progress bar, and dismisses the dialog when it succeeds.
 */
package dialogs

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.pelremex.liberty.app.R
import app.analytics.EventLogger
import app.core.AppContainer
import logging.Logger
import enums.NotificationCategory
import config.ApiConfig
import app.repository.ServiceRepository
import app.ui.PhoneUtils as PhoneCodes
import app.ui.PhoneNumberFormatter
import app.ui.binding.LargeFormBinding
import app.ui.dialogs.NotificationDialog
import app.ui.putArguments
import coil3.load
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import com.pelremex.liberty.app.model.requestbody.AddOptionalServiceRB
import com.pelremex.liberty.app.model.requestbody.OrderServiceBody
import com.pelremex.liberty.app.model.requestbody.ReplaceServiceRB
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Callers open it through newInstance, which puts the offer into the arguments that
 * readOfferArgument expects.
 */
class SpecialOfferForMoneyDialogFragment : SpecialOfferForMoneyDialogBase() {

    /**
     * Must be injected before onViewCreated, because setupPhoneInput sends an analytics event
     * through it.
     */
    @Inject
    lateinit var loggingHelper: EventLogger

    /**
     * Must be injected before any confirm action runs, because every action calls it.
     */
    @Inject
    lateinit var repository: ServiceRepository

    /**
     * Inflated once per fragment instance on first access, which is in onCreateView, so later view
     * recreations get back the same root view.
     */
    private val bindingLazy = lazy { createBinding() }
    private val binding get() = bindingLazy.value

    /**
     * Read on first use; readOfferArgument throws if the arguments hold no offer under the key.
     */
    private val offerLazy = lazy { readOfferArgument() }
    private val offer get() = offerLazy.value

    /**
     * Captured when the fragment is constructed, so it may be null, and later profile changes are
     * not seen.
     */
    private val profile = AppContainer.instance.profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        return binding.root
    }

    /**
     * Order matters: the phone fields are set up before the confirm button, and the confirm click
     * handlers read the phone state they leave behind.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (offer.websiteSalesRequest) {
            setupPhoneInput()
            profile?.let{ bindProfilePhone(it) }
        } else {
            binding.textviewPhoneLayout.visibility = View.GONE
            binding.textview2.visibility = View.GONE
            binding.edittextPhoneLayout.visibility = View.GONE
        }
        bindOffer(offer)

        // True only when there is nothing to order: no website sales request and no tariffs or
        // sub-services.
        val isSingleOffer = !offer.websiteSalesRequest &&
                offer.tariffs.isEmpty() && offer.subServices.isEmpty()

        // Any count other than exactly one counts as several, including zero. With zero tariffs
        // and zero sub-services, this is true.
        val isSeveralOffers = !(offer.tariffs.size + offer.subServices.size == 1)
        // Example: with no tariffs, no sub-services, no website sales request and the caption
        // "Activate", this is true, so the button shows "Activate" and calls activateOffer.
        val isOfferActivation = isSeveralOffers && !offer.websiteSalesRequest && !offer.caption.isNullOrBlank()

        // The button is hidden only when there is nothing to order and no activation caption. With
        // one tariff, isSingleOffer is false, so the button stays visible.
        binding.buttonConfirm.visibility = if (isSingleOffer && !isOfferActivation) View.GONE else View.VISIBLE
        binding.cancelButton.setOnClickListener { dismiss() }

        if (isOfferActivation) {
            binding.buttonConfirm.setText(offer.caption)
            binding.buttonConfirm.setOnClickListener { activateOffer(offer) }
        } else {
            binding.buttonConfirm.setOnClickListener { onConfirmClick(offer) }
        }
    }

    private fun showProgress() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            buttonRow.visibility = View.GONE
        }
    }

    private fun hideProgress() {
        with(binding) {
            progressBar.visibility = View.GONE
            buttonRow.visibility = View.VISIBLE
        }
    }

    /**
     * The title goes into errorText and the description into headerTitle as legacy-mode HTML, with
     * links made clickable by LinkMovementMethod.
     */
    private fun bindOffer(offer: SpecialOfferForMoney) {
        binding.errorText.text = offer.title
        binding.headerTitle.text = offer.description?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
        binding.headerTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.imageviewLogo.load(ApiConfig.baseUrl + offer.picturePath)

        // The price view is hidden only when both prices are blank.
        val isCaptionHidden = offer.promoCost.isNullOrBlank() && offer.regularCost.isNullOrBlank()
        binding.promoCost.visibility = if (isCaptionHidden) View.GONE else View.VISIBLE

        binding.regularCost.visibility = if (offer.regularCost.isNullOrBlank()) View.GONE else View.VISIBLE
        // With promoCost "100" and regularCost "150", promoCost shows "100" and regularCost shows
        // "150" struck through. With a blank promoCost, the promoCost view shows the regular price
        // instead.
        if (!offer.promoCost.isNullOrBlank()) {
            binding.promoCost.text = offer.promoCost
            val regCost = offer.regularCost?.let { SpannableString(it) }
            regCost?.setSpan(StrikethroughSpan(), 0, regCost.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.regularCost.text = regCost
        } else {
            binding.promoCost.text = offer.regularCost
        }
    }

    /**
     * With a saved cell number, the phone is shown and confirm is enabled. Otherwise confirm stays
     * disabled until a valid number is typed (see afterTextChanged).
     */
    private fun bindProfilePhone(profile: Profile) {
        if (hasProfileCellNumber()) {
            showPhoneInput(profile.cellNumber!!)
        } else {
            hidePhoneInput()
        }
    }

    private fun showPhoneInput(cell: String) {
        with(binding) {
            textviewPhoneLayout.visibility = View.VISIBLE
            textview2.visibility = View.VISIBLE
            textview2.setText(R.string.special_offer_for_money_enter_phone)
            buttonConfirm.isEnabled = true
        }
        fillPhone(cell)
    }

    private fun hidePhoneInput() {
        with(binding) {
            textviewPhoneLayout.visibility = View.GONE
            textview2.visibility = View.VISIBLE
            textview2.setText(R.string.special_offer_for_money_subscribe_you_can_phone)
            buttonConfirm.isEnabled = false
        }
    }

    private fun hasProfileCellNumber() = !profile?.cellNumber.isNullOrBlank()

    /**
     * Fills the read-only phone view that readEnteredPhone falls back to. A number of any length
     * other than 13 is shown unchanged.
     */
    private fun fillPhone(phone: String) {
        // Full-length numbers are shown without their first three characters
        val unformattedPhone = if (phone.length == 13) phone.substring(3) else phone

        binding.textviewPhone.setText(unformattedPhone)
    }

    private fun createBinding(): LargeFormBinding {
        return LargeFormBinding.inflate(layoutInflater)
    }

    /**
     * Reads the parcelable through BundleCompat so it works on every API level. The non-null
     * assertion throws when the key is missing.
     */
    private fun readOfferArgument(): SpecialOfferForMoney {
        return BundleCompat.getParcelable(requireArguments(), KEY_SPECIAL_OFFER_FOR_MONEY, SpecialOfferForMoney::class.java)!!
    }

    /**
     * With exactly one item, the list it sits in decides the call: a lone sub-service goes to
     * addOptionalTariff, and a lone tariff goes to replaceTariffService. Any other count places an
     * order with a phone number.
     */
    private fun onConfirmClick(offer: SpecialOfferForMoney) {
        if (offer.tariffs.size + offer.subServices.size == 1) {
            // The cast throws ClassCastException if the element is not a Tariff. This happens
            // outside any try block.
            if (offer.tariffs.isEmpty()) addOptionalTariff(offer.subServices[0] as SpecialOfferForMoney.Tariff)
            else replaceTariffService(offer.tariffs[0] as SpecialOfferForMoney.Tariff)
        } else orderService(offer)
    }

    /**
     * Looks up the service info for the tariff's code and type, then sends a replace request built
     * from its name and uid. The server's success message is shown before the dialog is dismissed.
     */
    private fun replaceTariffService(tariff: SpecialOfferForMoney.Tariff) {
        lifecycleScope.launch {
            try {
                showProgress()
                val infoResponse = repository.getServiceInfo(tariff.code, tariff.type.name)
                // A null serviceInfo, name or uid throws here. The catch below turns that into the
                // generic error message and restores the buttons.
                val message = infoResponse.serviceInfo!!

                val rb = ReplaceServiceRB(message.name!!, message.uid!!)
                val response = repository.replaceService(rb)

                NotificationDialog.showWithDefaults(requireActivity(), Notification(null, response.success?.message, null))
                dismiss()
            } catch (t: Exception) {
                hideProgress()
                Logger.logError(t)
                NotificationDialog.showWithDefaults(requireContext(), Notification(getString(R.string.other_error), null))
            }
        }
    }

    /**
     * Unlike the tariff replacement, a successful add shows no notification and just dismisses the
     * dialog.
     */
    private fun addOptionalTariff(optionalTariff: SpecialOfferForMoney.Tariff) {
        lifecycleScope.launch {
            try {
                showProgress()
                val infoResponse = repository.getSubServiceInfo(optionalTariff.code, optionalTariff.type.name)
                val service = infoResponse.service

                // The request takes the service's uid, the type name (null if there is no type)
                // and the adult flag, all from the looked-up sub-service.
                val rb = AddOptionalServiceRB(service.uid, service.type?.name, service.isAdult)
                repository.addOptionalService(rb)
                dismiss()
            } catch (t: Exception) {
                hideProgress()
                Logger.logError(t)
                NotificationDialog.showWithDefaults(requireContext(), Notification(getString(R.string.other_error), null))
            }
        }
    }

    private fun orderService(offer: SpecialOfferForMoney) {
        lifecycleScope.launch {
            try {
                showProgress()
                // The phone is read inside the try block, so a failure while reading it also ends
                // in the generic error.
                val phone = readEnteredPhone()
                repository.orderService(OrderServiceBody(offer.id, phone))
                dismiss()
            } catch (t: Exception) {
                // Ordering errors show a notification and leave the dialog open for another
                // attempt.
                hideProgress()
                Logger.logError(t)
                NotificationDialog.showWithDefaults(requireContext(), Notification(getString(R.string.other_error), null))
            }
        }
    }

    /**
     * Progress is shown before the coroutine starts, and the finally block hides it again whether
     * the call succeeds or fails.
     */
    private fun activateOffer(offer: SpecialOfferForMoney) {
        showProgress()
        lifecycleScope.launch {
            try {
                val response = repository.activateOffer(offer.uid)
                val success = response.success!!
                // An INFORMATION result opens a full-screen web view with the message, using ""
                // when the message is null. Any other category shows a notification of the mapped
                // type. Either way, the dialog is dismissed only from the callback of the shown
                // dialog.
                if (success.categoryNotification == NotificationCategory.INFORMATION) {
                    WebViewFullscreenDialog.show(parentFragmentManager, success.message ?: "") {
                        dismiss()
                    }
                } else {
                    NotificationDialog.showWithDefaults(
                            requireContext(),
                            Notification(null, success.message, success.categoryNotification?.toNotificationType()),
                            null, null, {
                                dismiss()
                            }
                    )
                }
            } catch (t: Exception) {
                // Failures are logged, and the user sees an error message and the buttons again.
                Logger.logWarning(t)
                NotificationDialog.showWithDefaults(requireContext(), Notification(getString(R.string.other_error), null))
            } finally {
                hideProgress()
            }
        }
    }

    /**
     * Prefers the typed number when it has digits and no validation error. Otherwise it uses the
     * profile number shown in textviewPhone. Example: with an empty edit field, the profile number
     * is sent.
     */
    private fun readEnteredPhone(): String {
        val field = when {
            PhoneNumberFormatter.getDigits(binding.edittextPhone).isNotEmpty() &&
                    binding.edittextPhoneLayout.error.isNullOrEmpty() -> binding.edittextPhone

            else -> binding.textviewPhone
        }
        return PhoneNumberFormatter.getDigits(field)
    }

    /**
     * Mode true is used for the display view and false for the editable one. Each edit re-runs
     * validation.
     */
    private fun setupPhoneInput() {
        PhoneNumberFormatter.attachFormatterWithMode(binding.textviewPhone, true)
        PhoneNumberFormatter.attachFormatterWithMode(binding.edittextPhone, false)

        binding.edittextPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val error = validatePhone(PhoneNumberFormatter.getDigits(binding.edittextPhone))
                binding.edittextPhoneLayout.error = error
                // A saved profile number keeps confirm enabled even while the typed number is
                // invalid, because readEnteredPhone then falls back to that saved number.
                binding.buttonConfirm.isEnabled = hasProfileCellNumber() || error.isEmpty()
            }
        })

        loggingHelper.sendWithParams(EventLogger.EventType.OPEN_CONFIRM_FORM_SPECIAL_OFFER)
    }

    /**
     * Returns every message that applies, joined by newlines. An empty string means the input is
     * valid.
     */
    private fun validatePhone(input: String): String {
        val sb = StringBuilder()

        // Example: the input "12" has fewer than 10 digits, so only the enter-phone message is
        // added. The prefix check needs more than 2 characters.
        if (input.trim { it <= ' ' }.length < 10) {
            sb.append(resources.getString(R.string.enter_phone))
        }
        // Example: for "1234567890" the prefix "123" is checked. If it is not valid, the prefix
        // message follows on a new line.
        if (input.trim { it <= ' ' }.length > 2 && !PhoneCodes.isValidPrefix(input.substring(0, 3))) {
            sb.append(if (sb.length > 0) "\n" else "")
            sb.append(resources.getString(R.string.incorrect_prefix_entered))
        }

        return sb.toString()
    }

    companion object {
        private const val KEY_SPECIAL_OFFER_FOR_MONEY = "SpecialOfferForMoneyDialogFragment.KEY_SPECIAL_OFFER_FOR_MONEY"

        private fun putOffer(offer: SpecialOfferForMoney, args: Bundle) {
            args.putParcelable(KEY_SPECIAL_OFFER_FOR_MONEY, offer)
        }

        /**
         * Shows the dialog right away and returns it. The listener gets the Boolean stored under
         * the result key, or false when the key is absent.
         */
        fun newInstance(fm: FragmentManager, offer: SpecialOfferForMoney, onDismissListener: (Boolean) -> Unit = {}): SpecialOfferForMoneyDialogFragment {
            val dialog = SpecialOfferForMoneyDialogFragment().putArguments { putOffer(offer, this) }
            dialog.show(fm, "SpecialOfferForMoneyDialogFragment")
            // Registered after show(), under a request key shared with
            // PersonalOfferDialogFragment, so any result posted under that key reaches this
            // listener.
            dialog.setFragmentResultListener("PersonalOfferDialogFragment.lifecycle_listener") { _, bundle ->
                onDismissListener(bundle.getBoolean("PersonalOfferDialogFragment.result", false))
            }
            return dialog
        }
    }
}
