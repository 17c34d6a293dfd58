/*
 * Handles system back by scrolling the pager back a page on the fragment's lifecycle scope; the
 * callback is enabled from construction.
 */
package com.hc360.challenge.create

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

class CreateChallengeBackCallback(
    private val pagerState: PagerState,
    private val fragment: CreateChallengeFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // With no pages the press is still consumed but nothing happens.
        if (pagerState.pageCount > 0) {
            fragment.lifecycleScope.launch {
                scrollBackPage(pagerState)
            }
        }
    }
}
