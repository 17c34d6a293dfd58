/*
 * Renders a list header row from an icon resource and a title by delegating to AppListHeader.
 */
package com.hc360.myprogram.challenges.common

import androidx.compose.runtime.Composable

@Composable
fun Header(iconRes: Int, title: String) =
    AppListHeader(
        iconRes = iconRes,
        title = title,
    )
