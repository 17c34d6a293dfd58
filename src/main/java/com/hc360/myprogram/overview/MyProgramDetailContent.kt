package com.hc360.myprogram.overview

import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.GatekeeperActivity
import com.hc360.uicommons.components.AppScreenStateAware
import programstate.ActivityClicked
import programstate.MyProgramDetailViewState
import programstate.Refresh
import programstate.UserInteraction
import app.builders.ComposeUtils

@Composable
fun MyProgramDetailContent(viewState: MyProgramDetailViewState, onAction: (UserInteraction) -> Unit, onSelect: (GatekeeperActivity) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val appColors = ComposeUtils.getLocalTheme()
    AppScreenStateAware(
        isLoading = viewState.isLoading,
        error = viewState.error,
        hasNoData = viewState.isProgramMissing,
        useOpenSansHeader = true,
        onRetry = { onAction(Refresh) },
        backgroundColor = appColors.primaryHCNavy100,
        title = { Text(text = stringResource(id = R.string.my_program_title)) },
        scrollState = scrollState) {
        // Nothing is drawn inside the screen unless the program has a main carousel item. Without
        // it, the progress section and the rails are hidden as well.
        viewState.program?.mainCarouselItem?.let { mainCarouselItem ->
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(Modifier.fillMaxWidth()) {
                    // The featured section and the spacer below it share one full-width
                    // background.
                    Column(Modifier.background(ComposeUtils.getLocalTheme().shappyBlue50).fillMaxWidth()) {
                        FeaturedProgramSection(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 8.dp
                            ), onMainCarouselItem = mainCarouselItem, lock = null
                        )
                        ComposeUtils.Spacer(space = 16)
                    }
                    ProgramProgressSection(
                        modifier = Modifier.padding(bottom = 16.dp),
                        onUserInteract = onAction,
                        rewardTracker = viewState.rewardTracker
                    )
                    // Sections with no activities are skipped, so no rail is drawn without items.
                    viewState.program?.sections?.forEach { homeSection ->
                        if (homeSection.activities.isNotEmpty()) {
                            val sectionTitleAnnotated = SpannedString("")
                            // A selected activity is wrapped in ActivityClicked, and the ViewModel
                            // decides where to navigate.
                            SectionRail(
                                sectionHeader = sectionTitleAnnotated,
                                activities = homeSection.activities,
                                onSelect = { onAction(ActivityClicked(it)) })
                        }
                    }
                    ComposeUtils.Spacer(space = 32)
                }
            }
        }
    }
}
