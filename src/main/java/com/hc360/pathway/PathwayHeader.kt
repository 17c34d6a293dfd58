package com.hc360.pathway

import androidx.compose.runtime.Composable

/**
 * One line of a pathway's program: section [index] shows as read once the pathway's last read section has reached it.
 */
@Composable
fun PathwayHeader(lastSectionRead: Int, index: Int, title: String) {
    CheckableItemList(total = index, read = lastSectionRead, title = title)
}
