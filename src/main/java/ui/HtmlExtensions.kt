package ui

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Reads this string as HTML (tags such as <b> and <br>) into styled text.
 */
fun String.toHtmlSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
