package com.hc360.pathway.quiz

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.builders.ComposeUtils
import app.theme.AppTypography
import app.theme.Dimens
import app.threading.StringResources
import com.hc360.pathway.R
import com.hc360.uicommons.imageFromResource
import scope.ScaffoldScope
import spacing.Spacer
import text.TextAlign
import ui.Modifier

internal class NotPassedQuizFragmentContentScrollable(
    private val isPathwayAwarded: Boolean,
) {
    @Composable
    operator fun invoke(
        scope: ScaffoldScope
    ) {
        // The ratio is width over height, 4:3, so a 360dp wide image is drawn 270dp tall.
        imageFromResource(
            R.drawable.mascot_bubble,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.3333334f)
        )
        Spacer(modifier = Modifier.height(Dimens.dp32))
        Text(
            text = StringResources.getString(R.string.your_score_is_too_low),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ComposeUtils.getCompositionLocal<AppTypography>().h3
        )
        Spacer(modifier = Modifier.height(Dimens.dp16))
        // Awarded pathways get the review-and-continue line and others get the retry
        // encouragement. The headline above is the same in both cases.
        Text(
            text = if (isPathwayAwarded) StringResources.getString(R.string.review_and_continue)
            else StringResources.getString(R.string.see_if_you_can_do_better),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ComposeUtils.getCompositionLocal<AppTypography>().body1
        )
    }
}
