/*
 * Compose UI for the registration flow. ScreenContent builds six page composables that share one
 * bottom button, and wraps a top bar and RegisterContent inside a modal bottom sheet layout. It
 * picks the sheet body from viewState.bottomSheetType. RegisterContent draws a progress bar above
 * the HorizontalPager. BottomSheetSupportContactDialog is the support-contact body used for two
 * sheet types. User input leaves only through onUserInteract, onNextClick, onAvatarClick and
 * onBackClick. A LaunchedEffect opens the sheet whenever bottomSheetType changes to a value other
 * than NONE.
 */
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
import com.hc360.uicommons.components.AppLinkText as LinkText
import com.hc360.uicommons.components.AppBottomSheetLayout as ModalSheetLayout
import com.hc360.uicommons.components.AppResourceText as ResourceText
import com.hc360.uicommons.components.appLinearProgress
import com.hc360.uicommons.foundation.LocalExtendedColors as LocalAppColors
import com.hc360.uicommons.foundation.LocalExtendedTypographies as LocalAppTypography
import links.LinkSpan as Link
import app.onboarding.register.DEFAULT_BIRTHDAY_DATE
import app.onboarding.register.RegisterViewState
import app.theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.SimpleInteraction
import com.hc360.onboarding.R
import com.hc360.onboarding.register.content.AdditionalData1Content
import com.hc360.onboarding.register.content.AdditionalData2Content
import com.hc360.onboarding.register.content.GeneralContent
import com.hc360.onboarding.register.content.InterestsContent
import com.hc360.onboarding.register.content.MyMotivationContent
import com.hc360.onboarding.register.content.UserVerificationContent
import com.hc360.uicommons.components.AppPrimaryButton
import com.hc360.uicommons.components.AppTopBar
import com.hc360.uicommons.components.DatePickerWheels
import java.util.Date

/**
 * Composable for the support contact content of the bottom sheet.
 */
