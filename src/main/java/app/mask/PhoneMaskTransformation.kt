package app.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows digits through a mask such as "+38(0__)___-__-__": each '_' takes the next digit of the text, the other
 * characters stand as they are, and the slots not yet filled keep their '_'.
 */
class PhoneMaskTransformation(private val mask: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        val slots = ArrayList<Int>()
        for (c in mask) {
            if (c == '_') {
                out.append(if (slots.size < text.length) text[slots.size] else c)
                slots += out.length - 1
            } else {
                out.append(c)
            }
        }
        val mapping = object : OffsetMapping {
            // The cursor after n digits stands after the n-th slot (before the first one for n = 0).
            override fun originalToTransformed(offset: Int): Int = when {
                slots.isEmpty() -> 0
                offset == 0 -> slots[0]
                else -> slots[minOf(offset, slots.size) - 1] + 1
            }

            override fun transformedToOriginal(offset: Int): Int = minOf(slots.count { it < offset }, text.length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
