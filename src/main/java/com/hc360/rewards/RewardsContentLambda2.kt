/*
 * Composable block for the rewards screen's "ways to earn" section: a heading and then a
 * description, stacked top-down in a Column. Both strings come through RewardsStrings rather than
 * stringResource. The description is drawn with AppHtmlText instead of Text, and the spacers use
 * Dimens.dp8 between the heading and description and Dimens.dp16 after them.
 */
package com.hc360.rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.AppHtmlText
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import com.hc360.rewards.RewardsStrings as StringResources
import app.theme.Dimens

object RewardsContentLambda2 {

    val content: @Composable () -> Unit = {
        Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
        ) {
            Text(
                    text = StringResources.getString(R.string.section_heading_ways_to_earn),
                    style = LocalAppTypography.current.h6
            )
            Spacer(modifier = Modifier.height(Dimens.dp8))
            AppHtmlText(
                    text = StringResources.getString(R.string.text_rewards_screen_description),
                    style = LocalAppTypography.current.body
            )
            // The trailing spacer pads below the description, so whatever is placed after this
            // block starts apart from it.
            Spacer(modifier = Modifier.height(Dimens.dp16))
        }
    }

}
