package com.hc360.uicommons.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

/**
 * Handles a tap at a text offset by opening the first string annotation found there.
 *
 * Telephone links open the dialer and mail links open a mail app; anything else
 * goes to the uri handler.
 *
 * @param layoutResult Annotated text searched for the tapped annotation.
 * @param context Android context used to start the telephone and mailto intents.
 * @param uriHandler Handler used for all other links.
 */
internal class AppClickableTextLambda1(
    private val layoutResult: AnnotatedString,
    private val context: Context,
    private val uriHandler: UriHandler,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Start and end are both the tap offset, so only annotations covering it match; only the
        // first is opened, and a tap outside any does nothing.
        layoutResult.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
            val url = annotation.item
            when {
                // Prefix checks are case-sensitive, so "TEL:" falls through to the uri handler.
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    context.startActivity(intent)
                }

                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    context.startActivity(intent)
                }

                else -> uriHandler.openUri(url)
            }
        }
    }
}
