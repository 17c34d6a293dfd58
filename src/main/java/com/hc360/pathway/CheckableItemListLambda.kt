/*
 * Wraps a CheckableItemList call, with its captured label, indexes and flags, as a Compose
 * function object that recomputes the changed flags on each invoke.
 */
package com.hc360.pathway

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CheckableItemListLambda(
    val label: String,
    val index: Int,
    val selectedIndex: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    var changed = changed
    changed = updateChangedFlags(flags or 0x1)
    CheckableItemList(index, selectedIndex, label, composer, changed)
  }
}
