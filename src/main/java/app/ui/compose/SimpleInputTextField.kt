@file:JvmName("SimpleInputTextFieldWrapper")

package app.ui.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** InputTextFieldKt.SimpleInputTextField for Kotlin callers: an argument left out (null) takes the Java default. */
@Composable
fun SimpleInputTextField(
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    value: String,
    onValueChange: (String) -> Unit,
    textAlign: TextAlign? = null,
    contentPadding: Dp? = null,
    singleLine: Boolean? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    visualTransformation: VisualTransformation? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    colors: TextFieldColors? = null,
) = InputTextFieldKt.SimpleInputTextField(
    modifier, enabled ?: false, value, onValueChange, textAlign?.let(::rawTextAlign) ?: 0, contentPadding?.value ?: 0f,
    singleLine ?: false, keyboardOptions, keyboardActions, visualTransformation, fontSize?.let(::rawTextUnit) ?: 0L, fontWeight,
    label as Function2<*, *, *>?, placeholder as Function2<*, *, *>?, trailingIcon as Function2<*, *, *>?, colors,
    currentComposer, 0, 0,
    defaultBit(0, modifier) or defaultBit(1, enabled) or defaultBit(4, textAlign) or defaultBit(5, contentPadding) or
        defaultBit(6, singleLine) or defaultBit(7, keyboardOptions) or defaultBit(8, keyboardActions) or
        defaultBit(9, visualTransformation) or defaultBit(10, fontSize) or defaultBit(11, fontWeight) or
        defaultBit(12, label) or defaultBit(13, placeholder) or defaultBit(14, trailingIcon) or defaultBit(15, colors)
)
