/*
 * Lays out the onboarding pager above its page indicator inside a ConstraintLayout scope. Each
 * invoke resets the scope and creates two references. It constrains the pager to end 32dp above
 * the indicator, pins the indicator to the bottom, and calls onLayoutChanged if the helpers
 * changed during this pass.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.horizontalPagerIndicator

@OptIn(ExperimentalPagerApi::class)
class ConstraintLayoutContent(
	private val state: ConstraintLayoutScope,
	private val onLayoutChanged: () -> Unit,
	private val pages: ArrayList<@Composable () -> Unit>,
	private val pagerState: PagerState,
) {
	@Composable
	operator fun invoke() {
		val state = state
		// Captured before reset so the value after composition can be compared with it below.
		val helpersHashCode = state.helpersHashCode
		state.reset()

		val (ref, startRef) = state.createRefs()
		val endRef = Alignment.Top
		val pagerLayoutModifier = with(state) {
			// Keyed on the indicator reference, so one constraint block is reused while that
			// reference stays the same.
			Modifier.constrainAs(ref, remember(startRef) { OnboardingConstrainBlock(startRef) })
		}
		val pagerContent = HorizontalPagerContent(pages)
		HorizontalPager(
			count = pages.size,
			modifier = pagerLayoutModifier,
			state = pagerState,
			verticalAlignment = endRef,
		) { page ->
			pagerContent(this, page)
		}
		val indicatorModifier = with(state) { Modifier.constrainAs(startRef, CenterConstrainBlock) }

		pagerState.horizontalPagerIndicator(indicatorModifier)

		// Helpers added or removed during this pass require a new measurement
		if (state.helpersHashCode != helpersHashCode) {
			onLayoutChanged()
		}
	}
}
