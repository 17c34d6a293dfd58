/*
 * Lazy-list item that renders one challenge participant as an AppUserRow, showing status, display
 * name and avatar, and marking the current user's row.
 */
package com.hc360.challenge.participants

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.ChallengeParticipant
import com.hc360.uicommons.components.AppUserRow
import app.theme.Dimens

/**
 * The participant must be non-null; a null item makes the !! throw NullPointerException.
 */
internal val participantRowItem: @Composable LazyItemScope.(ChallengeParticipant?) -> Unit = {
    AppUserRow(
        modifier = Modifier.padding(horizontal = Dimens.spacing),
        memberStatus = it!!.status,
        memberName = it.getDisplayName(),
        avatarUrl = it.avatarPath,
        subtitle = null,
        showSelectionMarker = it.isItMe)
}
