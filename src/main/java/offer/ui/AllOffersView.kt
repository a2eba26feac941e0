/*
 * Shows all offers in one pull-to-refresh list. AllOffersView turns three LiveData streams from
 * the view model into Compose state and passes the current lists to InnerAllOffersView, which lays
 * out promos, special offers and personal offers in that order in one lazy column. Pulling down
 * launches the view model's loadAll, while the spinner follows the view model's isLoading value.
 * Promos and personal offers are drawn as rounded, shadowed cards, and a tap hands the item back
 * through the matching callback.
 */
package offer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import config.ApiConfig
import app.ui.compose.SpecialOfferItemKt
import coil3.compose.AsyncImage
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.Offer
import com.pelremex.liberty.app.model.entities.offers.PersonalOffer
import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import app.abonent.OffersViewModel as OfferViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AllOffersView(
    viewModel: OfferViewModel,
    onOfferClick: (Offer) -> Unit,
    onSpecialOfferClick: (SpecialOfferForMoney) -> Unit,
    onPersonalOfferClick: (PersonalOffer) -> Unit,
) {
    // observeAsState starts with the LiveData's current value, which may be null before the first
    // emission; a null list is later treated as nothing to show.
    val promosState = viewModel.promos.observeAsState()
    // Reading through the delegate makes this composable recompose whenever the stream emits a new
    // list.
    val promos by remember { promosState }
    val specialOffersState = viewModel.specialOffers.observeAsState()
    val specialOffers by remember { specialOffersState }
    val personalOffersState = viewModel.details.observeAsState()
    val personalOffers by remember { personalOffersState }

    InnerAllOffersView(
        viewModel,
        promos,
        specialOffers,
        personalOffers,
        onOfferClick,
        onSpecialOfferClick,
        onPersonalOfferClick
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InnerAllOffersView(
    viewModel: OfferViewModel,
    promos: List<Offer>?,
    specialOffers: List<SpecialOfferForMoney>?,
    personalOffers: List<PersonalOffer>?,
    onOfferClick: (Offer) -> Unit,
    onSpecialOfferClick: (SpecialOfferForMoney) -> Unit,
    onPersonalOfferClick: (PersonalOffer) -> Unit,
) {
    // Refresh jobs launched in this scope are cancelled when the composable leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // The by delegate reads isLoading on each access, so the indicator and pull state see every
    // new loading value; remember only keeps the same object across recompositions.
    val loading by remember {
        viewModel.isLoading
    }

    // Reloads all offers, then waits a second before the job completes
    fun refresh() = coroutineScope.launch {
        // The spinner is driven by loading, not by this job, so the one-second delay only keeps
        // the job alive and does not hold the indicator on screen.
        viewModel.loadAll()
        delay(1000)
    }

    // The callback type returns Unit, so the Job that refresh returns is discarded.
    val pullRefreshState = rememberPullRefreshState(loading, ::refresh)

    Box(Modifier.pullRefresh(pullRefreshState)) {
        // Sections are concatenated by index. For example, 2 promos, 1 special offer and 3
        // personal offers give six rows at indexes 0–1, 2 and 3–5. A null or empty list adds no
        // rows, and rows are identified by position only.
        LazyColumn(
            content = {
                if (promos != null) {
                    items(promos.size) {
                        OfferItemView(promos[it], onOfferClick)
                    }
                }

                if (specialOffers != null) {
                    items(specialOffers.size) {
                        SpecialOfferItemKt.ItemSpecialOfferView(specialOffers[it], onSpecialOfferClick, currentComposer, 0)
                    }
                }

                if (personalOffers != null) {
                    items(personalOffers.size) {
                        PersonalOfferView(personalOffers[it], onPersonalOfferClick)
                    }
                }
            }
        )

        // The indicator is drawn after the list inside the Box, so it sits on top of the list at
        // the top centre.
        PullRefreshIndicator(loading, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun OfferItemView(offer: Offer, onOfferClick: (Offer) -> Unit) {
    // clickable comes first, so the tap area includes the 16dp side and bottom padding, while the
    // shadow, white background and clip apply only to the inset card.
    Box(Modifier
        .clickable {
            onOfferClick(offer)
        }
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp)
        .shadow(8.dp, RoundedCornerShape(8.dp))
        .background(Color.White, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))) {
        Column {
            // The image address is the configured base URL with the offer's image path appended
            // directly, with no separator added.
            AsyncImage(
                model = "${ApiConfig.imageBaseUrl}${offer.imageURL}",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.81f)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // A null title becomes an empty string, so the card keeps its title row and spacing.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp).padding(top = 4.dp),
                text = offer.title ?: "",
                fontSize = 16.sp,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The description and its 8dp bottom padding appear only when shortDescription is
            // non-null.
            offer.shortDescription?.let {
                Text(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    text = it,
                    fontSize = 13.sp,
                    color = colorResource(R.color.text_secondary),
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
fun PersonalOfferView(offer: PersonalOffer, onPersonalOfferClick: (PersonalOffer) -> Unit) {
    // Uses the same card layout as OfferItemView, but reads imageUrl instead of imageURL and uses
    // title without a null fallback.
    Box(Modifier
        .clickable {
            onPersonalOfferClick(offer)
        }
        .padding(horizontal = 16.dp)
        .padding(bottom = 16.dp)
        .shadow(8.dp, RoundedCornerShape(8.dp))
        .background(Color.White, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))) {
        Column {
            AsyncImage(
                model = "${ApiConfig.imageBaseUrl}${offer.imageUrl}",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.81f)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Text(
                modifier = Modifier.padding(horizontal = 8.dp).padding(top = 4.dp),
                text = offer.title,
                fontSize = 16.sp,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.height(14.dp))
            offer.shortDescription?.let {
                Text(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    text = it,
                    fontSize = 13.sp,
                    color = colorResource(R.color.text_secondary),
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
