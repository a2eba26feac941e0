/*
 * Draws the home screen as one scrolling column from MainViewModel state and hands every tap to
 * MainScreenListener or ServiceMaintenanceActions rather than navigating itself. profileView and
 * loadingView are StateFlows collected with collectAsState, while loyalty, promotions and special
 * offers are read through .value. Top to bottom come the progress bar, profile card, bonus card,
 * special offers, promotions and maintenance card. The profile, bonus and promotion blocks appear
 * only when their data is there.
 */
package ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.abonent.MainViewModel
import app.abonent.ServiceDetailViewModel
import app.ui.compose.SpecialOfferLoopList
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import com.pelremex.liberty.app.ui.widgets.ServiceMaintenanceActions
import com.pelremex.liberty.app.ui.widgets.ServiceMaintenanceView
import enums.MenuPosition

/**
 * What the home screen asks of its host: open a menu screen, an offer or the top-up.
 */
interface MainScreenListener {
    /**
     * Called with ACCOUNT from the profile card, BONUS from the bonus card and OFFERS from any
     * promotion card.
     */
    fun onMenuItemSelected(position: MenuPosition)
    fun onOfferSelected(offer: SpecialOfferForMoney)
    /**
     * Reached only through the profile card's button, so there is no top-up while profile is null.
     */
    fun onTopUpRequested()
}

/**
 * The home screen: profile and balance with the top-up button, the bonus block, the special offers
 * (with the instant payment card), the promotions and the service maintenance card.
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel,
    serviceDetailViewModel: ServiceDetailViewModel,
    callbacks: MainScreenListener,
    maintenanceCallbacks: ServiceMaintenanceActions,
) {
    // collectAsState keeps collecting while MainScreen is composed, and each new value recomposes
    // it.
    val profile = viewModel.profileView.collectAsState().value
    val loading = viewModel.loadingView.collectAsState().value
    val loyalty = viewModel.loyaltyView.value
    val promos = viewModel.promoView.value

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The bar sits above the cards rather than replacing them, so loaded data stays visible
        // during a reload.
        if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())

        // A null profile hides the whole card, the top-up button included.
        if (profile != null) {
            Card(modifier = Modifier.fillMaxWidth().padding(16.dp)
                .clickable { callbacks.onMenuItemSelected(MenuPosition.ACCOUNT) }) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // listOfNotNull drops a missing name, so a first name with a null last name
                    // shows alone with no trailing space; if both are null the text is empty.
                    Text(
                        text = listOfNotNull(profile.firstName, profile.lastName).joinToString(" "),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    profile.address?.let { Text(text = it) }
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives this column whatever width the button leaves.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = stringResource(id = R.string.paymentRest))
                            // A null balance becomes empty text, so only a space and the
                            // payment_default string show.
                            Text(
                                text = "${profile.balance.orEmpty()} ${stringResource(id = R.string.payment_default)}",
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Button(onClick = { callbacks.onTopUpRequested() }) {
                            Text(text = stringResource(id = R.string.balanceButtonText))
                        }
                    }
                }
            }
        }

        // Needs both loyalty data and isProgramOn; if either is missing the card is hidden.
        if (loyalty != null && loyalty.isProgramOn) {
            Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { callbacks.onMenuItemSelected(MenuPosition.BONUS) }) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = stringResource(id = R.string.bonus_label), fontWeight = FontWeight.Bold)
                    // bonusAmount goes in as a string to amount_format's placeholder.
                    Text(text = stringResource(id = R.string.amount_format, loyalty.bonusAmount.toString()), fontSize = 20.sp)
                    loyalty.spendBonusesMessage?.let { Text(text = it) }
                }
            }
        }

        // Always called, with the special offers' current value and the serviceDetailViewModel; a
        // picked offer goes to onOfferSelected.
        SpecialOfferLoopList(serviceDetailViewModel, viewModel.specialOffersView.value) { callbacks.onOfferSelected(it) }

        // The heading appears only when there is at least one promotion.
        if (promos.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.menu_action_gifts_and_results),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            // Every promotion card opens the same OFFERS menu item, and the listener isn't told
            // which promotion was tapped.
            promos.forEach { promo ->
                Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                    .clickable { callbacks.onMenuItemSelected(MenuPosition.OFFERS) }) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Text(text = promo.title.orEmpty(), fontWeight = FontWeight.Bold)
                        promo.shortDescription?.let { Text(text = it) }
                    }
                }
            }
        }

        // Always last; maintenanceStateView is passed on without being read here.
        ServiceMaintenanceView(viewModel.maintenanceStateView, maintenanceCallbacks)
    }
}
