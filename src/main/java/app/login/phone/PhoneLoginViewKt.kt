/*
 * Builds a Jetpack Compose phone-number login screen where the user enters a phone number,
 * requests a one-time code, types it in and logs in. PhoneLoginView collects PhoneLoginState from
 * LoginViewModel's phoneStateFlow and passes it to renderPhoneLogin. That function draws the
 * masked phone field or the code field depending on codeSent, and sends every user action back to
 * the view model. Apart from the countdown and autofill node, the screen keeps no state of its
 * own. remainingMillisUntil turns lastRequestTime into a three-minute countdown that ticks once a
 * second; while it runs it allows login, and once it ends it allows a resend. Autofilled phone
 * text passes through autofillPhone, which reduces it to the ten digits the mask expects.
 */
package app.login.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.PhoneInputTextField
import app.ui.compose.SimpleInputTextField
import app.di.AppColors
import app.di.AppIcons
import app.di.StringRes
import app.abonent.LoginViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns the milliseconds left of a three-minute window that starts at lastPressMillis, or 0 if
 * there was no press or the window has passed; a press 60000 ms ago gives 180000 - 60000 = 120000.
 */
fun remainingMillisUntil(lastPressMillis: Long?): Long {
    // A null time means no code has been requested, so there is nothing to wait for.
    if (lastPressMillis == null) return 0L
    val now = Calendar.getInstance().timeInMillis
    val withDelay = Calendar.getInstance().apply { timeInMillis = lastPressMillis + 3 * 60 * 1000 }
    return if (withDelay.timeInMillis < now) 0L
    else withDelay.timeInMillis - now
}

@Preview(showBackground = true)
@Composable
fun PhoneLoginView_Preview() {
    // With a null view model, every viewModel?. call below does nothing, so the preview only draws
    // the default state.
    renderPhoneLogin(
        viewModel = null,
        state = PhoneLoginState()
    )
}

