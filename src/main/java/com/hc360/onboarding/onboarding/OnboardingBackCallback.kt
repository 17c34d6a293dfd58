/*
 * Handles system back during onboarding. On later pages it animates the pager one page back, for
 * example from page 2 to page 1. On the first page it hands back to the activity.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class OnboardingBackCallback(
	private val pagerState: PagerState,
	private val onboardingFragment: OnboardingFragment,
) : OnBackPressedCallback(true) {
	override fun handleOnBackPressed() {
		when (pagerState.currentPage) {
			0 -> if (isEnabled) {
				// Disabled first so the activity's back dispatch skips this callback instead of
				// re-entering it.
				isEnabled = false
				onboardingFragment.requireActivity().onBackPressed()
			}
			else -> onboardingFragment.lifecycleScope.launch(AndroidUiDispatcher.Main) {
				pagerState.animateScrollToPage(pagerState.currentPage - 1)
			}
		}
	}
}
