/*
 * Without onLinkClick, the annotated text goes to Material Text unchanged, so each URL link is
 * opened by the platform's handler. With onLinkClick, the text is rebuilt from its plain
 * characters, span styles and link annotations. Each URL link becomes a clickable link that passes
 * its address to onLinkClick, and all other parameters are forwarded as they are.
 */
package htmltext

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text for HTML converted by toAnnotatedString: its links open through the platform, or through
 * onLinkClick when one is given.
 */
@JvmName("HtmlText")
@Composable
fun HtmlText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onLinkClick: ((String) -> Unit)? = null
) {
    val shown = if (onLinkClick == null) text else AnnotatedString.Builder(text.text).apply {
        // Span styles are copied with their ranges, because the new builder starts from the bare
        // string.
        text.spanStyles.forEach { addStyle(it.item, it.start, it.end) }
        text.getLinkAnnotations(0, text.length).forEach { range ->
            val url = (range.item as? LinkAnnotation.Url)?.url
            if (url != null) addLink(LinkAnnotation.Clickable(url) { onLinkClick(url) }, range.start, range.end)
            else addLink(range.item as LinkAnnotation.Clickable, range.start, range.end)
        }
    }.toAnnotatedString()
    // Arguments are passed by position, so their order must match Text's parameter list.
    Text(
        shown, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
    )
}
