/*
 * Renders one pager page by index. The matching composable from pageContents goes into a full-size
 * column that scrolls vertically when its content is taller than the page.
 */
package com.hc360.onboarding.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class HorizontalPagerContent(
	private val pageContents: ArrayList<@Composable () -> Unit>,
) {
	@Composable
	operator fun invoke(pager: PagerScope, page: Int) {
		Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
			// The index comes from the pager, whose count is the list size, so it stays within
			// bounds.
			pageContents[page].invoke()
		}
	}
}
