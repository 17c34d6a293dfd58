/*
 * Click callback that passes the DismissAction object to the navigation icon handler.
 */
package com.hc360.myprogram.activities

import app.activities.DismissAction

internal class `ActivitiesContentKt$ActivitiesContent$2$1`(
            val onNavigationIconClick: (DismissAction) -> Unit,
        ) : () -> Unit {

  override fun invoke() {
    onNavigationIconClick(DismissAction)
  }
}
