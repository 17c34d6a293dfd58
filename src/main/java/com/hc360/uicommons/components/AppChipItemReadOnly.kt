package com.hc360.uicommons.components

import androidx.compose.runtime.Composable

/** A chip that only shows [text]; [withCheckMark] draws it as a checked (selected) chip. */
@Composable
fun AppChipItem(text: String, withCheckMark: Boolean) {
    if (withCheckMark) {
        AppChipItem(text = text, selected = true, onCheckedChange = {})
    } else {
        AppChipItemNoClick(text = text)
    }
}
