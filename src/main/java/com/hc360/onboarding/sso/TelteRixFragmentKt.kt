/*
 * Draws a sign-in status screen: a logo, then either a retry button or a status message above a
 * looping loading animation. state.isRetryEnabled picks between the two branches.
 * isPendingApproval only selects which message text appears when the retry button is hidden.
 * onRetry is passed straight through to the button, so the caller owns all retry behaviour.
 */
package com.hc360.onboarding.sso

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.hc360.onboarding.R
import com.hc360.uicommons.ResourceImage
import com.hc360.uicommons.components.AppButton
import app.telterix.TelteRixViewState
import com.hc360.uicommons.foundation.AppTheme
import app.theme.Dimens

@Composable
fun LoadingView() {
    // The composition may be null while the raw resource is still loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_dots))
    Row {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(158.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
}


@Composable
fun TelteRixContent(
    state: TelteRixViewState,
    isPendingApproval: Boolean,
    onRetry: () -> Unit
) {

    // The Box fills the screen, and the Column sits at its default top-start position inside it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResourceImage(
                R.drawable.ic_logo,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.dp48 + Dimens.dp12),
                ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(Dimens.dp24))
            // When retry is enabled, the button replaces the message and the animation entirely.
            if (state.isRetryEnabled) {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.dp48),
                    onClick = { onRetry() },
                    text = stringResource(R.string.retry),
                    enabled = true, loading = false, leadingIcon = null, trailingIcon = null, outlined = false, primary = true
                )
            } else {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.dp24),
                    text = if (isPendingApproval)
                        stringResource(R.string.msg_sso_approval_pending)
                    else stringResource(R.string.msg_sso_signing_in),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.h4
                )
                Spacer(modifier = Modifier.height(Dimens.dp8))
                // The animation sits under the message only in the non-retry branch.
                LoadingView()
            }


        }


    }
}
