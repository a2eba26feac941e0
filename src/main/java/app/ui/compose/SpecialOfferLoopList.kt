/*
 * Renders a titled special-offers section: an instant-payment view when a view model is supplied,
 * then a horizontal carousel of offers with a page indicator. The carousel uses a large virtual
 * page count mapped back onto the list with modulo, so swiping seems endless in both directions. A
 * PagerScrollAction, started from a LaunchedEffect, advances the pager on a timer and is paused by
 * the pager's own drag state.
 */
package app.ui.compose

import com.pelremex.liberty.app.R
import app.abonent.ServiceDetailViewModel
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

@Composable
fun SpecialOfferLoopList(viewModel: ServiceDetailViewModel?, list: List<SpecialOfferForMoney>?,
                                 onClick: (SpecialOfferForMoney)->Unit) {
    // The section appears if either source has content; with a view model whose account state
    // value is null and an empty list, nothing is drawn.
    if (viewModel?.accountUiState?.value != null
        || !list.isNullOrEmpty()) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.special_offers_title),
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            // Shown for any non-null view model, even when its account state value is null and
            // only the offers made the section visible.
            if (viewModel != null) {
                InstantPaymentViewKt.mainInstantPaymentView(viewModel, currentComposer, 0)
            }
            if (!list.isNullOrEmpty()) {
                // A large virtual page count starting in the middle lets the pager loop both ways
                val initialPage = 400 * list.size / 2
                // The initial page is 200 times the size, always a multiple of it, so the carousel
                // opens on the first offer: with 3 offers the count is 1200 and page 600 maps to
                // 600 % 3 = 0.
                val pagerState = rememberPagerState(
                    initialPage = initialPage,
                    pageCount = { 400 * list.size })
                // This drag state is passed as the action's pause flag, so an auto-scroll tick is
                // skipped while the user holds the pager.
                val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
                // Rebuilt when the offer count changes, so it keeps the current page count.
                val action = remember(list.size) {
                    // Given the virtual count, the action wraps to page 0 only after virtual page
                    // 1199 in the 3-offer case, not after the last real offer.
                    PagerScrollAction(pagerState, isDragged, 400 * list.size)
                }
                // Keyed on the action, the auto-scroll loop restarts when the action is rebuilt and is
                // cancelled when this block leaves the composition.
                LaunchedEffect(action) {
                    action.accept(this)
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) { page ->
                    // Our page content
                    SpecialOfferItemKt.ItemSpecialOfferView(list[page % list.size], onClick, currentComposer, 0)
                }
                // The virtual current page is reduced modulo the offer count, so the indicator
                // marks the real offer on screen.
                PagerIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    pagerState.currentPage % list.size,
                    list.size,
                    7,
                    6.dp,
                    spacing = 4.dp,
                    inactiveColor = Color.LightGray,
                )
            }
        }
    }
}
