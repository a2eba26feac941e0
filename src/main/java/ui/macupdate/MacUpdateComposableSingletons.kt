package ui.macupdate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di.StringRes

/** The MAC update screen's fixed composable lambdas: the top bar's title and the two fields' labels. */
object MacUpdateComposableSingletons {
    val topBarTitleLambda: @Composable () -> Unit = { Text(stringResource(StringRes.mac_update_title)) }
    val macLabelLambda: @Composable () -> Unit = { Text(stringResource(StringRes.mac_port_label)) }
    val cpeLabelLambda: @Composable () -> Unit = { Text(stringResource(StringRes.cpe_mac_label)) }
}
