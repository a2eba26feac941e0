@file:JvmName("CannotLoginScreen")

package app.login.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.Strings

/**
 * "Cannot log in" help: links to get the contract number and the password, and a close button.
 * Java calls it as CannotLoginDialog(onDismiss, composer, changed).
 */
@Composable
fun CannotLoginDialog(onDismiss: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    val contractNumberUrl = stringResource(Strings.get_contract_number_url)
    val passwordUrl = stringResource(Strings.get_password_url)
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { uriHandler.openUri(contractNumberUrl) }) { Text(stringResource(Strings.get_contract_number)) }
        TextButton(onClick = { uriHandler.openUri(passwordUrl) }) { Text(stringResource(Strings.get_password)) }
        TextButton(onClick = onDismiss) { Text(stringResource(Strings.dialog_close)) }
    }
}
