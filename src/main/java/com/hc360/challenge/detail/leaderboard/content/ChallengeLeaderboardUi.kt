/*
 * Renders the leaderboard section of a challenge screen with Compose: a three-place podium, and
 * the button that lets the user join or quit the challenge. ChallengePodium puts three
 * ChallengePodiumColumn entries in a bottom-aligned row, and each column styles itself from its
 * entry's rank, status and display type. ChallengeLeaderboardEnrollment shows a join button when
 * the user is not enrolled and otherwise hands off to QuitChallengeContent. Joining calls the
 * enrollment callback with true at once, while quitting first goes through a confirmation dialog
 * and calls it with false.
 */
package com.hc360.challenge.detail.leaderboard.content

import app.theme.Dimens
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.DisplayTypeEnum
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import com.hc360.entities.UserStatus
import com.hc360.uicommons.components.ActionButton
import com.hc360.uicommons.components.ConfirmationDialog
import com.hc360.uicommons.components.AppChipItemReward
import com.hc360.uicommons.components.AppAvatar
import com.hc360.uicommons.foundation.AppTheme
import labels.valueText
import androidx.compose.material.MaterialTheme
import app.compat.GenderNames
import androidx.compose.ui.res.stringResource as localizedString

/**
 * Stateless holder for the composables. The only state is the dialog flag that
 * QuitChallengeContent remembers.
 */
object ChallengeLeaderboardUi {

