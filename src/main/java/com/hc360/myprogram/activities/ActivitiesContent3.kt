/*
 * Scaffold content for the activities screen. When the view state selects the content page for
 * point caps, it shows up to two content progress cards, each after a spacer. If activities are
 * present, it then shows the available and completed sections and a footer. Each card has its own
 * replaceable group.
 */
package com.hc360.myprogram.activities

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.activities.ActivitiesViewState
import app.common.Spacers
import app.theme.Dimens
import app.ui.ScaffoldScope
import app.util.MathUtils
import com.hc360.entities.PointCapUISelect
import com.hc360.entities.Status
import com.hc360.uicommons.components.AppContentProgressCard
import java.util.UUID

internal class `ActivitiesContentKt$ActivitiesContent$3`(
            val state: ActivitiesViewState,
            val onClick: (UUID, Boolean?) -> Unit,
            val onStatusSelect: (Status) -> Unit,
            val changedFlags: Int,
        ) : (ScaffoldScope, Composer, Int) -> Unit {

  override fun invoke(scope: ScaffoldScope, composer: Composer, changed: Int) {
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The group opens and closes on every pass, even with no card, so the group layout stays the
      // same.
      composer.startReplaceableGroup(-1156423651)
      val viewState = state
      val modifier = Modifier
      if (viewState.contentCard != null && viewState.pointCapSelect == PointCapUISelect.CONTENT_PAGE) {
        MathUtils.spacer(composer, u_2.e(modifier, Dimens.spacing()))
        AppContentProgressCard(viewState.contentCard, composer, 70)
      }
      composer.endReplaceableGroup()
      composer.startReplaceableGroup(-1156423335)
      if (viewState.secondaryContentCard != null && viewState.pointCapSelect == PointCapUISelect.CONTENT_PAGE) {
        MathUtils.spacer(composer, u_2.e(modifier, Dimens.spacing()))
        AppContentProgressCard(viewState.secondaryContentCard, composer, 70)
      }
      composer.endReplaceableGroup()
      val activities = viewState.activities
      // Without activities, neither section nor the footer is drawn, but the cards above can still
      // show.
      if (activities != null) {
        // Child flags come from the changed flags captured at construction, not from the changed
        // argument of invoke.
        val shifted = changedFlags shl 6
        val flags = (shifted and 0x70000) or ((0xe000 and shifted) or 0x206)
        // The fourth arguments are the string resource ids of the section titles
        ActivitiesContent(
            Status.AVAILABLE,
            activities.availableCount,
            activities.availableActivities,
            2131951702,
            onClick,
            onStatusSelect,
            composer,
            flags,
        )
        // Uses the same flags and handlers as the available section; only status, count, list and
        // title differ.
        ActivitiesContent(
            Status.COMPLETED,
            activities.completedCount,
            activities.completedActivities,
            2131951856,
            onClick,
            onStatusSelect,
            composer,
            flags,
        )
        Spacers.footer(modifier, composer)
      }
    }
  }
}