@Composable
fun BottomSheetSupportContactDialog(
    title: Int,
    description: Int
) {
    // Scrollable so long descriptions still fit in the sheet on small screens.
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
        // Fixed-size image with a null content description, so accessibility services treat it as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.img_forgot_company_code),
            contentDescription = null,
            modifier = Modifier.size(width = 183.dp, height = 132.dp)
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        // The description goes to ResourceText as a raw resource id, while the title is resolved
        // here with stringResource.
        ResourceText(
            textRes = description,
            style = LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        Text(
            text = stringResource(id = R.string.support_email_label),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodySmall
        )
        // Email.
        val email = stringResource(id = R.string.support_email)
        // The shown text and the link text are the same string, so the whole address is the link,
        // built with a mailto: URI.
        LinkText(
            Modifier.fillMaxWidth(),
            email,
            listOf(Link(email, "support-email", "mailto:$email")),
            LocalAppTypography.current.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.spacingMedium))
        Text(
            text = stringResource(id = R.string.support_phone_label),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodySmall
        )
        // Phone number.
        val phone = stringResource(id = R.string.support_phone)
        // Same pattern as the email link, with a tel: URI for the phone number.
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
    // Progress is (currentPage + 1) / pageCount. With six pages, page 0 gives about 0.17 and page
    // 5 gives 1.0, so the bar is full on the last page.
    Column(modifier = Modifier.fillMaxSize()) {
        // Progress through the pages.
        appLinearProgress(
            Modifier
                .fillMaxWidth()
                .height(5.dp),
            progressColor = LocalAppColors.current.primary,
            progress = 1.0f / pagerState.pageCount * (pagerState.currentPage + 1),
            durationMillis = 200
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
    onUserInteract: (RegisterAction) -> Unit,
    onNextClick: () -> Unit,
    onAvatarClick: () -> Unit,

) {
    // The date last picked on the wheels, shown again when the wheels reopen.
    val birthday = remember { mutableStateOf(DEFAULT_BIRTHDAY_DATE) }
    // The controller may be null, hence the safe calls. The keyboard is hidden before Next runs
    // and before a sheet opens.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The button under every page: "Create account" on the last page, "Next" before it.
    val nextButton: @Composable () -> Unit = {
        AppPrimaryButton(
            modifier = Modifier
                .imePadding()
                .padding(top = Dimens.dp24, bottom = Dimens.dp32)
                .padding(horizontal = Dimens.dp16),
            enabled = viewState.nextPageEnabled,
            text = stringResource(
                if (pagerState.currentPage == pagerState.pageCount - 1) R.string.create_account else R.string.next
            ),
            iconRes = R.drawable.ic_arrow_forward,
            loading = viewState.isLoading,
            onClick = {
                keyboardController?.hide()
                onNextClick()
            }
        )
    }

    // One page per RegisterScreen entry, in its order.
    val pages = listOf<@Composable (RegisterViewState) -> Unit>(
        { state ->
            UserVerificationContent(state, nextButton, onUserInteract) {
                // The date field does not open the sheet itself. It sends SHOW_DATE_PICKER, and
                // this screen shows the sheet only from the LaunchedEffect below, once
                // viewState.bottomSheetType changes.
                onUserInteract(SimpleInteraction.SHOW_DATE_PICKER)
            }
        },
        { state -> GeneralContent(state, nextButton, onUserInteract) },
        { state -> AdditionalData1Content(state, nextButton, onAvatarClick) },
        { state -> AdditionalData2Content(state, nextButton, onUserInteract) },
        { state -> InterestsContent(state, nextButton, onUserInteract) },
        { state -> MyMotivationContent(state, nextButton, onUserInteract) }
    )

    // Each date picked on the wheels is sent at once as the birthday of the census credentials.
    ModalSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (viewState.bottomSheetType) {
                // NONE renders an empty sheet body.
                BottomSheetTypes.NONE -> Unit
                BottomSheetTypes.CENSUS_FORGOT_DATA -> BottomSheetSupportContactDialog(
                    R.string.dialog_census_forgot_data_contact_title,
                    R.string.dialog_census_forgot_data_contact_message
                )
                // The user-conflict sheet pairs its own title with the no-credentials sign-in
                // suggestion message.
                BottomSheetTypes.CENSUS_USER_CONFLICT -> BottomSheetSupportContactDialog(
                    R.string.dialog_census_user_conflict_contact_title,
                    R.string.dialog_census_no_creds_suggest_sign_in_message
                )
                BottomSheetTypes.DATE_PICKER_WHEELS -> {
                    // A stored dateOfBirth is epoch milliseconds wrapped in a Date; null falls
                    // back to DEFAULT_BIRTHDAY_DATE.
                    val initialDate = viewState.credentials.dateOfBirth?.let { Date(it) } ?: DEFAULT_BIRTHDAY_DATE
                    // maxDate is the current time, so future dates cannot be picked, and no
                    // minimum is passed. Each pick updates the birthday state and sends a copy of
                    // viewState whose credentials carry date.time, in milliseconds.
                    DatePickerWheels(
                        selectedDate = birthday,
                        minDate = null,
                        maxDate = Date(),
                        initialDate = initialDate,
                        onDateSelected = { date ->
                            birthday.value = date
                            onUserInteract(
                                RegisterUpdate(
                                    RegisterScreen.USER_VERIFICATION,
                                    viewState.copy(credentials = viewState.credentials.copy(dateOfBirth = date.time))
                                )
                            )
                        }
                    )
                }
            }
        },
        content = {
            Column(verticalArrangement = Arrangement.Top) {
                // The title is empty; the back icon calls onBackClick.
                AppTopBar(
                    navIconRes = R.drawable.ic_back,
                    onNavigationClick = onBackClick,
                    title = ""
                )
                // The same viewState goes to every page through RegisterContent, so all pages
                // redraw from one state.
                RegisterContent(pages, viewState, pagerState)
            }
        }
    )

    // The effect is keyed on the type, so it reruns only when the type changes. If the user
    // dismisses a CENSUS_FORGOT_DATA sheet and the type stays the same, the sheet does not reopen
    // until the type changes.
    val bottomSheetType = viewState.bottomSheetType
    // Show bottom sheet if determined by view state.
    LaunchedEffect(bottomSheetType) {
        // NONE means no sheet. In that case nothing is shown, and an open sheet is not hidden
        // here.
        if (viewState.bottomSheetType != BottomSheetTypes.NONE) {
            // The keyboard goes down first so it does not stay over the sheet.
            keyboardController?.hide()
            // show() suspends in the effect's coroutine, and a change of type cancels it
            // mid-animation.
            sheetState.show()
        }
    }
}
