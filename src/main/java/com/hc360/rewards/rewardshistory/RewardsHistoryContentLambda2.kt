/*
 * Draws the top of the rewards history screen: a column holding the top bar, with the rewards
 * history title, onRetry and a back-button content description, above the header for the given
 * date.
 */
package com.hc360.rewards.rewardshistory

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.rewards.R
import com.hc360.uicommons.components.*
import java.util.Date

internal class RewardsHistoryContentLambda2(private val onRetry: () -> Unit, private val date: Date):
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(modifier = Modifier) {
            AppTopBar(
                titleResId = R.string.text_my_rewards_history,
                onRetry = onRetry,
                navigationIconContentDescription = stringResource(id = R.string.cd_back_button)
            )
            HeaderContent(date)
        }
    }

}
