/*
 * Draws, as a composable lambda, a centered column for a team whose challenge has started: an
 * icon, a title, the team name, a progress line, the start date, a members heading and a row of
 * avatars. The column's layout node is created or reused by hand through the Composer. Its
 * children are then emitted top to bottom, and the node and its groups are closed at the end.
 * Tapping the avatars sends a UsersAction built from the team's participants to the stored
 * callback.
 */
package com.hc360.challenge.detail.common.teams

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.challenge.R
import com.hc360.core.DateUtils2
import com.hc360.entities.ChallengeTeam
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.AppAvatarsRow
import app.builders.ComposeUtils
import app.theme.Dimens
import formatting.StringFormatter
import kotlin.jvm.internal.g_2
import mappers.toUserView
import app.navigation.actions2.UsersAction
import nodes.LayoutNodeUtils
import app.threading.StringResources
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class MyTeamChallengeStartedContent(
    changed: Int,
    private val callback: (UsersAction) -> Unit,
    private val challengeTeam: ChallengeTeam,
    private val taskType: TaskType,
    private val startDate: Date
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        // When the change flags match the unchanged pattern and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = u_2.d(Modifier)
            val verticalPadding = Dimens.verticalPadding()
            val columnModifier = a_2.l(fillWidth, Dimens.horizontalPadding(), verticalPadding)
            val horizontalAlignment = Alignment.CenterHorizontally
            // Column layout node
            val measurePolicy = ComposeUtils.startColumn(composer, -483455358, horizontalAlignment, composer, -1323940314)
            // These are captured before the node is opened and are written onto it once it exists.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(columnModifier)
            // If the composer's applier is not an Applier, invalidApplier is reported before any
            // node is made.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // This opens the reusable node that endNode closes at the end, and the two calls must
            // stay paired.
            composer.startReusableNode()
            // On first composition a new node is built with ComposeUiNode.Constructor; on later
            // passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Sets the measure policy and composition local map on the node and returns the setter
            // used for the key hash.
            val setCompositeKeyHash = LayoutNodeUtils.setNodeProperties(composer, measurePolicy, composer, localMap)
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged recompositions skip the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized column modifier to the node, and the column's children
            // follow.
            LayoutNodeUtils.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)

            val iconModifier = u_2.h(Modifier, 40f)
            Image(painterResource(2131231106, composer), null, iconModifier, null, null, 0f, null, composer, 440, 120)

            val titleModifier = ComposeUtils.textModifier(Modifier, composer, Modifier)
            val titleAlign = TextAlign.Center
            val title = StringResources.getString(R.string.challenge_team_title, composer)
            val titleStyle = AppTheme.typography(composer).subtitle()
            Text(
                title,
                titleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                titleAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65020
            )

            val nameModifier = ComposeUtils.headlineModifier(Modifier, composer, Modifier)
            val nameAlign = TextAlign.Center
            val teamName = challengeTeam.name
            val nameStyle = AppTheme.typography(composer).headline()
            Text(
                teamName,
                nameModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                nameAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                nameStyle,
                composer,
                48,
                0,
                65020
            )

            val progressModifier = ComposeUtils.textModifier(Modifier, composer, Modifier)
            val progressAlign = TextAlign.Center
            val progress = challengeTeam.progress
            // The progress line is built from taskType and the team's progress and drawn in body
            // style tinted with the theme's accent color.
            val progressText = g_2.G(taskType, progress, null, composer, 2)
            val progressStyle = AppTheme.typography(composer).body().copy(color = AppTheme.colors(composer).accent())
            Text(
                progressText,
                progressModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                progressAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                progressStyle,
                composer,
                48,
                0,
                65020
            )
            AppTheme.spacer(composer, u_2.e(Modifier, Dimens.sectionSpacing()))

            val dateModifier = u_2.d(Modifier)
            val dateAlign = TextAlign.Center
            val datePattern = StringResources.getString(R.string.challenge_team_start_date, composer)
            // The pattern gets two arguments in this order: the month's full name in the default
            // locale, then DateUtils2.formatDay of the same date. For example, a start date in
            // March under an English locale gives March as the first argument.
            val startDateText = StringFormatter.format(
                datePattern,
                arrayOf<Any?>(
                    Calendar.getInstance().apply {
                        time = startDate
                    }.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                    DateUtils2.formatDay(startDate)
                )
            )
            val dateStyle = AppTheme.typography(composer).caption()
            Text(
                startDateText,
                dateModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                dateAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                dateStyle,
                composer,
                48,
                0,
                65020
            )
            AppTheme.spacer(composer, u_2.e(Modifier, Dimens.itemSpacing()))

            val membersModifier = u_2.d(Modifier)
            val membersAlign = TextAlign.Center
            val membersTitle = StringResources.getString(R.string.challenge_team_members_title, composer)
            // The members heading uses body style in the theme's secondary text color.
            val membersStyle = AppTheme.typography(composer).body().copy(color = AppTheme.colors(composer).secondaryText())
            Text(
                membersTitle,
                membersModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                membersAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                membersStyle,
                composer,
                48,
                0,
                65020
            )
            AppTheme.spacer(composer, u_2.e(Modifier, Dimens.horizontalPadding()))

            // Participants are taken from participantsProgress in order, so the avatar order
            // follows that list.
            val participants = challengeTeam.participantsProgress.map { it.participant }
            AppAvatarsRow(
                participants.map {
                    Triple(it.avatarUrl, it.firstName, it.lastName)
                },
                participants.size,
                c_2.b(),
                0L,
                {
                    // The title pairs the team name with the participant count, so a team named
                    // Runners with 3 participants gives Runners (3).
                    val usersTitle = "${challengeTeam.name} (${participants.size})"
                    val users = participants.map { it.toUserView() }.toTypedArray()
                    // Joined friend ids are turned into strings to fill the string array passed to
                    // UsersAction.
                    val joinedFriendsIds = challengeTeam.joinedFriendIds.map { it.toString() }.toTypedArray()
                    callback(UsersAction(users, joinedFriendsIds, usersTitle))
                },
                composer,
                392,
                8
            )
            AppTheme.spacer(composer, u_2.e(Modifier, Dimens.sectionSpacing()))

            // endNode closes the node opened by startReusableNode. The group ends around it must
            // stay in this order to balance groups opened earlier in this method's calls, and
            // dropping or reordering any of them leaves the composer's groups unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
