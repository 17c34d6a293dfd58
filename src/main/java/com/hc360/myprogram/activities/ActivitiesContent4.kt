/*
 * Recompose callback that runs ActivitiesContent again with the view state and handlers it
 * captured.
 */
package com.hc360.myprogram.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.activities.ActivitiesViewState
import app.activities.DismissAction
import com.hc360.entities.Status
import java.util.UUID

internal class `ActivitiesContentKt$ActivitiesContent$4`(
            val state: ActivitiesViewState,
            val uiAction: (DismissAction) -> Unit,
            val onClick: (UUID, Boolean?) -> Unit,
            val onStatusSelect: (Status) -> Unit,
            val changedFlags: Int,
        ) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    // Sets the lowest bit of the captured flags before updateChangedFlags and ignores the changed
    // argument given to invoke.
    val flags = updateChangedFlags(changedFlags or 1)
    ActivitiesContent(state, uiAction, onClick, onStatusSelect, composer, flags)
  }
}