    @Composable
    fun ChallengePodium(
        position1: LeaderboardPosition,
        position2: LeaderboardPosition,
        position3: LeaderboardPosition,
        firstAge: Int?,
        secondAge: Int?,
        thirdAge: Int?,
        taskType: TaskType,
        showDemographicData: Boolean
    ) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background, AppTheme.shapes.card)
                .padding(Dimens.spacingMedium)
                .fillMaxWidth()
        ) {
            Row {
                Icon(
                    painter = painterResource(R.drawable.ic_trophy),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 3.dp)
                        .size(24.dp),
                    tint = AppTheme.colors.iconTint
                )
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(
                    text = localizedString(R.string.challenge_podium_title),
                    style = AppTheme.typography.title
                )
            }
            // Bottom alignment lines up the lower edges of the three columns, so a column with a
            // bigger avatar rises higher, which gives the stepped podium look.
            Row(
                modifier = Modifier
                    .padding(vertical = Dimens.spacingMedium)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Columns are placed left to right in argument order; avatar size and medal come
                // from each entry's own position, not from this order.
                ChallengePodiumColumn(position1, firstAge, taskType, showDemographicData)
                // Each column is fixed at 100.dp wide, so the row needs 300.dp plus two medium
                // gaps and does not shrink on narrow screens.
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                ChallengePodiumColumn(position2, secondAge, taskType, showDemographicData)
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                ChallengePodiumColumn(position3, thirdAge, taskType, showDemographicData)
            }
        }
    }

    @Composable
    fun ChallengePodiumColumn(
        position: LeaderboardPosition,
        age: Int?,
        type: TaskType,
        showDemographicData: Boolean
    ) {
        // Rank 1 maps to 100.dp and rank 2 to 80.dp. Any other value, including 0, 4 or a negative
        // number, falls to 60.dp.
        val avatarSize = when (position.position) {
            1 -> {
                100.dp
            }

            2 -> {
                80.dp
            }

            else -> {
                60.dp
            }
        }
        // Uses the same rank split as the avatar size, so any rank other than 1 or 2 gets the
        // bronze medal.
        val medalResId = when (position.position) {
            1 -> {
                R.drawable.medal_gold
            }

            2 -> {
                R.drawable.medal_silver
            }

            else -> {
                R.drawable.medal_bronze
            }
        }

        Column(
            modifier = Modifier.width(100.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Avatar with the rank badge overlapping its bottom edge
            Box {
                // The avatar is always passed the display name and status, even for anonymized
                // entries; only the text label below is replaced.
                AppAvatar(
                    size = avatarSize,
                    status = position.challengeParticipant.status,
                    name = position.challengeParticipant.getDisplayName(),
                    avatarUrl = position.challengeParticipant.avatarPath
                )
                // The badge is aligned to the bottom centre of the Box and then shifted down by
                // spacingSmall. An offset does not change the measured size, so the badge hangs
                // past the Box's bottom edge.
                Row(
                    modifier = Modifier
                        .offset(y = Dimens.spacingSmall)
                        .background(AppTheme.colors.primary, RoundedCornerShape(Dimens.spacingMedium))
                        .padding(horizontal = Dimens.spacingSmall)
                        .align(Alignment.BottomCenter)
                ) {
                    Text(
                        text = position.position.toString(),
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.background)
                    )
                }
            }
            // Makes up for the badge offset
            Spacer(modifier = Modifier.height(Dimens.spacingSmall + Dimens.spacingExtraSmall))

            // Name
            val name = when (position.challengeParticipant.status) {
                // The ANONYMIZED check comes before isItMe, so an anonymized entry never shows the
                // "you" label even when isItMe is true.
                UserStatus.ANONYMIZED -> localizedString(R.string.anonymous)

                else -> {
                    if (position.challengeParticipant.isItMe) {
                        localizedString(R.string.you)
                    } else {
                        position.challengeParticipant.getDisplayName()
                    }
                }
            }
            // Anonymized entries are drawn in the disabled colour. Every other status keeps the
            // plain body style.
            val nameStyle = when (position.challengeParticipant.status) {
                UserStatus.ANONYMIZED -> AppTheme.typography.body.copy(color = AppTheme.colors.disabled)
                else -> AppTheme.typography.body
            }
            // The name is limited to one line and cut with an ellipsis, so a long name cannot grow
            // the 100.dp column taller.
            Text(
                text = name,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = nameStyle
            )
            Spacer(modifier = Modifier.height(Dimens.spacingExtraSmall))

            // Score
            val scoreText = if (position.displayType == DisplayTypeEnum.DAILY_AVERAGE) {
                // Only DAILY_AVERAGE reads dailyAverage. Every other display type shows the
                // progress value, both formatted through the task type's valueText.
                type.valueText(position.dailyAverage)
            } else {
                type.valueText(position.progress)
            }

            Text(
                text = scoreText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = AppTheme.typography.caption.copy(color = AppTheme.colors.primary)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Medal
            Image(
                painter = painterResource(medalResId),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )

            // Age
            if (age != null && showDemographicData) {
                // The age chip appears only when an age was passed and showDemographicData is
                // true. If either is missing, the column ends with the medal.
                Spacer(modifier = Modifier.height(Dimens.spacingMedium))
                AppChipItemReward(
                    text = GenderNames.formatLabel(localizedString(R.string.age), age),
                    containerColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface,
                    textStyle = AppTheme.typography.caption
                )
            }
        }
    }

    /**
     * Shows the quit button and its confirmation dialog. Enrollment changes to false only through
     * the dialog's confirmation, never from the button itself.
     */
    @Composable
    fun QuitChallengeContent(
        onEnrollmentChange: (Boolean) -> Unit,
        anyUserJoined: Boolean
    ) {
        // The flag is remembered within this composable's composition. When the caller stops
        // showing it, for example after isEnrolled turns false, the flag is dropped, and it starts
        // as false the next time.
        val showQuitDialog = remember { mutableStateOf(false) }

        // The dialog gets the MutableState itself, not a plain Boolean, and is placed before the
        // button. Setting the flag to true in the button's click handler is what makes it show.
        ConfirmationDialog(
            showDialog = showQuitDialog,
            title = R.string.dialog_final_quit_challenge_title,
            explanation = R.string.dialog_final_quit_challenge_labels,
            checked = R.string.dialog_final_quit_challenge_confirmation,
            onConfirmation = { onEnrollmentChange(false) },
            dismissButtonText = R.string.cancel,
        )

        // Quit button
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTag = "quit_challenge_button" },
            buttonTextId = R.string.quit_challenge_button_label,
            enableConfirmation = anyUserJoined,
            isSecondary = true,
            onClick = { showQuitDialog.value = true }
        )
    }

    /**
     * Chooses between joining and quitting based on isEnrolled. Only the join path reads
     * anyUserJoined and showButtonDescription, and only the quit path reads showQuitButton.
     */
    @Composable
    fun ChallengeLeaderboardEnrollment(
        isEnrolled: Boolean,
        anyUserJoined: Boolean,
        showQuitButton: Boolean,
        showButtonDescription: Boolean,
        onEnrollmentChange: (Boolean) -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (!isEnrolled) {
                // The description text and the 8.dp gap after it appear only when
                // showButtonDescription is true.
                if (showButtonDescription) {
                    Text(
                        text = localizedString(R.string.enter_challenge_description),
                        style = AppTheme.typography.description
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // With showButtonDescription true, the tag is "join_challenge_button"
                            // and the label is R.string.join_challenge. With it false, the tag is
                            // "enroll_challenge_button" and the label is
                            // R.string.join_challenge_button_label. Changing a tag string changes
                            // what semantics lookups by that tag will find.
                            testTag = if (showButtonDescription) "join_challenge_button" else "enroll_challenge_button"
                        },
                    buttonTextId = if (showButtonDescription) R.string.join_challenge else R.string.join_challenge_button_label,
                    enableConfirmation = anyUserJoined,
                    onClick = { onEnrollmentChange(true) }
                )
            } else {
                // showQuitButton is passed into QuitChallengeContent's anyUserJoined parameter, so
                // it, not this method's anyUserJoined, sets the quit button's enableConfirmation.
                QuitChallengeContent(
                    onEnrollmentChange = onEnrollmentChange,
                    anyUserJoined = showQuitButton
                )
            }
        }
    }
}
