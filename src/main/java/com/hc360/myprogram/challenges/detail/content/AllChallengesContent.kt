/*
 * Renders a paginated list of challenges for one status, with a top bar titled from that status,
 * an empty state whose call-to-action reports an EmptyStateCtaClick, and a retry that refreshes
 * the paging source. Each row picks a completed or regular challenge layout, and item clicks go to
 * onItemClick.
 */
package com.hc360.myprogram.challenges.detail.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Challenge
import com.hc360.entities.ChallengeStatus
import com.hc360.myprogram.R
import com.hc360.myprogram.challenges.common.ChallengeContent
import com.hc360.myprogram.challenges.common.ChallengeContentCompleted
import com.hc360.uicommons.components.AppElevatedTopContent
import com.hc360.uicommons.components.AppScreenStateAwarePaginatedList
import com.hc360.uicommons.components.AppTopBar
import events.EmptyStateCtaClick
import app.theme.Dimens
import app.chart.EmptyState

@Composable
fun AllChallenges(
    status: ChallengeStatus,
    items: LazyPagingItems<Challenge>,
    key: (EmptyStateCtaClick) -> Unit,
    handleBackClick: () -> Unit,
    onItemClick: (Challenge) -> Unit
) {
    // One list state is passed both to the paginated list and to AppElevatedTopContent, so the
    // header reads the scroll position of the same list.
    val lazyListState = rememberLazyListState()
    val colors = AppTheme.colors

    AppScreenStateAwarePaginatedList(
        modifier = Modifier
            .background(color = colors.platinum40, shape = RectangleShape)
            .padding(horizontal = Dimens.dp16),
        items = items,
        state = lazyListState,
        emptyState = EmptyState(R.string.challenges_all_empty_title, stringResource(R.string.challenges_empty_state_message), R.drawable.ic_checkbox_bw, R.string.explore, null,
            remember(key) {
            {
                // The lambda is remembered with key as its key, so the same instance is reused
                // across recompositions until a different callback is passed.
                key(EmptyStateCtaClick)
            }
        }),
        retry = { items.refresh() },
        header = {
            AppElevatedTopContent(lazyListState) {
                // Because the when is used as a value it must cover every ChallengeStatus; for
                // example, GRACE_PERIOD gives the finished string, and the title becomes that
                // string, a space, then the challenges string.
                val finishing = when (status) {
                    ChallengeStatus.ACTIVE -> {
                        R.string.active
                    }

                    ChallengeStatus.JOINED, ChallengeStatus.AVAILABLE -> {
                        R.string.available
                    }

                    ChallengeStatus.GRACE_PERIOD, ChallengeStatus.FINISHED -> {
                        R.string.finished
                    }
                }
                AppTopBar(
                    navIconRes = R.drawable.ic_left, onNavigationClick = handleBackClick,
                    title = stringResource(finishing) + " " + stringResource(R.string.challenges),
                    showDivider = false
                )
            }
        },
        itemContent = {
            item {
                // This single leading item puts a gap between the header and the first challenge.
                Spacer(modifier = Modifier.height(Dimens.dp24))
            }

            items(items) { challenge ->
                if (challenge!!.status.isFinished) {
                    // Rows whose status reports isFinished use the completed layout; every other
                    // status uses ChallengeContent.
                    ChallengeContentCompleted(challenge = challenge, onClick = onItemClick)
                } else {
                    ChallengeContent(challenge = challenge, onClick = onItemClick)
                }
                // The spacer follows every row, including the last one.
                Spacer(modifier = Modifier.height(Dimens.dp8))
            }
        }
    )
}
