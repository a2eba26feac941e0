package utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * A server message in HTML as text with its links.
 */
fun formatText(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
