package com.hc360.challenge.participants

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.entities.ChallengeParticipant
import com.hc360.uicommons.components.renderUserRow
import app.theme.Dimens

/**
 * The item type is nullable, but a null participant throws here. movingSecs is always null, so
 * rows show no moving time.
 */
internal val participantRowItem: @Composable LazyItemScope.(ChallengeParticipant?) -> Unit = {
    renderUserRow(
        modifier = Modifier.padding(horizontal = Dimens.spacing),
        status = it!!.status,
        name = it.displayName,
        imageUrl = it.avatarPath,
        movingSecs = null,
        isMe = it.isItMe)
}
