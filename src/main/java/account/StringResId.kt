package account

import androidx.annotation.StringRes

/**
 * A format argument given as a string resource; it is turned into its text before formatting.
 */
data class StringResId(@StringRes val stringRes: Int)
