/*
 * Back-press handler for the register flow, enabled from construction. An open bottom sheet is
 * hidden first. Otherwise the pager steps back one page. On the first page the callback disables
 * itself and passes the press on to the activity.
 */
package com.hc360.onboarding.register

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
class RegisterFragmentBackCallback(
    val sheetState: ModalBottomSheetState,
    val scope: CoroutineScope,
    val fragment: RegisterFragment,
    val pagerState: PagerState
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (sheetState.isVisible) {
            scope.launch {
                sheetState.hide()
            }
        } else {
            if (fragment.isFirstPage) {
                if (isEnabled) {
                    // Disabling before calling onBackPressed keeps the dispatcher from routing the
                    // same press back into this callback in a loop.
                    isEnabled = false
                    fragment.requireActivity().onBackPressed()
                }
            } else {
                // animateScrollToPage suspends, so it runs in the fragment's lifecycle scope on
                // the UI dispatcher; from page 3 it scrolls to page 2.
                fragment.lifecycleScope.launch(AndroidUiDispatcher.Main) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        }
    }
}
