/*
 * Handles back presses for the paged form by stepping the pager one page back, or by navigating up
 * from the fragment when it is already on the first page.
 */
package com.hc360.myhealth.biometric.mibevel

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class MibeVelBackCallback(
    val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val fragment: MibeVelFragment
) : OnBackPressedCallback(
    enabled = true
) {
    override fun handleOnBackPressed() {
        if (pagerState.currentPage > 0) {
            // animateScrollToPage suspends, so it is launched in the supplied scope; for example,
            // page 2 animates to page 1.
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
