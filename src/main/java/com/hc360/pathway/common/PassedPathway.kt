/*
 * Composable body of the pathway-passed screen. It stacks a tick image, a heading, and a message
 * whose prefix depends on rewardCollected and whose middle is the pathway title in bold. When a
 * reward is present, it adds the reward amount, which pops in with a bouncy scale animation. A
 * bottom button calls onClick, and its label and accessibility description switch between collect
 * and got-it wording depending on whether reward is null. The only state held here is the
 * remembered transition state that drives the reward animation.
 */
package com.hc360.pathway.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.hc360.entities.Reward
import com.hc360.uicommons.R as uicommonsR
import com.hc360.uicommons.ResourceImage
import com.hc360.uicommons.components.AppButton
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import app.theme.Dimens
import rewards.rewardText

@Composable
internal fun PassedPathway(
    titlePathway: String,
    reward: Reward?,
    rewardCollected: Boolean,
    onClick: () -> Unit
) = AppElevatedBottomContentScrollable(
    modifier = Modifier.fillMaxSize().background(AppTheme.colors.background),
    content = {
        Column {
            // Starts hidden and is switched on at once so the reward pops in.
            val visibleState = remember { MutableTransitionState(false) }
            // Runs on every recomposition, but remember keeps the same state object, so the
            // false-to-true change animates only when the composable first enters composition.
            visibleState.targetState = true

            // Full width with a 1:1 aspect ratio makes the image a square as wide as the column.
            ResourceImage(R.drawable.app_tick_success, Modifier.fillMaxWidth().aspectRatio(1.0f))
            Spacer(modifier = Modifier.height(Dimens.dp24))
            Text(
                text = stringResource(id = uicommonsR.string.success_captain),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h1.copy(color = AppTheme.colors.text)
            )

            Spacer(modifier = Modifier.height(Dimens.dp24))
            Text(
                text = buildAnnotatedString {
                    // With rewardCollected true the reward-collected wording is used; otherwise
                    // the congratulations prefix is used.
                    append(
                        stringResource(
                            id = if (rewardCollected) uicommonsR.string.reward_collected
                            else R.string.congrats_you_passed_the
                        )
                    )
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The spaces on both sides sit inside the bold span, so the sentence reads
                        // prefix, bold title, suffix, with single spaces between them.
                        append(" " + titlePathway + " ")
                    }
                    append(stringResource(id = R.string.now_you_are_a_level_of_great_career))
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.copy(color = AppTheme.colors.text)
            )

            // A null reward drops the spacer and the amount entirely, and the button below then
            // uses the got-it label.
            if (reward != null) {
                Spacer(modifier = Modifier.height(Dimens.dp24))
                // Box draws its children on top of each other. A static copy of the amount in the
                // reward colour sits underneath, and the animated copy in the text colour scales
                // in over it.
                Box {
                    Text(
                        text = rewardText(reward.amount, 2, reward.type),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.reward.copy(color = AppTheme.colors.reward)
                    )
                    // A damping ratio of 0.2 is well below 1, so the scale-in overshoots and
                    // bounces before settling at full size.
                    androidx.compose.animation.AnimatedVisibility(
                        visibleState = visibleState,
                        enter = scaleIn(animationSpec = spring(dampingRatio = 0.2f))
                    ) {
                        Text(
                            text = rewardText(reward.amount, 2, reward.type),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.reward.copy(color = AppTheme.colors.text)
                        )
                    }
                }
            }
        }
    },
    bottomContent = {
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.dp24)
                .semantics {
                    // Fixed English descriptions that follow the same reward-null choice as the
                    // visible label, so screen readers hear collect or got-it wording to match.
                    contentDescription = if (reward != null) "Collect reward" else "Got it"
                },
            onClick = onClick,
            text = stringResource(if (reward != null) uicommonsR.string.collect else uicommonsR.string.got_it)
        )
    }
)
