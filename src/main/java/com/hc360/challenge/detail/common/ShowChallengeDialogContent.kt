/*
 * Emits three children into the caller's layout: a sea foam h4 title built from the task type and
 * count, a 32dp gap, and a bold reward chip. The chip shows the next-reward string formatted with
 * the amount.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.challenge.R
import com.hc360.entities.TaskType
import com.hc360.uicommons.components.appChipItemRewardDefaultText
import kotlin.jvm.internal.g_2
import strings.formatValue
import app.theme.Dimens

private class ShowChallengeDialogContent(
    private val count: Int,
    private val taskType: TaskType,
    private val amount: Int
) {
    @Composable
    operator fun invoke() {
        // The title text is whatever g_2.G returns for the task type and count, with null as its
        // third argument.
        Text(
            text = g_2.G(taskType, count, null),
            style = AppTheme.typography.h4.copy(color = AppTheme.colors.secondarySeaFoam100)
        )

        Spacer(Modifier.height(Dimens.dp32))

        // The next-reward string is read through stringResource during composition, so it follows
        // the current resources' locale.
        appChipItemRewardDefaultText(
            text = formatValue(stringResource(R.string.next_reward), amount),
            style = AppTheme.typography.body1Bold
        )
    }
}
