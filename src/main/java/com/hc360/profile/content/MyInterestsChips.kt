/*
 * Renders one chip without a check mark for each category, showing the category's name. An empty
 * list renders nothing.
 */
package com.hc360.profile.content

import androidx.compose.runtime.Composable
import com.hc360.entities.ContentCategory
import com.hc360.uicommons.components.AppChipItem

class MyInterestsChips(
    private val categories: ArrayList<ContentCategory>
) {
  @Composable
  operator fun invoke() {
    categories.forEach {
      AppChipItem(
          text = it.name,
          withCheckMark = false
      )
    }

  }
}
