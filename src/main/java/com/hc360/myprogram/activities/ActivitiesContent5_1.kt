/*
 * Click callback that reports the status captured at construction to the select handler.
 */
package com.hc360.myprogram.activities

import com.hc360.entities.Status

internal class `ActivitiesContentKt$ActivitiesContent$5$1`(
        val onSelect: (Status) -> Unit,
        val status: Status,
    ) : () -> Unit {

  override fun invoke() {
    onSelect(status)
  }
}
