/*
 * Shows one informational message containing the search-bar hint text. The message sits at the top
 * of a column, inset 16 on each side and 24 from the top, using values from Dimens.
 */
package com.hc360.challenge.friends

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import com.hc360.challenge.R
import com.hc360.uicommons.components.AppInfoMessage

internal object InviteFriendsFragmentLambda1 {
    @Composable
    fun Content() {
        // The column adds no spacing of its own; the only gaps come from the two padding
        // modifiers.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.dp16)
                .padding(top = Dimens.dp24),
            verticalArrangement = Arrangement.Top,
            content = {
                AppInfoMessage(
                    message = stringResource(
                        R.string.invite_friends_search_bar_hint
                    )
                )
            }
        )
    }
}
