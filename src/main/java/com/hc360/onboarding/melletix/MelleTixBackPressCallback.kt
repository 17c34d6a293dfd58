/*
 * Moves the onboarding pager back one page when the system back button is pressed, by starting an
 * animated scroll in the fragment's lifecycle scope on the main UI dispatcher.
 */
package com.hc360.onboarding.melletix

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

class MelleTixBackPressCallback(
    private val pagerState: PagerState,
    private val fragment: MelleTixFragment,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Acts only past the first page; on page 0 no scroll is started.
        pagerState.takeIf { it.currentPage > 0 }?.also { pagerState ->

            // Land on the previous page of the onboarding flow
            fragment.lifecycleScope.launch(AndroidUiDispatcher.Main) {
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage - 1,
                )
            }
        }
    }
}
