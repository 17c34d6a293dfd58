package com.hc360.myprogram.activities

import app.account.Activity2
import java.util.UUID

internal class `ActivitiesContentKt$ActivitiesContent$6$1`(
                val onItemSelect: (UUID, Boolean?) -> Unit,
                val activity: Activity2,
            ) : (UUID) -> Unit {

  /**
   * Sends the clicked id with this activity's isPlatform flag.
   */
  override fun invoke(id: UUID) {
    onItemSelect(id, activity.isPlatform)
  }
}
