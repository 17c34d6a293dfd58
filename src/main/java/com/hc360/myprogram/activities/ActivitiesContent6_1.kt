package com.hc360.myprogram.activities

import app.account.Activity2
import java.util.UUID
import com.hc360.entities.Status

internal class `ActivitiesContentKt$ActivitiesContent$6$1`(
                val onItemSelect: (UUID, Boolean?) -> Unit,
                val activity: Activity2,
            ) : (UUID) -> Unit {

  /**
   * Sends the clicked id with this activity's completion flag, which may be null.
   */
  override fun invoke(id: UUID) {
    val completed: Boolean? = activity.status == Status.COMPLETED
    onItemSelect(id, completed)
  }
}
