/*
 * Holds the resource ids and image spacing for one onboarding page and renders them with
 * PageOnboardingContent. The spacing is stored as a Float and converted on render, so 24f becomes
 * 24.dp.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class PageOnboardingContentBlock(
	private val imageRes: Int,
	private val titleRes: Int,
	private val descriptionRes: Int,
	private val subtitleRes: Int?,
	private val spacing: Float,
) {
	@Composable
	operator fun invoke() {
		PageOnboardingContent(
			imageResId = imageRes,
			titleResId = titleRes,
			messageResId = descriptionRes,
			subtitleResId = subtitleRes,
			imagePadding = spacing.dp
		)
	}
}
