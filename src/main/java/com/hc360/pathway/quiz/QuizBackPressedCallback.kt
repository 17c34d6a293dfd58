/*
 * Handles the system back press during a quiz. Past the first page it animates the pager back one
 * page; on page 0 it leaves through the fragment's navigation controller.
 */
package com.hc360.pathway.quiz

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuizBackPressedCallback(
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val fragment: QuizFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (pagerState.currentPage > 0) {
            // Go back one question instead of leaving the quiz
            scope.launch {
                // animateScrollToPage suspends, so it runs in the given scope.
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
