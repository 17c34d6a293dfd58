/*
 * Renders the program detail screen from a MyProgramDetailViewState. Its loading, error and empty
 * flags go to AppScreenStateAware, which also draws a navy header with the program title. The
 * program body is built inside a full-size Column. User actions, including the retry button, flow
 * back out through onAction as UserInteraction values.
 */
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
import androidx.compose.foundation.verticalScroll
import com.hc360.myprogram.R
import app.account.GatekeeperActivity
import com.hc360.uicommons.components.AppScreenStateAware
import programstate.ActivityClicked
import programstate.MyProgramDetailViewState
import programstate.Refresh
import programstate.UserInteraction
import com.hc360.uicommons.foundation.AppTheme

@Composable
fun MyProgramDetailContent(viewState: MyProgramDetailViewState, onAction: (UserInteraction) -> Unit, onSelect: (GatekeeperActivity) -> Unit) {
    // Remembered across recompositions and handed to the body builder, so any coroutines it starts
    // share this composition's lifetime.
    val coroutineScope = rememberCoroutineScope()
    // Passed to AppScreenStateAware as its state, so the wrapper and the body share one scroll
    // position.
    val scrollState = rememberScrollState()
    val appColors = AppTheme.colors
    AppScreenStateAware(
        isLoading = viewState.isLoading,
        error = viewState.error,
        isEmptyState = viewState.isProgramMissing,
        showRetry = true,
        retry = { onAction(Refresh) },
        color = appColors.primaryHCNavy100,
        headerContent = { Text(text = stringResource(id = R.string.my_program_title), color = appColors.textColorWhite) },
        state = scrollState) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The builder returns a function that is called at once with this Column's scope, so
            // the children it emits are laid out in this Column.
            myProgramDetailContentStateAwareContent(viewState, coroutineScope, onAction)(this)
        }
    }
}
