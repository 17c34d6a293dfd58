/*
 * Draws the challenge header. The cover image comes from AppHeaderDetail. For every status except
 * the grace period, a rounded status badge sits at the header's bottom-right, holding an info icon
 * and HTML status text built from the status and dates. Colours and text styles are read from the
 * extended theme locals during composition. The file also defines ChallengeScaffoldCurvedEdge, a
 * full-width white strip clipped to a scaled SVG curve, whose height follows the width through the
 * path's aspect ratio.
 */
package com.hc360.challenge.detail.common

import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hc360.challenge.R
import com.hc360.entities.ChallengeStatus
import com.hc360.uicommons.components.AppHeaderDetail
import com.hc360.uicommons.components.AppHtmlText
import app.account.ChallengeCommonData
import strings.HeaderText
import app.theme.Dimens
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.vector.ScalableVectorPath
import app.vector.SvgPath

/**
 * Holds the shared challenge detail data; invoke reads the Composer but never reads p2.
 */
internal class ChallengeScaffoldLambda2(private val uiState: ChallengeCommonData?) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // uiState must be non-null by the time this runs; a null value throws NullPointerException
        // here, before anything is drawn.
        val data = uiState!!
        Box(Modifier) {
            // Renders the header image from data.coverPath, with the bundled large challenge
            // drawable passed as the first argument.
            AppHeaderDetail(
                R.drawable.common_challenge_large_00_04, 0, p1, data.coverPath
            )
            // GRACE_PERIOD hides the badge entirely; every other status, finished ones included,
            // shows it.
            if (data.status != ChallengeStatus.GRACE_PERIOD) {
                // The badge background and the icon tint both come from this one colour set, so
                // both follow the current theme.
                val colors = LocalExtendedColors.current
                // Status badge pinned to the bottom edge of the header image
                Row(
                    modifier = Modifier
                        .padding(bottom = Dimens.spacingLarge)
                        .align(Alignment.BottomEnd)
                        .background(
                            colors.badgeBackground,
                            RoundedCornerShape(topStart = Dimens.spacingSmall, bottomStart = Dimens.spacingSmall)
                        )
                        .padding(Dimens.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description and a fixed 20 dp size; the navy tint
                    // contrasts with the badge background colour.
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = colors.primaryNavy100
                    )
                    // Keeps a small gap between the icon and the message text.
                    Spacer(Modifier.width(Dimens.spacingSmall))
                    val typography = LocalExtendedTypographies.current
                    // HeaderText.statusMessage builds the message from the status, start date and
                    // end date. AppHtmlText draws it in body2Bold; the trailing integer arguments
                    // are passed through unchanged.
                    AppHtmlText(
                        null,
                        HeaderText.statusMessage(data.status, data.startDate, data.endDate, p1),
                        typography.body2Bold,
                        null,
                        0,
                        null,
                        p1,
                        0,
                        57
                    )
                }
            }
        }
    }
}

/**
 * The white curved edge drawn under the header (the other lambda of this name in the scaffold).
 * Height follows the path's width-to-height ratio, e.g. 375 by 27 gives 27 dp at 375 dp wide. The
 * clip, not the rectangle, gives the white fill its curved edge.
 */
internal val ChallengeScaffoldCurvedEdge: @Composable () -> Unit = {
    // Curved edge cut from an SVG path, scaled to the full width.
    val shape: ScalableVectorPath = SvgPath(
        "M35 26.4964H241H375C257 26.4144 217.917 0 131.476 0C52.7988 0 0 26.4144 0 26.4144L35 26.4964Z",
        375f,
        27f
    )
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(shape.width / shape.height)
        .clip(shape)
    val colors = AppTheme.colors
    Box(
        modifier = modifier
            .background(
                color = colors.white,
                shape = RectangleShape
            )
    )
}
