@file:JvmName("ConfirmPhoneAndCreateComplaintComposeViewWrapper")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.pelremex.liberty.app.model.response.support.ServiceMaintenanceResult

/** ConfirmPhoneAndCreateComplaintComposeViewKt.ConfirmPhoneAndCreateComplaintComposeView for Kotlin callers. */
@Composable
fun ConfirmPhoneAndCreateComplaintComposeView(
    maintenanceResult: ServiceMaintenanceResult,
    onNotNowClicked: () -> Unit,
    onReturnToRequestClicked: () -> Unit,
) = ConfirmPhoneAndCreateComplaintComposeViewKt.ConfirmPhoneAndCreateComplaintComposeView(
    maintenanceResult, onNotNowClicked, onReturnToRequestClicked, currentComposer, 0
)
