/*
 * Stores a title, a subtitle, an icon resource id and a color at construction. Each time it is
 * invoked as a no-argument composable, it draws IconSectionDetail with those values.
 */
package com.hc360.uicommons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
internal class IconSectionDetailLambda(
  private val title: String,
  private val subtitle: String,
  private val iconResId: Int,
  private val color: Color,
  private val `$changed`: Int,
  private val `$default`: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    IconSectionDetail(title, subtitle, iconResId, color)
  }

}
