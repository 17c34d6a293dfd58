package com.hc360.profile.departments

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.profile.R
import com.hc360.profile.departments.content.DepartmentContent
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.appPrimaryButton
import departmentui.DepartmentViewState
import departmentui.UserInteraction as DepartmentsInteraction
import app.theme.Dimens

@Composable
fun DepartmentsContent(
    state: DepartmentViewState,
    onEvent: (DepartmentsInteraction) -> Unit,
    onRetry: () -> Unit,
) {
    // remember keyed on onEvent keeps one refresh action until onEvent changes, so recompositions
    // pass the same callback instance.
    AppScreenStateAware(
        state = state,
        onRefresh = remember(onEvent) { DepartmentsContentRefreshAction(onEvent) },
    ) {
        // Header: the back button sits under a full-width, centered title.
        Box(
            modifier = Modifier.padding(vertical = Dimens.defaultPadding),
            contentAlignment = Alignment.CenterStart,
        ) {
            appPrimaryButton(
                fullWidth = false,
                text = R.string.back,
                onClick = remember(onRetry) { DepartmentsContentRetryAction(onRetry) },
            )

            Text(
                text = stringResource(R.string.select_departments),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1,
            )
        }

        // One row per department, in list order; an empty list leaves only the header.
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
