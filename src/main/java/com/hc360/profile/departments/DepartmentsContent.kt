/*
 * Renders the department-selection screen: a private wrapper feeds the view state's loading flag
 * and error into the shared state-aware screen, and inside it come the top bar and one row per
 * department. Row taps go to onEvent as toggle interactions. A retry after an error sends a
 * refresh interaction through the same onEvent.
 */
package com.hc360.profile.departments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.profile.R
import com.hc360.profile.departments.content.DepartmentContent
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBar
import departmentui.DepartmentViewState
import departmentui.UserInteraction as DepartmentsInteraction
import app.theme.Dimens

@Composable
fun DepartmentsContent(
    state: DepartmentViewState,
    onEvent: (DepartmentsInteraction) -> Unit,
    onRetry: () -> Unit,
) {
    // remember, keyed on the callback, keeps one action object across recompositions until onEvent
    // changes, so the wrapper is not handed a fresh lambda each time.
    AppScreenStateAware(
        state = state,
        onRefresh = remember(onEvent) { DepartmentsContentRefreshAction(onEvent) },
    ) {
        // Header: the top bar, whose back arrow leaves the screen.
        AppTopBar(
            navIconRes = R.drawable.ic_left,
            onNavigationClick = remember(onRetry) { DepartmentsContentRetryAction(onRetry) },
            title = stringResource(R.string.select_departments),
        )

        // Rows follow the order of state.departments, and an empty list leaves only the top bar.
        for (department in state.departments) {
            DepartmentContent(
                department = department,
                onToggle = onEvent,
            )
        }
    }
}

/** The screen with the loading and error states of [state]; a retry after an error runs [onRefresh]. */
@Composable
private fun AppScreenStateAware(
    state: DepartmentViewState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) = AppScreenStateAware(
    modifier = Modifier.padding(horizontal = Dimens.dp16),
    isLoading = state.isLoading,
    isEmptyState = false,
    error = state.error,
    showRetry = true,
    retry = onRefresh,
    content = content,
)
