/*
 * Keeps the editable flag, the categories and a callback, and on invoke hands them unchanged, in
 * that order, to MyInterests.
 */
package com.hc360.profile.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ContentCategory

class MyInterestsRestart(
    private val editable: Boolean,
    private val categories: List<ContentCategory>,
    private val onAction: () -> Unit
) {
  @Composable
  operator fun invoke() {
    MyInterests(
        editable,
        categories,
        onAction
    )

  }
}
