/*
 * Emits two Text elements for the caller's layout to arrange: a bold index prefix and a lighter
 * navy page total, so page 3 of 7 reads "3/" then "7".
 */
package com.hc360.pathway.sections

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState

// Page counter: "<index>/" followed by the pager's page count.
internal class ScreenContent1_2(private val index: Int, private val pagerState: PagerState) {
    @Composable
    operator fun invoke() {
        // index is printed exactly as given, with no offset added.
        Text(
            text = buildString { append(index).append("/") },
            style = LocalExtendedTypographies.current.body1Bold
        )
        // The total comes from the pager itself, not from index.
        Text(
            text = pagerState.pageCount.toString(),
            style = LocalExtendedTypographies.current.body1.copy(
                color = LocalExtendedColors.current.primaryNavy50
            )
        )
    }
}
