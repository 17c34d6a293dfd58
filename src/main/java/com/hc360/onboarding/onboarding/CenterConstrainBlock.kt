/*
 * Pins an element to the parent's bottom with a Dimens.dp32 margin, spanning start to end flush.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.theme.Dimens

internal val CenterConstrainBlock: ConstrainScope.() -> Unit = {
	bottom.linkTo(parent.bottom, Dimens.dp32)
	start.linkTo(parent.start, 0.dp)
	end.linkTo(parent.end, 0.dp)
}
