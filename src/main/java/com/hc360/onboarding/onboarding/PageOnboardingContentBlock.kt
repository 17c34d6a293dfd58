package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable

/**
 * Holds a page's arguments so that page can be stored and rendered later as a composable.
 */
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
			imageRes = imageRes,
			titleRes = titleRes,
			descriptionRes = descriptionRes,
			subtitleRes = subtitleRes,
			spacing = spacing
		)
	}
}
