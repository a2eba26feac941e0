@file:JvmName("MyVoliaButtonWrapper")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** MyVoliaButtonKt.MyVoliaButton for Kotlin callers: an argument left out (null) takes the Java default. */
@Composable
fun MyVoliaButton(
    modifier: Modifier? = null,
    enabled: Boolean? = null,
    text: String,
    color: Color? = null,
    textSize: TextUnit? = null,
    onClick: () -> Unit,
) = MyVoliaButtonKt.MyVoliaButton(
    modifier, enabled ?: false, text, color?.value?.toLong() ?: 0L, textSize?.let(::rawTextUnit) ?: 0L, onClick,
    currentComposer, 0,
    defaultBit(0, modifier) or defaultBit(1, enabled) or defaultBit(3, color) or defaultBit(4, textSize)
)
