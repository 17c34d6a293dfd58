package com.hc360.myhealth.hra.initial.quiz

import androidx.activity.OnBackPressedCallback
import com.google.accompanist.pager.PagerState
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * when a user presses the back button, we have two cases to handle:
 * 1. we should go back a page in the survey
 * 2. we should navigate back using the navigation component
 */
internal class BackPressCallback(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val fragment: EldaRioAssessmentQuizFragment
) : OnBackPressedCallback(true) {
    /**
     * Always enabled, so every back press lands here while registered.
     */
    override fun handleOnBackPressed() {
        // Later pages scroll back one page with animation; page 0 leaves the quiz through
        // navigation.
        if (pagerState.currentPage > 0) {
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
