/*
 * Renders the screen that lists activity approval requests as a Compose tree. LorvaViaContent
 * groups and orders the incoming list once for each distinct list it receives. It then draws a top
 * bar with a back action, followed by either an empty-state placeholder or a lazy list built by
 * lorvaViaContentItems from that grouped state. ProofListHeader is a reusable row that pairs a
 * section title with a count.
 */
package com.hc360.activity.proof

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.EmptyState
import com.hc360.entities.AdminRequestStatus
import app.theme.Dimens
import com.hc360.entities.ActivityApprovalRequest
import com.hc360.uicommons.components.AppEmptyState
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.foundation.LocalExtendedColors as LocalAppColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import java.util.Date

@Composable
fun LorvaViaContent(
    requests: List<ActivityApprovalRequest>,
    onClick: () -> Unit
) {
    // Requests grouped by their status, each group sorted
    val requestsState = remember(requests) {
        // The sort key depends on status: pending requests order by submitDate and all others by
        // resolveDate, newest first. Because the state is keyed on requests, passing a new list
        // recomputes the map.
        mutableStateOf(
            requests.groupBy { it.status }.mapValues { (_, value) ->
                value.sortedByDescending { if (it.status == AdminRequestStatus.PENDING) it.submitDate else it.resolveDate }
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(horizontal = Dimens.dp16)
    ) {
        AppTopBar(
            title = stringResource(R.string.proof_history_title),
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onClick,
            showDivider = false
        )

        // This checks the raw list, and an empty list also yields an empty grouped map, so the
        // lazy list appears only when there is something to group.
        if (requests.isEmpty()) {
            AppEmptyState(
                emptyState = EmptyState(
                    titleRes = R.string.proof_history_empty_message,
                    description = stringResource(R.string.proof_history_empty_description),
                    drawableRes = R.drawable.hc360_placeholder_40_h,
                )
            )
        } else {
            // fillMaxSize lets the list take the height left below the top bar and scroll within
            // it.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                lorvaViaContentItems(requestsState)
            }
        }
    }
}

@Composable
fun ProofListHeader(@StringRes titleRes: Int, count: Int) {
    // Both texts align by baseline, so the h5 title and the smaller bold count sit on one text
    // line, and weight(1f) gives the count all the remaining width.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.alignByBaseline(),
            style = LocalAppTypography.current.h5
        )
        Spacer(modifier = Modifier.width(Dimens.dp8))
        Text(
            text = "$count",
            modifier = Modifier.alignByBaseline().weight(1f),
            style = LocalAppTypography.current.body1Bold.copy(color = LocalAppColors.current.primaryHCNavy50)
        )
    }
}
