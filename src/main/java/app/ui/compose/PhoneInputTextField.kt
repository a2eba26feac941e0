@file:JvmName("PhoneInputTextFieldWrapper")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** PhoneInputTextFieldKt.PhoneInputTextField for Kotlin callers: an argument left out (null) takes the Java default. */
@Composable
fun PhoneInputTextField(
    modifier: Modifier? = null,
    mask: String? = null,
    enabled: Boolean? = null,
    textAlign: TextAlign? = null,
    contentPadding: Dp? = null,
    value: String?,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit? = null,
    onValueChange: (String) -> Unit,
) = PhoneInputTextFieldKt.PhoneInputTextField(
    modifier, mask, enabled ?: false, textAlign?.let(::rawTextAlign) ?: 0, contentPadding?.value ?: 0f, value, fontWeight,
    fontSize?.let(::rawTextUnit) ?: 0L, onValueChange, currentComposer, 0,
    defaultBit(0, modifier) or defaultBit(1, mask) or defaultBit(2, enabled) or defaultBit(3, textAlign) or
        defaultBit(4, contentPadding) or defaultBit(6, fontWeight) or defaultBit(7, fontSize)
)
