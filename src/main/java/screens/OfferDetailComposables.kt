/*
 * Shows one Offer in a scrolling column. It shows a picture fetched from ApiConfig.imageBaseUrl
 * joined with the offer's imageURL, then the title, then the closing date and description when
 * present. The bottom control is a spinner while viewModel.loadingState is true. Otherwise it is a
 * button that calls viewModel.participate, shown only while the offer isn't participated.
 */
@file:JvmName("OfferDetailComposables")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.offer.OfferViewModel
import coil3.compose.AsyncImage
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.Offer
import config.ApiConfig

/**
 * One offer: its picture, title, closing date and description, and the button that takes part in
 * it (hidden once the subscriber takes part). OfferDetailFragment opens the offer's link when
 * taking part is done.
 */
@Composable
fun OfferDetail(offer: Offer, viewModel: OfferViewModel) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and moves with
    // it.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The picture is full width at 1.81:1 with Crop, so a 362px-wide slot is 200px tall and
        // the picture is cut to fill it.
        AsyncImage(
            model = "${ApiConfig.imageBaseUrl}${offer.imageURL}",
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.81f),
            contentScale = ContentScale.Crop
        )
        Text(text = offer.title ?: "", fontSize = 18.sp, color = Color.Black, modifier = Modifier.padding(top = 8.dp))
        offer.tillDateLikeString?.let {
            Text(text = it, fontSize = 13.sp, color = colorResource(R.color.text_secondary))
        }
        offer.description?.let {
            // fromHtml parses the tags and toString drops them, leaving plain text; legacy mode
            // puts blank lines between block elements.
            Text(text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), modifier = Modifier.padding(vertical = 8.dp))
        }
        // Loading takes precedence, so no button shows during a request, even for an offer not yet
        // taken.
        if (viewModel.loadingState.value) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else if (!offer.isParticipated) {
            Button(onClick = { viewModel.participate(offer) }, modifier = Modifier.fillMaxWidth()) {
                Text(offer.useButtonTitle ?: stringResource(R.string.offer_take_part))
            }
        }
    }
}
