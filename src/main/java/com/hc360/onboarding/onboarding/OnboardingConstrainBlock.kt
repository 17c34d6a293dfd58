/*
 * Constrains the pager to the parent's top, inset 16dp on each side, and ending 32dp above the
 * given reference's top.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Dimens

internal class OnboardingConstrainBlock(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(constrainScope: ConstrainScope) {
		with(constrainScope) {
			top.linkTo(parent.top, 0.dp)
			start.linkTo(parent.start, Dimens.dp16)
			end.linkTo(parent.end, Dimens.dp16)
			bottom.linkTo(reference.top, Dimens.dp32)
			// Stretches the height to fill the space between the parent top and that bottom link.
			height = Dimension.fillToConstraints
		}
	}
}
