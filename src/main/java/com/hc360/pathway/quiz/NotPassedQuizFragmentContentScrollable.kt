/*
 * Renders the body of the failed-quiz screen: a mascot image, a fixed headline and a second line
 * whose text depends on whether the pathway carries a reward. The values are set at construction
 * and drawn when the instance is invoked as a composable inside a column scope.
 */
package com.hc360.pathway.quiz

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.AppTypography
import app.theme.Dimens
import app.threading.StringResources
import com.hc360.pathway.R
import com.hc360.uicommons.imageFromResource
import androidx.compose.foundation.layout.ColumnScope as ScaffoldScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Modifier
import com.hc360.uicommons.foundation.AppTheme

internal class NotPassedQuizFragmentContentScrollable(
    private val isPathwayAwarded: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: ScaffoldScope
    ) {
        // Fills the width and derives the height from the aspect ratio.
        imageFromResource(
            R.drawable.mascot_bubble,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.3333334f)
        )
        Spacer(modifier = Modifier.height(Dimens.dp32))
        Text(
            text = stringResource(R.string.your_score_is_too_low),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        // True, when the reward is non-null, shows review_and_continue. False shows
        // see_if_you_can_do_better.
        Text(
            text = if (isPathwayAwarded) stringResource(R.string.review_and_continue)
            else stringResource(R.string.see_if_you_can_do_better),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1
        )
    }
}
