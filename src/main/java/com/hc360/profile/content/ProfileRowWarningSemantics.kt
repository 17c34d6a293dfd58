/*
 * Semantics lambda that gives a profile row the fixed accessibility description "Edit Profile".
 */
package com.hc360.profile.content

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal val ProfileRowWarningSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Edit Profile"
}
