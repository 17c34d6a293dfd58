/*
 * Draws the benefit detail screen inside AppScreenStateAware. The header shows the benefit's cover
 * image over a placeholder. The top bar holds a text back link whose colours change once the
 * screen collapses. The body shows the title, an optional description and an optional website
 * link. The composable keeps no state: navigation and link opening go through the onBack and
 * onUrlClick callbacks.
 */
package com.hc360.profile.benefits.detail.content

import com.hc360.uicommons.foundation.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.hc360.entities.Benefit
import com.hc360.profile.R
import com.hc360.uicommons.components.AppHeaderDetail
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppTopBarContent
import app.theme.Dimens

@Composable
fun BenefitDetailContent(
    benefit: Benefit,
    onBack: () -> Unit,
    onUrlClick: (String) -> Unit
) {
    // The container reports isCollapsed to the top bar. When collapsed, the bar is white with a
    // primary-coloured link; otherwise the bar is transparent with white text over the header
    // image. The title is blank and the built-in back button is hidden, so the text link is the
    // only back control.
    AppScreenStateAware(
        modifier = Modifier.background(AppTheme.colors.white, RectangleShape),
        onRetry = {},
        header = {
            AppHeaderDetail(
                placeholderRes = R.drawable.header,
                coverUri = benefit.urlImage
            )
        },
        topBar = { isCollapsed ->
            AppTopBarContent(
                background = if (isCollapsed) AppTheme.colors.white else AppTheme.colors.transparent,
                content = {
                    Text(
                        text = stringResource(R.string.global_basic_back_button),
                        modifier = Modifier.clickable { onBack.invoke() },
                        style = AppTheme.typography.link.copy(
                            color = if (isCollapsed) AppTheme.colors.primary else AppTheme.colors.white
                        )
                    )
                },
                title = "",
                showBackButton = false
            )
        }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.dp16)
        ) {
            Spacer(modifier = Modifier.height(Dimens.dp16))

            // A null title is shown as empty text but still takes up its h2 line.
            Text(
                text = benefit.title ?: "",
                style = AppTheme.typography.h2
            )

            // The description and the spacer above it appear only when there is a description, so
            // a missing one leaves no gap under the title.
            if (benefit.description != null) {
                Spacer(modifier = Modifier.height(Dimens.dp16))
                Text(
                    text = benefit.description ?: "",
                    style = AppTheme.typography.body2
                )
            }

            // This spacer is always added, whether or not a website section follows.
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

            // Copying the property into a local lets the null check smart-cast it, so the click
            // lambdas below capture a non-null String.
            val urlWebsite = benefit.urlWebsite
            if (urlWebsite != null) {
                Text(
                    text = stringResource(R.string.benefit_website_title),
                    textAlign = TextAlign.Start,
                    style = AppTheme.typography.body2Bold
                )

                Spacer(modifier = Modifier.height(Dimens.labelSpacing))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description. Both the icon and the text call
                    // onUrlClick with the same URL, so either one works as a tap target.
                    Image(
                        painter = painterResource(R.drawable.ic_link),
                        contentDescription = null,
                        modifier = Modifier.clickable { onUrlClick(urlWebsite) },
                        colorFilter = ColorFilter.tint(AppTheme.colors.primary)
                    )

                    Spacer(modifier = Modifier.width(Dimens.iconSpacing))

                    Text(
                        text = stringResource(R.string.more_info),
                        modifier = Modifier.clickable { onUrlClick(urlWebsite) },
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.link
                    )
                }

                // The bottom spacing is added only when the website section is shown.
                Spacer(modifier = Modifier.height(Dimens.bottomSpacing))
            }
        }
    }
}
