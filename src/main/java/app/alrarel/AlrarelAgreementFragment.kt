/*
 * Shows an agreement text built from the user's profile, the chosen item and a number passed in
 * the arguments, and sends a change request once the user ticks the checkbox and taps the button.
 * `newInstance` packs the item and number into the arguments, and `onViewCreated` reads them back
 * and wires the listeners. It then starts `fetchProfile`, which fills `titleText` through
 * `showAgreementText` and hides the progress bar. The checkbox gates the action button, whose
 * click runs `changeTm`; on success it asks `AlrarelTmActivity` to open the SMS screen, and errors
 * go to a dialog. `binding` is nulled in `onDestroyView`, so every view access uses safe calls.
 */
package app.alrarel

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.pelremex.liberty.app.R
import app.error.ErrorResponseException
import app.ui.binding.CheckoutScreenBinding
import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.prefs.Prefs
import app.repository.ServiceRepository
import request.ChangeTmAlrarelRequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AlrarelAgreementFragment : BaseFragment() {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var repository: ServiceRepository

    private var binding: CheckoutScreenBinding? = null

    /**
     * The lazy delegate reads the phone from prefs once, on first access after injection, and
     * keeps that value for the fragment's lifetime.
     */
    private val phoneNumber: String? by lazy { prefs.phone.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = CheckoutScreenBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.iconView?.setOnClickListener(::onBackClick)
        // `BundleCompat` gives a typed parcelable read that works across API levels.
        val item = arguments?.let { BundleCompat.getParcelable(it, ITEM_KEY, AlrarelTmItem::class.java) }
        val number = arguments?.getString(NUMBER_KEY)
        // The action button's enabled state follows the checkbox.
        binding?.checkBox?.setOnCheckedChangeListener(::onAgreementToggled)
        // The item and number read here are captured by the listener and handed to `changeTm` on
        // each tap.
        binding?.actionButton?.setOnClickListener { onConfirmClick(item!!, number!!, it) }
        // The agreement text appears only after the profile request returns a profile.
        fetchProfile(item!!, number!!)
    }

    private fun onBackClick(v: View) {
        activity?.onBackPressed()
    }

    private fun onAgreementToggled(v: CompoundButton, enabled: Boolean) {
        binding?.actionButton?.isEnabled = enabled
    }

    private fun onConfirmClick(item: AlrarelTmItem, number: String, v: View) {
        changeTm(item, number)
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.okButton, ::dismissDialog)
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * A null profile response leaves the text empty and the progress bar visible.
     * `CancellationException` is rethrown so leaving the screen is not shown as an error. Any
     * other exception shows the server message when it is an `ErrorResponseException` carrying
     * one, or the default error otherwise.
     */
    private fun fetchProfile(item: AlrarelTmItem, number: String) {
        lifecycleScope.launch {
            try {
                repository.getProfile()
                    ?.let { showAgreementText(item, number, it.userProfile) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                showErrorDialog((e as? ErrorResponseException)?.errorResponse?.message
                    ?: getString(R.string.defaultError))
            }
        }
    }

    /**
     * Does nothing for a null profile. Kotlin string templates render a null name part as the text
     * "null", and a null contract date reaches the resource format as null.
     */
    private fun showAgreementText(item: AlrarelTmItem, number: String, profile: Profile?) {
        profile?.let {
            val profileName = "${it.lastName} ${it.firstName} ${it.patronymic}"
            // The format gives a two-digit day and month and a four-digit year, separated by dots.
            // It is used for both the contract date and today's date.
            val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val date = it.contractDate?.let { date -> formatter.format(date) }
            val name = "${item.tmCode} ${item.localizedName}"
            // "38" is prepended as-is, so a number "123" becomes "38123".
            val cellName = "38$number"
            val currentDate = formatter.format(Date())
            // The resource is a format string with HTML markup, and its arguments are filled in
            // this order. The compact HTML mode parses the result, and `LinkMovementMethod` makes
            // the links in it tappable.
            getString(R.string.agreementText, profileName, phoneNumber, date, name, cellName, currentDate)
                .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
                .also { binding?.titleText?.text = it }
            binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun changeTm(item: AlrarelTmItem, number: String) {
        // Returns silently if the stored phone, the item's `serviceType` or its `tmCode` is null,
        // leaving the button as it was.
        val msisdn = phoneNumber ?: return
        val serviceType = item.serviceType ?: return
        val tmCode = item.tmCode ?: return
        // Disabling the button before the request blocks repeated submissions while one is in
        // flight.
        binding?.actionButton?.isEnabled = false
        ChangeTmAlrarelRequestBody(
            msisdn,
            serviceType,
            tmCode,
            number,
            null
        ).let {
            lifecycleScope.launch {
                try {
                    val response = repository.changeTm(it)
                    // The button is re-enabled once a response arrives, whether or not it carries
                    // data.
                    binding?.actionButton?.isEnabled = true
                    // Navigation happens only when the response has data and the host is
                    // `AlrarelTmActivity`. The remaining attempt count is passed on.
                    response?.data?.let { data ->
                        val activity = activity as? AlrarelTmActivity ?: return@launch
                        activity.showSmsMainFragment(number, item, data.attemptsLeft)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    showErrorDialog((e as? ErrorResponseException)
                        ?.errorResponse?.message?.let {
                            // A message containing "PSE113" in any letter case is replaced with a
                            // localized string. Other server messages are shown verbatim.
                            if(it.contains("PSE113", ignoreCase = true)) {
                                getString(R.string.pse113Error)
                            } else {
                                it
                            }
                        } ?: getString(R.string.defaultError))
                    binding?.actionButton?.isEnabled = true
                }
            }
        }
    }

    /**
     * The argument keys are private, so `newInstance` is the way to supply the item and number
     * that `onViewCreated` requires.
     */
    companion object Factory {

        private const val ITEM_KEY = "AlrarelAgreementFragment.ITEM_KEY"
        private const val NUMBER_KEY = "AlrarelAgreementFragment.NUMBER_KEY"

        @JvmStatic
        fun newInstance(item: AlrarelTmItem, alrarelNumber: String): AlrarelAgreementFragment{
            return Bundle().apply {
                putParcelable(ITEM_KEY, item)
                putString(NUMBER_KEY, alrarelNumber)
            }.let {
                AlrarelAgreementFragment().apply { arguments = it }
            }
        }
    }
}
