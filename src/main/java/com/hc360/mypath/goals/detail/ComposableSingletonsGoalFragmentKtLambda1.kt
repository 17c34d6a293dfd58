/*
 * Holds a single row-scoped composable lambda that draws a 24dp right-arrow icon with no content
 * description, tinted navy from the extended colour theme.
 */
package com.hc360.mypath.goals.detail

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hc360.mypath.R

internal object ComposableSingletonsGoalFragmentKtLambda1 {
  /**
   * Because this value lives on an object, one lambda instance is shared by every use. Its align
   * modifier comes from RowScope, so it can only be invoked inside a Row.
   */
  val content: @Composable RowScope.() -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_right_16),
      contentDescription = null,
      modifier = Modifier
        .size(24.dp)
        .align(Alignment.CenterVertically),
      tint = LocalExtendedColors.current.primaryNavy100
    )
  }
}
