/*
 * Draws a full-width decorative strip whose height follows the vector path's width-to-height
 * ratio. The strip is clipped to the path's outline and filled with the theme's white.
 */
package com.hc360.profile.benefits.detail.content

import com.hc360.uicommons.foundation.LocalExtendedColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.vector.ScalableVectorPath
import app.vector.SvgPath

@Composable
internal fun BenefitDetailLibraryArt() {
  // The path's width and height set the box's aspect ratio: 375f / 27f is about 13.9, so a box 360
  // wide comes out about 26 high.
  val rawPath: ScalableVectorPath = SvgPath(
    pathData = "M35 26.4964H241H375C257 26.4144 217.917 0 131.476 0C52.7988 0 0 26.4144 0 26.4144L35 26.4964Z",
    width = 375f,
    height = 27f
  )
  // Sized to the path's aspect ratio and clipped to its outline
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(rawPath.width / rawPath.height)
      .clip(rawPath).background(LocalExtendedColors.current.white, RectangleShape)
  )
}
