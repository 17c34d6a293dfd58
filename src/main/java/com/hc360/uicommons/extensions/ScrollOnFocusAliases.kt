package com.hc360.uicommons.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier

/** Brings the field into view of [scrollState]'s column when it takes the focus (see scrollOnFocus). */
fun Modifier.scrollIntoViewOnFocus(scrollState: ScrollState): Modifier = scrollOnFocus(scrollState)

/** Brings the field into view of [scrollState]'s column when it takes the focus (see scrollOnFocus). */
fun Modifier.bringIntoViewOnFocus(scrollState: ScrollState): Modifier = scrollOnFocus(scrollState)
