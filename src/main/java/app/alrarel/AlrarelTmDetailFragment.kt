/*
 * Shows one AlrarelTmItem taken from the fragment arguments and lets the user start buying it.
 * newInstance stores the item, onViewCreated reads it back, and bindItem fills the labels and
 * wires the button. A tap fetches the contract balance from the host activity's repository in a
 * coroutine and compares it with the item's cost. The result is one of three outcomes: the item
 * goes to AlrarelTmActivity, a low-balance dialog appears, or an error toast is shown. The binding
 * exists only between onCreateView and onDestroyView, so every access to it uses a safe call.
 */
package app.alrarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.pelremex.liberty.app.model.entities.alrarel.AlrarelTmItem
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity
import app.model.contract.ContractBalanceResponse
import app.ui.binding.ConstraintScreenBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import app.repository.ServiceRepository
import com.pelremex.liberty.app.R

class AlrarelTmDetailFragment : Fragment() {

    private var binding: ConstraintScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ConstraintScreenBinding.inflate(inflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.image?.setOnClickListener { activity?.onBackPressed() }
        // Without an item under KEY nothing is bound, and the purchase button gets no click
        // listener.
        arguments?.let { BundleCompat.getParcelable(it, KEY, AlrarelTmItem::class.java) }?.run { bindItem(this) }
    }

    private fun bindItem(item: AlrarelTmItem) {
        binding?.apply {
            ninthLabel.text = item.localizedName
            captionView.text = item.chargeCost?.toString()
            seventhLabel.text = item.tarifficationType
            detailView.text = item.localizedDescription
            sixthLabel.text = item.speedAmount
            subtitleView.text = item.channelsAmount
            secondLabel.text = item.minutesAmountTotal
            secondFooterText.text = item.trafficAmount
            fourthLabel.text = item.smsAmount

            button.setOnClickListener { startPurchase(item) }
        }
    }

    //region Private

    private fun startPurchase(item: AlrarelTmItem) {
        // Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
        // destroyed. The button stays disabled until the finally block, which keeps repeated taps
        // from starting parallel requests.
        lifecycleScope.launch {
            // 1. switch to "disabled" state
            binding?.button?.isEnabled = false

            // 2. perform some async action
            try {
                // No repository, a false canAfford with complete data, or an activity that is not
                // AlrarelTmActivity leads to the dialog; missing data only shows the error toast.
                val response = presenter?.getContractBalance()
                val data = response?.data
                when {
                    response != null && canAfford(item, data) ->
                        (activity as? AlrarelTmActivity)?.showCheckPhoneFragment(item) ?: showConfirmDialog()
                    // canAfford has already shown the toast for the missing value, so nothing more
                    // happens here. A null data also ends up here, because data?.summTmSubCost is
                    // then null.
                    response != null && (item.chargeCost == null || data?.summTmSubCost == null || data?.balanceEnd == null) -> Unit
                    else -> showConfirmDialog()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation still stops the coroutine instead of being
                // reported as an error toast.
                throw e
            } catch (e: Exception) {
                showErrorToast()
            } finally {
                binding?.button?.isEnabled = true
            }
        }
    }

    private fun showErrorToast() {
        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
    }

    // Shows the error toast and returns false whenever a value needed for the check is missing
    private fun canAfford(item: AlrarelTmItem, balance: ContractBalanceResponse.BalanceData?): Boolean {
        if (balance == null) {
            showErrorToast()
            return false
        }
        val chargeCost = item.chargeCost
        if (chargeCost == null) {
            showErrorToast()
            return false
        }
        val summTmSubCost = balance.summTmSubCost
        if (summTmSubCost == null) {
            showErrorToast()
            return false
        }
        val balanceEnd = balance.balanceEnd
        if (balanceEnd == null) {
            showErrorToast()
            return false
        }
        // The comparison is strict: a chargeCost of 100 plus a summTmSubCost of 50 against a
        // balanceEnd of 150 gives 150 < 150, which is false, so an exactly matching balance leads
        // to the low-balance dialog.
        return chargeCost + summTmSubCost < balanceEnd
    }

    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.not_enough_balance_message)
            .setPositiveButton(R.string.dialog_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Null when the fragment is detached or its activity is not a BaseActivity; startPurchase then
     * gets a null response and shows the dialog.
     */
    private val presenter: ServiceRepository?
        get() = (activity as? BaseActivity)?.repository

    //endregion

    companion object {

        const val KEY = "AlrarelTmDetailFragment.KEY"

        @JvmStatic
        fun newInstance(item: AlrarelTmItem) = AlrarelTmDetailFragment().also {
            // Stored under the same KEY that onViewCreated reads back.
            it.arguments = Bundle().apply { putParcelable(KEY, item) }
        }
    }
}
