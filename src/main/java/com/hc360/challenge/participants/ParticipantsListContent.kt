/*
 * Fills a lazy list with the participant sections. If the friends list is non-empty, it adds a
 * header and one row per friend. It then always adds a spacer, a second header and the paged
 * participant rows, in that order, each time the scope is filled.
 */
package com.hc360.challenge.participants

import app.theme.Dimens
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.hc360.entities.Friend
import com.hc360.uicommons.components.AppUserRow
import com.hc360.entities.ChallengeParticipant

internal class ParticipantsListContent(
    private val items: List<Friend>?,
    private val lazyPagingItems: LazyPagingItems<ChallengeParticipant>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A null or empty friends list skips the first section, but the spacer, header and paged
        // rows below are still added.
        if (items?.isNotEmpty() == true) {
            scope.item(content = thisWeekHeaderItem)
            // The content type comes from ParticipantsItemKeyProvider, which returns null for
            // every friend.
            scope.items(
                items.size,
                contentType = { index -> ParticipantsItemKeyProvider(items[index]) },
            ) { index ->
                val item = items[index]
                AppUserRow(
                    modifier = Modifier.padding(horizontal = Dimens.dp16),
                    memberStatus = item.status,
                    memberName = item.getFullName(),
                    avatarUrl = item.avatarPath,
                    subtitle = null,
                    showSelectionMarker = false,
                )
            }
        }

        scope.item(content = sectionSpacerItem)
        scope.item(content = everyoneHeaderItem)
        // The paged rows are read from LazyPagingItems with a null key, so their identity in the
        // list follows position.
        scope.items(
            items = lazyPagingItems,
            key = null,
            itemContent = participantRowItem,
        )
    }
}
