package account

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.abonent.ServiceDetailViewModel
import app.abonent.ServicesViewModel
import app.di.StringRes
import app.ui.binding.BalanceDetailGroupBinding
import app.ui.compose.InstantPaymentViewKt
import com.pelremex.liberty.app.model.entities.balance.BalanceDetailed
import com.pelremex.liberty.app.model.entities.balance.BalanceDetailedGroup
import com.pelremex.liberty.app.ui.widgets.balance.BalanceDetailUtils

/**
 * The account screen: the balance (a tap opens the payment history), the balance and recharge
 * groups with their rows, and the instant payment block, with the 16 dp spacers of
 * AccountViewSingletons between them.
 */
@Composable
fun AccountView(viewModel: ServicesViewModel, serviceDetailViewModel: ServiceDetailViewModel, callbacks: AccountViewCallbacks) {
    val balanceDetailed = viewModel.balance.value
    BackHandler { callbacks.onBack() }
    val rowActions = object : BalanceDetailUtils.ActionListener {
        override fun openMonthDetails() = callbacks.openMonthDetails()

        override fun openRecommendations() = callbacks.openRecommendations()
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item(content = spacer(AccountViewSingletons.INSTANCE.firstItemLambda))
        item { BalanceHeader(balanceDetailed, callbacks) }
        item(content = spacer(AccountViewSingletons.INSTANCE.secondItemLambda))
        balanceDetailed?.balance?.let { item { BalanceGroup(it, true, rowActions) } }
        item(content = spacer(AccountViewSingletons.INSTANCE.thirdItemLambda))
        balanceDetailed?.recharge?.let { item { BalanceGroup(it, false, rowActions) } }
        item(content = spacer(AccountViewSingletons.INSTANCE.fourthItemLambda))
        item { InstantPaymentViewKt.accountInstantPaymentView(serviceDetailViewModel, currentComposer, 0) }
        item(content = spacer(AccountViewSingletons.INSTANCE.fifthItemLambda))
    }
}

/** Runs a singleton spacer as the item's content (a cast to the item type would miss its arity). */
private fun spacer(lambda: Function3<Any?, Composer, Int, Any?>): @Composable LazyItemScope.() -> Unit =
    { lambda.invoke(this, currentComposer, 0) }

@Composable
private fun BalanceHeader(balanceDetailed: BalanceDetailed?, callbacks: AccountViewCallbacks) {
    Column(
        Modifier.fillMaxWidth()
            .clickable(enabled = balanceDetailed != null) { balanceDetailed?.let { callbacks.onBalanceClick(it) } }
            .padding(horizontal = 16.dp)
    ) {
        Text(stringResource(StringRes.account_balance_title), fontSize = 14.sp)
        Text(balanceDetailed?.balance?.total ?: "", fontSize = 24.sp)
        Text(stringResource(StringRes.account_payment_history), fontSize = 14.sp)
    }
}

@Composable
private fun BalanceGroup(group: BalanceDetailedGroup, expanded: Boolean, listener: BalanceDetailUtils.ActionListener) {
    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val binding = BalanceDetailGroupBinding.inflate(LayoutInflater.from(context), this, true)
                val children = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
                addView(children)
                BalanceDetailUtils.initDetailGroup(binding, children, listener, group, expanded)
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
}
