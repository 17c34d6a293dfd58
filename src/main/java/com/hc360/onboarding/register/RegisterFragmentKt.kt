package com.hc360.onboarding.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.LinkText
import com.hc360.uicommons.components.ModalSheetLayout
import com.hc360.uicommons.components.ResourceText
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.foundation.LocalExtendedColors as LocalAppColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import app.chart.Link
import app.onboarding.register.DEFAULT_BIRTHDAY_DATE
import app.onboarding.register.RegisterViewState
import app.theme.Dimens

/**
 * Composable for the support contact content of the bottom sheet.
 */
@Composable
fun BottomSheetSupportContactDialog(
    title: Int,
    description: Int
) {
    // The column scrolls so the contact details stay reachable when the sheet is shorter than its
    // content.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleMedium
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        // The image has a fixed 183x132 dp size and no content description, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = 2131230858),
            contentDescription = null,
            modifier = Modifier.size(width = 183.dp, height = 132.dp)
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        ResourceText(
            textResId = description,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        Text(
            text = stringResource(id = 2131951958),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodySmall
        )
        // Email.
        val email = stringResource(id = 2131951847)
        // The whole address is one link: it is the displayed text and, with the mailto: scheme,
        // the target.
        LinkText(
            Modifier.fillMaxWidth(),
            email,
            listOf(Link(email, "support-email", "mailto:$email")),
            LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        Text(
            text = stringResource(id = 2131952573),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodySmall
        )
        // Phone number.
        val phone = stringResource(id = 2131951848)
        // The whole number is one link that uses the tel: scheme.
        LinkText(
            Modifier.fillMaxWidth(),
            phone,
            listOf(Link(phone, "support-phone", "tel:$phone")),
            LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.spacingLarge))
    }
}

/**
 * Content of registration/onboarding screen.
 * @param pages Pages to display in the pager.
 * @param viewState Register fragment view state.
 * @param pagerState State of the pager to display.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun RegisterContent(
    pages: List<@Composable (RegisterViewState) -> Unit>,
    viewState: RegisterViewState,
    pagerState: PagerState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Progress through the pages.
        appLinearProgress(
            Modifier
                .fillMaxWidth()
                .height(5.dp),
            LocalAppColors.current.primary,
            1.0f / pagerState.pageCount * (pagerState.currentPage + 1),
            200
        )
        // weight(1f) gives the pager all the height left below the 5 dp progress bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(LocalAppColors.current.background)
        ) {
            // Swiping works only when the next page is enabled and isUserVerified is exactly
            // false. A verified user or a null value turns swiping off.
            HorizontalPager(
                count = pages.size,
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = viewState.nextPageEnabled && viewState.isUserVerified == false
            ) { page ->
                pages[page](viewState)
            }
        }
    }
}

/**
 * Registration/onboarding screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ScreenContent(
    viewState: RegisterViewState,
    pagerState: PagerState,
    sheetState: ModalBottomSheetState,
    onBackClick: () -> Unit,
    onUserInteract: (event: RegisterScreenEvent) -> Unit,
    onNextClick: () -> Unit,
    onSkipClick: () -> Unit,

) {
    // This is remembered so it survives recomposition. It is handed to the sheet as a
    // MutableState.
    val isFirstSheetShow = remember { mutableStateOf(true) }
    // The sheet writes this local through onBirthdayChange, and onDismiss reads it back. Both
    // lambdas capture the same variable.
    var birthday = DEFAULT_BIRTHDAY_DATE
    val keyboardController = LocalSoftwareKeyboardController.current

    // Header shared by the pages.
    val pageHeader: @Composable () -> Unit = {
        RegisterPageHeader(pagerState, viewState, keyboardController, onSkipClick)
    }
    // The lambda is keyed on onUserInteract, so step 0 gets the same instance until that callback
    // changes.
    val onHelpClick = remember(onUserInteract) {
        { onUserInteract(RegisterScreenEvent.HelpClicked) }
    }

    // List of composable functions for pager.
    val pages = listOf<@Composable (RegisterViewState) -> Unit>(
        { state ->
            RegisterStep(
                step = 0,
                viewState = state,
                header = pageHeader,
                onUserInteract = onUserInteract,
                onHelpClick = onHelpClick
            )
        },
        { state -> RegisterStep(step = 1, viewState = state, header = pageHeader, onUserInteract = onUserInteract) },
        { state -> RegisterStep(step = 2, viewState = state, header = pageHeader, onBackClick = onBackClick) },
        { state -> RegisterStep(step = 3, viewState = state, header = pageHeader, onUserInteract = onUserInteract) },
        { state -> RegisterStep(step = 4, viewState = state, header = pageHeader, onUserInteract = onUserInteract) },
        { state -> RegisterStep(step = 5, viewState = state, header = pageHeader, onUserInteract = onUserInteract) }
    )

    // On dismiss, the sheet type that closed is reported along with the current birthday.
    ModalSheetLayout(
        sheetState = sheetState,
        onDismiss = {
            onUserInteract(RegisterScreenEvent.SheetClosed(viewState.bottomSheetType, birthday))
        },
        sheetContent = {
            RegisterBottomSheet(
                type = viewState.bottomSheetType,
                isFirstShow = isFirstSheetShow,
                birthday = birthday,
                onBirthdayChange = { birthday = it }
            )
        },
        content = {
            RegisterContent(pages, viewState, pagerState)
            NextButton(onClick = onNextClick)
        }
    )

    // The type is read once per composition to key the effect. The effect restarts only when this
    // value changes, so showing the same type again needs a change in between.
    val bottomSheetType = viewState.bottomSheetType
    // Show bottom sheet if determined by view state.
    LaunchedEffect(bottomSheetType) {
        // A null type means no sheet. In that case nothing is shown, and an open sheet is not
        // hidden here.
        if (viewState.bottomSheetType != null) {
            // The keyboard is hidden first so it does not stay over the sheet.
            keyboardController?.hide()
            // show() suspends until the animation ends. It is cancelled if the type changes
            // meanwhile.
            sheetState.show()
        }
    }
}
