package account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.abonent.ServiceDetailViewModel
import app.abonent.ServicesViewModel
import com.pelremex.liberty.app.model.entities.balance.BalanceDetailed
import com.pelremex.liberty.app.ui.activities.payments.PaymentHistoryActivity
import com.pelremex.liberty.app.ui.activities.payments.PaymentTillMonthEndActivity
import com.pelremex.liberty.app.ui.activities.payments.WithdrawnDuringMonthActivity

/**
 * The menu's account screen: the balance details and the instant payment block (AccountView), with
 * the screens its rows open.
 */
class AccountFragment : BaseAccountFragment(), AccountViewCallbacks {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(ServicesViewModel::class.java)
        val serviceDetailViewModel = ViewModelProvider(this).get(ServiceDetailViewModel::class.java)
        viewModel.loadBalance()
        serviceDetailViewModel.loadAccount(true)
        (view as ComposeView).setContent { AccountView(viewModel, serviceDetailViewModel, this) }
    }

    override fun openMonthDetails() {
        startActivity(Intent(requireContext(), WithdrawnDuringMonthActivity::class.java))
    }

    override fun openRecommendations() {
        startActivity(Intent(requireContext(), PaymentTillMonthEndActivity::class.java))
    }

    /** The payment history shows the balance as the rest at the end of the month. */
    override fun onBalanceClick(balanceDetailed: BalanceDetailed) {
        startActivity(
            Intent(requireContext(), PaymentHistoryActivity::class.java)
                .putExtra("KEY_REST_AT_END_OF_MONTH", balanceDetailed.balance?.total)
        )
    }

    /** Back leaves the account as it leaves the other screens: the screen under it shows again. */
    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle) = AccountFragment().apply { this.arguments = arguments }
    }
}
