/*
 * Draws the current user's score text in a leaderboard row. invoke picks the number from the
 * position's display type and formats it with the task type. It then builds a text style whose
 * color depends on whether the participant is anonymized and passes the text, the alignment value
 * and the style to a single T_2.b call. Every branch opens one or two E0 calls and closes the same
 * number with J(false) before it yields its value, so the calls stay balanced on whichever path
 * runs.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.LocalExtendedColors
import A0.l_2
import G.h
import androidx.compose.material.T_2
import androidx.compose.runtime.d_2
import builders.getCachedTextStyle
import com.hc360.entities.DisplayTypeEnum
import com.hc360.entities.LeaderboardPosition
import com.hc360.entities.TaskType
import com.hc360.entities.UserStatus
import com.hc360.uicommons.foundation.LocalTextDensity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.g_2
import app.annotation.x_2

internal class MeLeaderboardPositionRowText(
    @JvmField val position: LeaderboardPosition,
    @JvmField val taskType: TaskType,
    changed: Int
) : Lambda<Unit>(2), (h, Int) -> Unit {
    /**
     * A mask of 0xb keeps bits 0, 1 and 3. For example, 2 or 6 gives 2 and can skip, while 3 gives
     * 3 and always redraws.
     */
    override fun invoke(composer: h, parameterChanged: Int) {
        // Nothing changed and the composer is skipping: reuse the previous content
        if ((parameterChanged and 0xb) == 2 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            // The alignment value is read before any branch, so both text paths share it.
            val textAlign = l_2.a()
            val composerImpl = composer as d_2
            // Only DAILY_AVERAGE shows dailyAverage; any other display type falls through to
            // progress. Both calls use the same taskType and trailing arguments.
            val text = if (position.displayType == DisplayTypeEnum.DAILY_AVERAGE) {
                composerImpl.E0(136532624)
                val value = g_2.G(taskType, position.dailyAverage, null, composerImpl, 2)
                composerImpl.J(false)
                value
            } else {
                composerImpl.E0(136532726)
                val value = g_2.G(taskType, position.progress, null, composerImpl, 2)
                composerImpl.J(false)
                value
            }
            // Only ANONYMIZED gets the PrimaryHCNavy100 color; any other status gets white. Both
            // branches build the same cached base style from LocalTextDensity and change only its
            // color.
            val style = when (position.challengeParticipant.status) {
                UserStatus.ANONYMIZED -> {
                    composerImpl.E0(136532957)
                    composerImpl.E0(-1354070345)
                    val baseStyle = getCachedTextStyle(composerImpl, false, composerImpl.z(LocalTextDensity), -394401448)
                    val colors = composerImpl.z(LocalExtendedColors)
                    composerImpl.J(false)
                    // The base style is copied with just the color replaced. The closing J(false)
                    // comes after the copy, which matches the outer E0 opened at the start of the
                    // branch.
                    val result = x_2.b(baseStyle, colors.getPrimaryHCNavy100(), 0L, null, null, 0L, null, null, 0L, null, 16777214)
                    composerImpl.J(false)
                    result
                }

                else -> {
                    composerImpl.E0(136533058)
                    composerImpl.E0(-1354070345)
                    val baseStyle = getCachedTextStyle(composerImpl, false, composerImpl.z(LocalTextDensity), -394401448)
                    val colors = composerImpl.z(LocalExtendedColors)
                    composerImpl.J(false)
                    val result = x_2.b(baseStyle, colors.getWhite(), 0L, null, null, 0L, null, null, 0L, null, 16777214)
                    composerImpl.J(false)
                    result
                }
            }
            // The text and style come from the two branch selections above, while the remaining
            // arguments are fixed, so both display types and both statuses are drawn with the same
            // layout.
            T_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, l_2(textAlign), 0L, 0, false, 1, 0, null, style,
                composer, 0, 3072, 56830
            )
        }
    }
}
