/*
 * Draws one row of the not-started participant list. The row shows the participant's index through
 * MyTeamChallengeRelayNotStartedJoinedIndex in a colour chosen by selected, then a small gap, then
 * an avatar. The avatar composable is picked by whether the participant is the current user.
 */
package com.hc360.challenge.detail.relay.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.hc360.entities.ChallengeParticipant
import com.hc360.uicommons.components.AppAvatarMe
import com.hc360.uicommons.components.AppAvatarRoleAware

internal class NotStartedRow1(
    private val index: Int,
    private val selected: Boolean,
    private val participant: ChallengeParticipant,
) {
    // Content of an AppRowItem; the row scope it receives is not used
    @Composable
    operator fun invoke(item: RowScope) {
        // Centering vertically keeps the index and the avatar aligned even when their heights
        // differ.
        Row (
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val type = index
            // Selected rows use the sea-foam accent and all other rows the platinum40 shade; this
            // is the only effect selected has.
            val color = if (selected) {
                AppTheme.colors.secondarySeaFoam100
            } else {
                AppTheme.colors.platinum40
            }

            MyTeamChallengeRelayNotStartedJoinedIndex(type, color = color)

            Spacer(
                modifier = Modifier.width(Dimens.small),
            )

            // The current user's row uses AppAvatarMe and every other participant uses
            // AppAvatarRoleAware; both receive the same avatar path, display name and status.
            if (participant.isItMe) {
                AppAvatarMe(
                    avatarPath = participant.avatarPath,
                    displayName = participant.displayName,
                    status = participant.status,
                )
            } else {
                AppAvatarRoleAware(
                    avatarPath = participant.avatarPath,
                    displayName = participant.displayName,
                    status = participant.status,
                )
            }
        }
    }
}
