/*
 * Draws one benefit as a white, full-width list row and reports that same benefit back to the
 * caller when the row is tapped. The benefit's image is shown as the leading avatar, and a fixed
 * drawable sits at the trailing end.
 */
package com.hc360.profile.benefits.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.entities.Benefit
import com.hc360.entities.UserStatus
import com.hc360.profile.R
import com.hc360.uicommons.components.AppListItem as AppRowItem
import com.hc360.uicommons.components.appAvatar

@Composable
fun BenefitItem(
  benefit: Benefit,
  onClick: (Benefit) -> Unit
) {

  // Clickable comes before background in the chain, so the whole row, including its white fill,
  // takes the tap and shows the ripple.
  val itemClick = Modifier.clickable(
    onClick = { onClick(benefit) },
  )
  // A null title is shown as an empty string, while the provider goes through unchanged as the
  // subtitle. The avatar always gets UserStatus.ACTIVE, and the trailing image has no content
  // description, so accessibility services treat it as decorative.
  AppRowItem(
    modifier = itemClick.background(
      color = AppTheme.colors.white,
      shape = RectangleShape
    ),
    subtitle = benefit.provider,
    title = benefit.title.orEmpty(),
    leadingContent = {
      appAvatar(
        avatarUrl = benefit.urlImage,
        status = UserStatus.ACTIVE
      )
    },
    trailingContent = {
      Image(
        painter = painterResource(id = R.drawable.avatar),
        contentDescription = null
      )
    }
  )
}
