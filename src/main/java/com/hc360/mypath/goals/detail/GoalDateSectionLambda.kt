/*
 * Renders a goal's date section: a title string above the goal's end date, which is shown in
 * sea-foam colour. The class keeps the enclosing RowScope so that its parameterless composable can
 * still use row-only modifiers such as weight.
 */
package com.hc360.mypath.goals.detail

import com.hc360.uicommons.foundation.LocalExtendedColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.hc360.core.formatDate as formatAppDate
import com.hc360.core.formatDate
import com.hc360.entities.Goal
import com.hc360.mypath.R
import app.theme.Dimens

internal class GoalDateSectionLambda(
  private val rowScope: RowScope,
  private val goal: Goal
) {
  val content: @Composable () -> Unit = {
    // The section is laid out inside a row and takes the remaining width
    with(rowScope) {
      // weight(1f) shares the row's leftover space with any other weighted children. fillMaxWidth
      // then fills whatever width that weight grants.
      Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
        Text(
          text = stringResource(R.string.goal_date_title),
          style = LocalExtendedTypographies.current.body2
        )
        Spacer(Modifier.height(Dimens.dp4))
        // Always shows endDate, whatever the task type, whereas GoalTypeTextLambda switches to
        // createDate for nicotine-use tasks. formatAppDate is an alias of the imported core
        // formatDate.
        Text(
          text = goal.endDate.formatAppDate(),
          color = LocalExtendedColors.current.secondarySeaFoam100,
          style = LocalExtendedTypographies.current.body2
        )
      }
    }
  }
}
