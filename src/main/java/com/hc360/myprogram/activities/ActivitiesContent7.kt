/*
 * Recompose callback for one activity section. It replays ActivitiesContent with the status,
 * count, list, title resource and handlers captured when the section was composed.
 */
package com.hc360.myprogram.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.Activity2
import com.hc360.entities.Status
import java.util.UUID

internal class `ActivitiesContentKt$ActivitiesContent$7`(
                val status: Status,
                val count: Int,
                val activities: List<Activity2>,
                val titleRes: Int,
                val onItemSelect: (UUID, Boolean?) -> Unit,
                val onSelect: (Status) -> Unit,
                val changedFlags: Int,
            ) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changed: Int) {
    // Only the captured flags with the lowest bit set are used, and the changed argument is
    // ignored.
    val flags = updateChangedFlags(changedFlags or 1)
    ActivitiesContent(status, count, activities, titleRes, onItemSelect, onSelect, composer, flags)
  }
}
