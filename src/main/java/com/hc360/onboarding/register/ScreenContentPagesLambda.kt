/*
 * Draws the primary button under the registration pager. Its label and accessibility description
 * switch to account creation on the last page. The loading spinner and enabled state follow the
 * view state. A click hides the software keyboard, if one is available, and then calls
 * onNextClick. The composer and changed arguments are not read.
 */
package com.hc360.onboarding.register

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.onboarding.register.RegisterViewState
import app.theme.Dimens
import com.google.accompanist.pager.PagerState
import com.hc360.uicommons.components.AppPrimaryButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScreenContentPagesLambda(
    private val pagerState: PagerState,
    private val viewState: RegisterViewState,
    private val keyboardController: SoftwareKeyboardController?,
    private val onNextClick: Function0<Unit>
) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // On the last page the button creates the account instead of advancing
        AppPrimaryButton(
            modifier = Modifier
                .imePadding()
                .padding(top = Dimens.dp24, bottom = Dimens.dp32)
                .padding(horizontal = Dimens.dp16)
                .semantics(mergeDescendants = false) {
                    // The last page is currentPage == pageCount - 1. With pageCount 5, page 4 gets
                    // "Create Account Button" and pages 0 to 3 get "Next Button". With pageCount 0
                    // the test compares against -1 and never matches.
                    contentDescription =
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            "Create Account Button"
                        } else {
                            "Next Button"
                        }
                },
            text = stringResource(
                id = if (pagerState.currentPage == pagerState.pageCount - 1) {
                    // Uses the same last-page test as the description, so the label and the
                    // description always agree.
                    R.string.create_account
                } else {
                    // Any page before the last shows the next label, with the same forward-arrow
                    // icon.
                    R.string.next
                }
            ),
            iconRes = R.drawable.ic_arrow_forward,
            loading = viewState.isLoading,
            enabled = viewState.nextPageEnabled,
            onClick = {
                keyboardController?.hide()
                onNextClick()
            }
        )
    }
}
