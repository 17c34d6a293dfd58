/*
 * Wraps a pager state and an action callback into a composable call that renders OnboardingContent
 * with them.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class OnboardingContentLambda(
	private val pagerState: PagerState,
	private val onAction: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		OnboardingContent(pagerState, onAction)
	}
}
