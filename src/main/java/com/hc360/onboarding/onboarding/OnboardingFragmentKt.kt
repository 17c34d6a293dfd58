/*
 * Builds the onboarding pager. PageOnboardingContent lays out one static page: an image, a
 * centered title, a message and an optional subtitle in a padded column. OnboardingContent puts
 * page composables in a list and hands them to a HorizontalPager driven by the caller's
 * PagerState. The caller owns that state, so it can read or move the current page. The page count
 * depends on the platform version: Android 13 (TIRAMISU) and newer get one extra page at the end.
 * onFinish is passed only into the two last content blocks.
 */
package com.hc360.onboarding.onboarding

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import com.hc360.uicommons.imageFromResource
import app.theme.Dimens

/**
 * Page content displaying the given image, texts and subtitle if present.
 * @param imageResId Resource id of the image.
 * @param titleResId Resource id of the title text.
 * @param messageResId Resource id of the message text.
 * @param subtitleResId Resource id of the optional subtitle.
 * @param imagePadding Padding around the image. Default is 0.
 */
@Composable
internal fun PageOnboardingContent(
    @DrawableRes imageResId: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes subtitleResId: Int? = null,
    imagePadding: Dp = 0.dp
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.spacingMedium)
            .padding(bottom = Dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top gap so the image does not touch the top edge of the page.
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        // fillMaxWidth with ContentScale.Fit scales the image to the column width and keeps its
        // aspect ratio; imagePadding then shrinks it equally on every side.
        imageFromResource(
            imageResId = imageResId,
            modifier = Modifier
                .fillMaxWidth()
                .padding(imagePadding),
            contentScale = ContentScale.Fit
        )

        Text(
            text = stringResource(titleResId),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleLarge
        )
        // A Spacer sized by top padding is spacingSmall tall, because padding adds to its size.
        Spacer(modifier = Modifier.padding(top = Dimens.spacingSmall))
        Text(
            text = stringResource(messageResId),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge
        )
        // The subtitle and its spacer are emitted only for a non-null id, so a page without a
        // subtitle ends right after the message with no trailing gap.
        subtitleResId?.let {
            Spacer(modifier = Modifier.padding(top = Dimens.spacingSmall))
            Text(
                text = stringResource(it),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodySmall
            )
        }
    }
}

/**
 * Onboarding content to display.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingContent(
    pagerState: PagerState,
    onFinish: () -> Unit
) {
    // Build page list.
    val pages = mutableListOf<@Composable () -> Unit>(
        OnboardingFragmentLambda1,
        OnboardingFragmentLambda2,
        OnboardingFragmentLambda3,
        OnboardingFragmentLambda4,
        { PagesTabsContentBlock(onFinish)() }
    )
    // Only on API 33 and above is a sixth page appended; below that the pager has five pages.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        pages.add { TabsContentBlock(onFinish)() }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The count is read from the list, so the pager follows the list size, and page index n
        // renders pages[n].
        HorizontalPager(count = pages.size, state = pagerState) { page ->
            pages[page]()
        }
    }
}
