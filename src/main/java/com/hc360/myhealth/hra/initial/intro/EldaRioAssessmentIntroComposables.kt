/*
 * Builds the body of the assessment intro screen as a composable lambda: a full-width hero image,
 * then a padded column with an info message, a heading and multi-paragraph body text taken from
 * string resources. Its ColumnScope receiver lets it be passed as a content slot to a host that
 * calls it inside a column.
 */
package com.hc360.myhealth.hra.initial.intro

import com.hc360.uicommons.foundation.LocalExtendedTypographies
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.hc360.myhealth.R
import com.hc360.uicommons.components.appInfoMessage
import com.hc360.uicommons.components.AppText as appTitleText
import formatting.joinToAnnotatedString
import app.threading.StringResources
import app.theme.Dimens

object EldaRioAssessmentIntroComposables {
    /**
     * The receiver is not used in the body; it only limits where the lambda can be called. Because
     * it is held in an object val, every caller gets the same lambda instance.
     */
    val appImageHeaderWithContent: @Composable ColumnScope.() -> Unit =
        {
            Column(modifier = Modifier.fillMaxSize()) {
                // The width-to-height ratio is 5:3.5, about 1.43, so a 360dp-wide image is about
                // 252dp tall. Crop scales the picture to cover that box and trims the overflow. A
                // null description marks the image as decorative for accessibility services.
                Image(
                    painter = painterResource(R.drawable.survey_intro_hero_image),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(5f / 3.5f),
                    contentScale = ContentScale.Crop,
                )

                Spacer(Modifier.height(Dimens.dp16))

                // Only the text gets side padding, so the image above stays edge to edge.
                Column(Modifier.padding(horizontal = Dimens.dp16)) {
                    // This call takes an already resolved string, while appTitleText below takes
                    // the resource id itself.
                    appInfoMessage(
                        text = StringResources.getStringNonNull(R.string.survey_intro_support_box_top),
                    )

                    Spacer(Modifier.height(Dimens.dp24))

                    appTitleText(
                        text = R.string.survey_intro_heading,
                        modifier = Modifier.fillMaxWidth(),
                        style = LocalExtendedTypographies.current.body1,
                    )

                    Spacer(Modifier.height(Dimens.dp24))

                    // The body string is split on newlines and the pieces are joined back as
                    // separate paragraphs with a newline delimiter. For example, a two-line string
                    // gives two paragraphs. An empty string still yields one empty paragraph.
                    Text(
                        joinToAnnotatedString(
                            delimiter = "\n",
                            paragraphs =
                                StringResources
                                    .getStringNonNull(
                                        R.string.survey_intro_body,
                                    ).split("\n"),
                        ),
                        style = LocalExtendedTypographies.current.body1,
                    )
                }
            }
        }
}
