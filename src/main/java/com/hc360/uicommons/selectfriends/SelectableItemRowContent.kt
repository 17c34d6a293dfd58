/*
 * Composable callable that fills a row for one selectable friend. It draws a checkbox reflecting
 * item.selected, then a Dimens.dp16 gap, then AppTextField showing the friend's image, initials
 * and full name.
 */
package com.hc360.uicommons.selectfriends

import app.theme.Dimens
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hc360.uicommons.components.AppTextField
import com.hc360.uicommons.components.checkBoxSecondary
import selectfriends.SelectFriendViewType

internal class SelectableItemRowContent(
    private val item: SelectFriendViewType,
    private val onToggle: (SelectFriendViewType) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // The checkbox's new checked value is dropped by SelectableItemToggleHandler, so onToggle
        // receives the item with its previous selected flag.
        checkBoxSecondary(
            checked = item.selected,
            onCheckedChange = SelectableItemToggleHandler(onToggle, item),
        )

        Spacer(
            modifier = Modifier.width(Dimens.dp16),
        )

        // The title joins first and last name with one space, so Sam and Park give "Sam Park".
        AppTextField(
            imageSize = 48,
            imageUrl = item.friend.imageUrl,
            initials = item.friend.initials,
            title = "${item.friend.firstName} ${item.friend.lastName}",
        )
    }
}
