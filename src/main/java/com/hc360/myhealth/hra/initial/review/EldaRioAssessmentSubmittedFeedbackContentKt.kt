/*
 * Draws the confirmation shown after the assessment is submitted: a success image, a centred title
 * and message, and a full-width button that calls onButtonClick. Only the inner column takes
 * weight, so the button is measured at its own height and stays at the bottom of the screen. The
 * image and texts are centred vertically above it.
 */
package com.hc360.myhealth.hra.initial.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import com.hc360.uicommons.components.appPrimaryButton
import com.hc360.uicommons.foundation.AppTheme
import com.hc360.myhealth.R

@Composable
fun EldaRioAssessmentSubmittedFeedbackContent(onButtonClick: () -> Unit) {
    // Fills the whole screen and paints it in the theme background colour with a plain rectangle.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background, RectangleShape),
    ) {
        // The image and texts scroll in the space left above the button.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(horizontal = Dimens.dp32)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.app_tick_success),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            // Title and message both span the full width and centre their text. They differ only
            // in theme style, title against body, and both use the primary text colour.
            Text(
                text = stringResource(R.string.assessment_feedback_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title.copy(color = AppTheme.colors.primaryTextColor),
            )
            Text(
                text = stringResource(R.string.assessment_feedback_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.copy(color = AppTheme.colors.primaryTextColor),
            )
        }
        // Padding of dp32 on every side keeps the button clear of the screen edges and of the
        // scrolling content.
        appPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.dp32),
            text = R.string.got_it,
            onClick = onButtonClick,
        )
    }
}
