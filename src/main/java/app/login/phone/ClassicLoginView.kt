/*
 * Renders a username and password login form in Compose from a LoginState. Two public entry points
 * feed one private body: the preview passes a default LoginState and no view model, while the real
 * view collects loginStateFlow, so each new state recomposes the form. Edits, the password
 * visibility toggle and submits go back through nullable view-model calls, so with no view model
 * they do nothing. When loginAttempted becomes true, focus returns to the login field and the view
 * model is asked to reset errors.
 */
package app.login.phone

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelremex.liberty.app.R
import app.ui.compose.SimpleInputTextField
import app.abonent.LoginViewModel

@Composable
fun ClassicLoginPreview() {
    // With a null view model, every callback below is a no-op, so the preview only shows the
    // default LoginState.
    ClassicLoginViewPreviewable(
        viewModel = null,
        state = LoginState()
    )
}

@Composable
fun ClassicLoginView(viewModel: LoginViewModel) {
    ClassicLoginViewPreviewable(
        viewModel = viewModel,
        state = viewModel.loginStateFlow.collectAsState().value
    )
}

@Composable
private fun ClassicLoginViewPreviewable(viewModel: LoginViewModel?, state: LoginState) {
    val username = state.login
    val password = state.password

    // Both fields must hold a non-blank value. For example, login "user" with password "  " gives
    // false. The button and the keyboard Send action both check this flag.
    val isButtonEnabled = !username.isNullOrBlank() && !password.isNullOrBlank()

    // This color is used as the container color of the enabled login button.
    val errorColor = colorResource(R.color.primary)

    // remember keeps one requester across recompositions, so the effect below and the login field
    // share the same instance.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on loginAttempted, so this runs only when the flag changes value. A second error while it
    // stays true does not refocus the login field.
    LaunchedEffect(state.loginAttempted) {
        if (state.loginAttempted) {
            focusRequester.requestFocus()
            viewModel?.resetLoginErrors()
        }
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(0.5f))

        // The error row appears only when error is non-null. The null check also smart-casts
        // error, which allows the isBlank call.
        if (state.error != null) {
            Row(
                modifier = Modifier.align(Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = "ic_error"
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = when (state.error.isBlank()) {
                        // A blank message falls back to a string picked by errorCode. For example,
                        // error "" with errorCode "PSE108" shows R.string.error_pse108. A
                        // non-blank message is shown as is.
                        true -> stringResource(errorResourceId(state.errorCode))
                        else -> state.error
                    },
                    color = Color.Red,
                    fontSize = 12.sp
                )
            }
        }

        // The login field is disabled while loading, and a null login is shown as an empty string.
        SimpleInputTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                // Tab moves focus from the login field to the next field
                .onKeyEvent { keyEvent ->
                    if (keyEvent.key == Key.Tab && keyEvent.type == KeyEventType.KeyDown) {
                        focusManager.moveFocus(FocusDirection.Next)
                        // Returning true consumes the Tab so the field does not handle it itself.
                        // Returning false passes every other key on. Only KeyDown moves focus, so
                        // one press moves focus once.
                        true
                    } else {
                        false
                    }
                },
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            enabled = !state.loading,
            value = username ?: "",
            onValueChange = { viewModel?.setLogin(it) },
            placeholder = { Text(text = stringResource(R.string.username)) }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The password is masked unless passwordVisible is set. The Send action submits only under
        // the same filled-fields check as the button and only when a view model exists.
        SimpleInputTextField(
            modifier = Modifier
                .fillMaxWidth(),
            enabled = !state.loading,
            value = password ?: "",
            visualTransformation = if (state.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            keyboardActions = KeyboardActions(
                onSend = { if (isButtonEnabled && viewModel != null) viewModel.submitLogin() }
            ),
            onValueChange = { viewModel?.setPassword(it) },
            placeholder = { Text(text = stringResource(R.string.password)) },
            trailingIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_show_password),
                    contentDescription = "show_password",
                    modifier = (if (state.loading) Modifier else Modifier.clickable {
                        // The toggle is clickable only when not loading. While loading, a plain
                        // Modifier replaces the clickable one.
                        viewModel?.togglePasswordVisibility()
                    })
                )
            }
        )

        // The two spacers split the leftover height 0.5 to 4, so about one ninth lies above the
        // form and eight ninths between the fields and the button.
        Spacer(modifier = Modifier.weight(4f))

        // The button is enabled only when both fields are filled and no request is loading.
        // Otherwise it uses the fixed disabled container color.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = errorColor,
                disabledContainerColor = Color(0xFF6BB96D)
            ),
            enabled = isButtonEnabled && !state.loading,
            onClick = { viewModel?.submitLogin() },
        ) {
            // While loading, a spinner replaces the label inside the disabled button.
            if (state.loading) {
                CircularProgressIndicator(color = Color.White)
            } else {
                Text(
                    text = stringResource(R.string.login),
                    color = Color.White,
                )
            }
        }
    }
}

/**
 * Only the two listed codes map to specific strings. A null code or any other code gives
 * R.string.error_unknown.
 */
@StringRes
private fun errorResourceId(errorCode: String?): Int = when (errorCode) {
    "PSE108" -> R.string.error_pse108
    "PSE149" -> R.string.error_pse149
    else -> R.string.error_unknown
}
