/*
 * Describes an empty screen: a title, an optional description, an image that defaults to
 * empty_offers, and an optional call to action.
 */
package app.chart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * The call-to-action text, icon and click handler can each be null on their own.
 */
@Immutable
data class EmptyState(
    @StringRes val titleRes: Int,
    val description: String? = null,
    @DrawableRes val drawableRes: Int = R.drawable.empty_offers,
    @StringRes val ctaTextRes: Int? = null,
    @DrawableRes val ctaIconRes: Int? = null,
    val onCtaClick: (() -> Unit)? = null,
)
