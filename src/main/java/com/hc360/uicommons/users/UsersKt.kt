/*
 * Renders a scrollable list of users split into two sections by whether each id appears in
 * joinedUsers. Matching users come first, under a friends header. The rest follow under a
 * followers header, which is shown only when joinedUsers is non-empty and some users remain; with
 * no joined ids, all users are listed without any header. Both sections draw identical rows with
 * dividers only between neighbours.
 */
package com.hc360.uicommons.users

import app.theme.Dimens
import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.hc360.uicommons.R
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.renderUserRow
import java.util.UUID

@Composable
fun Users(
    users: List<UserView>,
    joinedUsers: List<UUID>,
    title: String,
    onClick: () -> Unit
) {
    // Both filters keep the order of users, and each membership test scans joinedUsers linearly;
    // for users A, B, C and joinedUsers [B], existing is [B] and suggested is [A, C].
    val existingContacts = users.filter { it.id in joinedUsers }
    val suggestedContacts = users.filter { it.id !in joinedUsers }

    // fillMaxSize lets the themed background cover the whole screen even when the list is short.
    Column(Modifier.background(LocalExtendedColors.current.background, RectangleShape).fillMaxSize()) {
        AppTopBar(
            navIconRes = R.drawable.ic_arrow_back,
            onNavigationClick = onClick,
            title = title
        )
        // Only the content below the top bar scrolls, so the bar stays fixed.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(Dimens.headerSpacing))
            // The whole friends block, including its header and trailing section spacing, is
            // skipped when no user matches a joined id.
            if (existingContacts.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.community_tab_friends),
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth(),
                    style = LocalExtendedTypographies.current.sectionHeader
                )
                Spacer(Modifier.height(Dimens.headerSpacing))
                existingContacts.forEachIndexed { index, it ->
                    renderUserRow(
                        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                        status = it.status,
                        title = it.name,
                        subText = it.avatarPath,
                        onClick = null,
                        isItMe = it.isItMe,
                    )
                    // Dividers only between rows, not after the last one
                    if (index < existingContacts.size - 1) {
                        Divider(Modifier.fillMaxWidth())
                    }
                }
                Spacer(Modifier.height(Dimens.sectionSpacing))
            }
            // With joinedUsers empty, every user lands in suggestedContacts and is listed with no
            // header; with joined ids that match nobody, the friends section is skipped but this
            // header still appears.
            if (joinedUsers.isNotEmpty() && suggestedContacts.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.common_followers),
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).fillMaxWidth(),
                    style = LocalExtendedTypographies.current.sectionHeader
                )
                Spacer(Modifier.height(Dimens.headerSpacing))
            }
            // Draws nothing when the list is empty; for three users, dividers follow only the rows
            // at index 0 and 1.
            suggestedContacts.forEachIndexed { index, it ->
                renderUserRow(
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    status = it.status,
                    title = it.name,
                    subText = it.avatarPath,
                    onClick = null,
                    isItMe = it.isItMe,
                )
                if (index < suggestedContacts.size - 1) {
                    Divider(Modifier.fillMaxWidth())
                }
            }
        }
    }
}
