/*
 * Steps the schedule pager backwards on a system back press. While any page after the first is
 * shown, it animates to the previous page in the given scope; on the first page it navigates up
 * from the fragment instead.
 */
package com.hc360.myhealth.biometric.schedule

import androidx.activity.OnBackPressedCallback
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerBackPressedCallback(
        private val pagerState: PagerState,
        private val scope: CoroutineScope,
        private val fragment: ScheduleBeldaZaFragment
) : OnBackPressedCallback(true) {

    @OptIn(ExperimentalPagerApi::class)
    override fun handleOnBackPressed() {
        // A pageOffset of 0f settles exactly on the earlier page.
        if (pagerState.currentPage > 0) {
            scope.launch {
                pagerState.animateScrollToPage(page = pagerState.currentPage - 1, pageOffset = 0f)
            }
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
