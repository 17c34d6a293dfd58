/*
 * Draws a cover-image prompt: a tinted, custom-shaped badge holding an image icon, with a caption
 * underneath, all centred in a Column. The class has an operator invoke, so the shared companion
 * instance can be called like a composable function.
 */
package com.hc360.uicommons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import app.vector.SvgPath
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.uicommons.R

internal class AppCoverImageLambda1 {
  @Composable
  operator fun invoke() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The size is applied before the clip, so the clip works on the 66dp box. The two floats
      // after the path data go to SvgPath as they stand.
      val shapeModifier = Modifier.size(66.dp).clip(
        SvgPath(
          "M74.0085 28.6765C74.8628 43.8489 66.5759 58.8686 51.5679 63.8931C35.5423 69.2583 17.4141 64.1263 7.53148 50.9323C-2.1496 38.0075 -0.942368 20.1518 9.58923 7.84907C18.6532 -2.73926 34.6045 -0.919928 48.1657 3.46456C61.0587 7.633 73.2774 15.6903 74.0085 28.6765Z",
          73.14f, 65.99f
        )
      )
      // The background comes after the clip in the chain, so the 10%-alpha primary fill is painted
      // only inside the clipped outline, with the icon centred on it.
      Box(
        modifier = shapeModifier.background(AppTheme.colors.primary.copy(alpha = 0.1f)),
        contentAlignment = Alignment.Center,
      ) {
        Icon(painterResource(R.drawable.ic_outline_image_24), null, Modifier.size(20.dp), tint = AppTheme.colors.primary)
      }
      // Dimens.spacing sets the gap between the badge and the change-cover caption below it.
      Spacer(Modifier.height(Dimens.spacing))
      Text(stringResource(R.string.change_cover_image), style = AppTheme.typography.caption)
    }
  }

  companion object {
    val instance = AppCoverImageLambda1()
  }
}