@Composable
fun PhoneLoginView(viewModel: LoginViewModel) {
    // The screen recomposes each time the view model emits a new PhoneLoginState.
    val state by viewModel.phoneStateFlow.collectAsState()

    renderPhoneLogin(viewModel = viewModel, state = state)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun renderPhoneLogin(viewModel: LoginViewModel?, state: PhoneLoginState) {
    // Keyed on lastRequestTime, so each new code request restarts the countdown from the full
    // remaining time.
    var timer by remember(state.lastRequestTime) { mutableLongStateOf(remainingMillisUntil(state.lastRequestTime)) }
    // Anything from 1000 ms down to 0 counts as finished, so the last partial second is treated as
    // elapsed; 2500 ticks to 1500 and then to 500, which is finished, and a null lastRequestTime
    // gives 0, which is finished at once.
    val timerFinished = timer in 0..1000

    // The effect is keyed on timer, so each decrement causes a recomposition that cancels this run
    // and starts a new one. timerFinished here is the value captured at that composition, so the
    // check after a decrement still sees the old value, and the next launch does the real check.
    LaunchedEffect(timer) {
        if (timerFinished) return@LaunchedEffect

        delay(1000L)

        while (true) {
            timer -= 1000L
            if (timerFinished) return@LaunchedEffect

            delay(1000L)
        }
    }

    // This formats a remaining duration, not a clock time: in UTC, Date(125000) renders as
    // "02:05".
    val dateFormat = remember {
        SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Runs on first composition and whenever codeSent flips, and moves focus to whichever field
    // holds focusRequester: the phone field before the code is sent, the code field after.
    LaunchedEffect(state.codeSent) {
        focusRequester.requestFocus()
    }

    val buttonColor = colorResource(AppColors.accent)

    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // Tapping outside the inputs hides the keyboard
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
    ) {
        Spacer(modifier = Modifier.weight(0.7f))

        Text(
            text = when {
                !state.codeSent -> stringResource(StringRes.enterPhoneTitle)
                timerFinished -> stringResource(StringRes.codeResendAvailableTitle, "+38${state.phone}")
                state.codeResent -> stringResource(StringRes.codeResentTitle, "+38${state.phone}")
                state.codeSent -> stringResource(StringRes.codeSentTitle, "+38${state.phone}")
                else -> ""
            },
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.weight(0.2f))

        if (!state.codeSent) {
            val autofill = LocalAutofill.current
            // Remembering the node keeps one instance, so its bounding box survives recompositions
            // and onFill always writes back through autofillPhone.
            val autofillNode = remember { AutofillNode(
                autofillTypes = listOf(
                    AutofillType.PhoneNumber,
                    AutofillType.PhoneNumberNational,
                    AutofillType.PhoneNumberDevice
                ),
                onFill = { autofillPhone("+38(___)___-__-__", viewModel, it) }
            ) }
            // Registers the node with the autofill tree so the platform can match it with a filled
            // value.
            LocalAutofillTree.current += autofillNode

            PhoneInputTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onGloballyPositioned {
                        // Autofill needs the field's window bounds; until this runs, boundingBox
                        // stays null and gaining focus requests nothing.
                        autofillNode.boundingBox = it.boundsInWindow()
                    }
                    .onFocusChanged { focusState ->
                        autofill?.run {
                            // Asks for autofill only when the field is focused and already
                            // positioned; in any other case a pending request is cancelled.
                            if (focusState.isFocused && autofillNode.boundingBox != null) {
                                requestAutofillForNode(autofillNode)
                            } else {
                                cancelAutofillForNode(autofillNode)
                            }
                        }
                    },
                mask = "+38(___)___-__-__",
                enabled = !state.loading,
                value = state.phone,
                fontWeight = FontWeight.Normal,
                fontSize = 18.sp,
                onValueChange = { viewModel?.setPhone(it) },
            )
        } else {
            // The field is disabled once the countdown ends, because after that the code can only
            // be requested again.
            SimpleInputTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                enabled = !state.loading && !timerFinished,
                value = state.otp,
                onValueChange = {
                    viewModel?.setOtp(it)
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        if (state.otp.isNotBlank()) {
                            // Blank input is ignored, so the keyboard Send action never verifies
                            // an empty code.
                            viewModel?.verifyOtp()
                        }
                    }
                ),
                visualTransformation = if (state.passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                placeholder = {
                    Text(text = "You can not enter a password using the code")
                },
                trailingIcon = {
                    Image(
                        painter = painterResource(
                            if (!state.passwordVisible) AppIcons.icShowPassword else AppIcons.icHidePassword
                        ),
                        contentDescription = "show_password",
                        modifier = Modifier.clickable { viewModel?.togglePasswordVisibility() }
                    )
                },
            )
        }

        if (state.error != null) {
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(AppIcons.icError),
                    contentDescription = "ic_error"
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = state.error.ifBlank { stringResource(StringRes.defaultError) },
                    fontSize = 12.sp,
                )
            }
            // The smaller weight offsets the height taken by the error row, keeping the layout
            // below roughly in place.
            Spacer(modifier = Modifier.weight(0.5f))
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

        // Shown only after a code has been requested; without lastRequestTime there is no
        // countdown to display.
        if (state.codeSent && state.lastRequestTime != null) {
            Text(
                text = if (timerFinished) {
                    stringResource(StringRes.resendCode)
                } else {
                    stringResource(StringRes.resendCodeIn, dateFormat.format(Date(timer)))
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(4.dp)
                    .clickable {
                        // Taps during the countdown do nothing. Once it has finished, the resend
                        // is flagged on the view model and a new code is requested; if
                        // lastRequestTime then changes, the remember key above restarts the timer.
                        if (timerFinished) {
                            viewModel?.onCodeResend()
                            viewModel?.requestPhoneCode()
                        }
                    },
                color = if (timerFinished) Color.Black else colorResource(AppColors.secondaryText),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = if (timerFinished) TextDecoration.Underline else TextDecoration.None,
            )
        }

        Spacer(modifier = Modifier.weight(2f))

        if (state.codeSent) {
            // Remembered per view model so the clickable modifier is not rebuilt on every
            // recomposition.
            val changePhoneModifier = remember(viewModel) {
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(4.dp)
                    .clickable { viewModel?.changePhoneNumber() }
            }
            Text(
                text = stringResource(StringRes.changePhoneNumber),
                modifier = changePhoneModifier,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            )
        }

        // Ten characters match the ten blanks in the mask after the fixed +38; a null phone never
        // counts as complete.
        val isPhoneComplete = state.phone?.length == 10
        val canRequestCode = !state.codeSent && isPhoneComplete
        // Login also needs the countdown to still be running, in step with the disabled code
        // field.
        val canLogin = state.codeSent && state.otp.isNotBlank() && !timerFinished

        Spacer(modifier = Modifier.weight(1f))

        // One button serves both steps: before codeSent it requests a code, and afterwards it
        // verifies the entered one.
        Button(
            onClick = {
                if (!state.codeSent) {
                    viewModel?.requestPhoneCode()
                } else {
                    viewModel?.verifyOtp()
                }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth(),
            enabled = !state.loading && (canRequestCode || canLogin),
            shape = MaterialTheme.shapes.small,
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor,
                disabledContainerColor = Color(0xFF6BB96D),
            ),
        ) {
            // While a request is in flight, a spinner replaces the label and the button stays
            // disabled.
            if (state.loading) {
                CircularProgressIndicator(color = Color.White)
            } else {
                Text(
                    text = stringResource(if (!state.codeSent) StringRes.getCode else StringRes.login),
                    color = Color.White,
                )
            }
        }
    }
}

/**
 * Reduces autofilled text to the bare national digits the phone field stores; for example, "+38
 * (050) 123-45-67" becomes "380501234567" and then "0501234567".
 */
private fun autofillPhone(mask: String, viewModel: LoginViewModel?, phone: String) {
    // Adds a breadcrumb to Crashlytics logs, so later crash reports show that autofill ran.
    FirebaseCrashlytics.getInstance().log("Phone autofill")
    var rawPhone = phone.replace(Regex("\\D"), "")
    rawPhone = rawPhone.removePrefix("38").removePrefix("+38")

    // These are the indices of the blanks in the mask, 0..9 for this mask, so last + 1 is its
    // digit capacity of ten.
    val maskDigits = mask.filter { it == '_' }.indices
    // Longer input is cut to its first ten digits: substring with an IntRange is inclusive, so
    // 0..9 keeps ten characters, and shorter input passes through unchanged.
    if (rawPhone.length > maskDigits.last + 1) {
        rawPhone = rawPhone.substring(maskDigits)
    }
    viewModel?.setPhone(rawPhone)
}
