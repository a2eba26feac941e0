/*
 * Renders a white card that shows service maintenance state and turns user taps into calls on
 * ServiceMaintenanceActions. ServiceMaintenanceView reads one ServiceMaintenanceState snapshot.
 * While loading, it shows a spinner. With no results and no loading, it shows a tappable row that
 * asks for maintenance data. With results, it draws the title, HTML description and complaint
 * button, or hands off to tech diagnosis when none of these are present. The preview feeds it a
 * fixed sample result and actions that only log.
 */
package com.pelremex.liberty.app.ui.widgets

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult

import app.ui.compose.MyVoliaButton

import htmltext.HtmlText
import htmltext.toAnnotatedString

import logging.Logger

import app.ui.fromHtml2
import app.ui.openUrl

/**
 * The preview sample has isLoading false and every display field set, so only the results column
 * renders, with all three of its parts.
 */
@Composable
@Preview
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun PreviewServiceMaintenanceView() {
    // remember keeps the same MutableState across recompositions, and it is passed on as the
    // read-only State the view expects.
    val state = remember {
        mutableStateOf(
            ServiceMaintenanceState().copy(
                isLoading = false,
                results = ServiceMaintenanceResult(
                    "MODEMS_OFFLINE",
                    "INET",
                    title = "Title",
                    description = "<div>\r\n<p>Для оформлення заявки на замовлення SMART приставки вам зателефонують за \r\nвказаним номером телефону.\r\n<br>\r\n<i>*Пропозиція розміщена на правах реклами. Деталі пропозиції за <a href=\"https://portal.provider.example\">посиланням</a>.</i></p></div>\r\n\r\n\r\n\r\n",
                    complaintButtonText = "Повідомити про завершення робіт"
                )
            )
        )
    }
    // Each action only logs its name, so taps in the preview change no state.
    ServiceMaintenanceView(state, object : ServiceMaintenanceActions {
        override fun requestServiceMaintenance() {
            Logger.log("requestServiceMaintenance")
        }

        override fun proceedToTechDiagnosis() {
            Logger.log("proceedToTechDiagnosis")
        }

        override fun proceedToAwfulPhoneConfirm(result: ServiceMaintenanceResult) {
            Logger.log("proceedToAwfulPhoneConfirm")
        }
    })
}

/**
 * The view never writes state; every tap or handoff goes out through actions, so any change shown
 * on screen has to come from whoever owns state.
 */
@Composable
fun ServiceMaintenanceView(
    state: State<ServiceMaintenanceState>,
    actions: ServiceMaintenanceActions
) {
    // State is read once per composition, so every branch below and the button lambda work on one
    // snapshot; the complaint click sends the results from the last composed snapshot.
    val data = state.value
    // The two padding calls add up to 16dp on top, 10dp at the bottom and 16dp on each side around
    // the card.
    Box(modifier = Modifier
        .padding(
            top = 16.dp,
            bottom = 10.dp
        )
        .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            elevation = 8.dp,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The branches are not exclusive: with isLoading true and results present, the
                // spinner shows above the results, while with isLoading true and results null the
                // spinner shows alone, because the next check needs !isLoading.
                if (data.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = colorResource(id = R.color.progress_indicator)
                    )
                }
                if (data.results == null && !data.isLoading) {
                    // The whole 68dp row is the tap target for requestServiceMaintenance and is
                    // shown only when idle with no results.
                    Row(
                        modifier = Modifier
                            .height(68.dp)
                            .fillMaxWidth()
                            .clickable(onClick = actions::requestServiceMaintenance),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_maintenance),
                            contentDescription = null,
                            modifier = Modifier.padding(22.dp)
                        )
                        // weight(1f) lets the text take the space left between the two icons,
                        // which pins the arrow icon to the right edge.
                        Text(
                            text = stringResource(id = R.string.request_service_maintenance),
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 14.dp),
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_next),
                            contentDescription = null,
                            modifier = Modifier.padding(24.dp)
                        )
                    }
                }

                // Results whose title, description and button text are all null leave nothing to
                // draw, so control passes to tech diagnosis. The call runs as an effect keyed on
                // the results, so it runs once per result rather than on every recomposition.
                if (data.results != null &&
                    data.results.title == null &&
                    data.results.description == null &&
                    data.results.complaintButtonText == null
                ) {
                    LaunchedEffect(data.results) {
                        actions.proceedToTechDiagnosis()
                    }
                } else if (data.results != null) {

                    // This is reached when at least one of title, description or button text is
                    // set, and each missing part is simply skipped; for example, a result with
                    // only a title shows the title and no button.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Title
                        data.results.title?.let {
                            Text(
                                text = it,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // Description
                        data.results.description?.let {
                            // The current Context is captured here so that the bound reference
                            // context::openUrl can serve as the link handler.
                            val context = LocalContext.current
                            // The description is HTML. It goes through fromHtml2 and toAnnotatedString,
                            // and link taps open through openUrl.
                            HtmlText(
                                text = it.fromHtml2().toAnnotatedString(),
                                modifier = Modifier.padding(vertical = 8.dp),
                                textAlign = TextAlign.Center,
                                onLinkClick = context::openUrl
                            )
                        }
                        // Complain button
                        data.results.complaintButtonText?.let {
                            // The button passes the full result, not only its text, to
                            // proceedToAwfulPhoneConfirm.
                            MyVoliaButton(
                                text = it,
                                textSize = 14.sp,
                                onClick = { actions.proceedToAwfulPhoneConfirm(data.results) }
                            )
                        }
                    }
                }
            }
        }
    }
}
