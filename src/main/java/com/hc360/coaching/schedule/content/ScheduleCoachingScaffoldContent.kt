/*
 * Renders the schedule screen's top bar as a composable that takes a Boolean. The bar sits inside
 * AppElevatedTopContent, which is tied to the shared scroll state, and its back arrow calls
 * onBack.
 */
package com.hc360.coaching.schedule.content

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppTopBar
import com.hc360.coaching.R

internal class ScheduleCoachingScaffoldContent(
    private val scrollState: ScrollState,
    private val onBack: () -> Unit
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        AppElevatedTopContent(scrollState) {
            // This resolves to the private wrapper below, which passes R.string.back as the back
            // arrow's description and the schedule title as the bar text.
            AppTopBar(
                titleRes = R.string.back,
                onBackClick = onBack,
                title = stringResource(R.string.schedule_coaching_title)
            )
        }
    }
}

/** The top bar with the [titleRes] back-arrow description. */
@Composable
private fun AppTopBar(titleRes: Int, onBackClick: () -> Unit, title: String) =
    AppTopBar(title = title, navIconDescription = titleRes, onBack = onBackClick)
