/*
 * Appends the Spanned's characters whole to an empty builder, so each span's offsets can be reused
 * without shifting. Each span is then mapped by type to a style or a URL link over the same range.
 * Spans of other types are dropped, as is a StyleSpan whose style is none of bold, italic or both.
 */
package htmltext

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The text of a Spanned (as fromHtml gives it) with its bold, italic, underline, strike, colour and link spans. */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Inside buildAnnotatedString plain this is the builder, so the receiver Spanned needs the
    // label.
    val source = this@toAnnotatedString
    append(source.toString())
    // Asking for Any returns every span. Overlapping spans each add their own style, so bold over
    // 0..5 and italic over 3..8 make 3..5 bold italic.
    source.getSpans(0, source.length, Any::class.java).forEach { span ->
        val start = source.getSpanStart(span)
        val end = source.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> addLink(LinkAnnotation.Url(span.url), start, end)
        }
    }
}
