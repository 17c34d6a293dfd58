/*
 * Pairs a string resource id with an optional integer argument that fills the warning text.
 */
package app.account

import androidx.annotation.StringRes

data class ExpiringWarning(@StringRes val messageRes: Int, val arg: Int?)
