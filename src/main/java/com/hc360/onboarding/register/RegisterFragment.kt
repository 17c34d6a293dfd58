/*
 * Runs the registration flow as a Compose screen inside a fragment, tying a view model's state to
 * a pager of register screens. Each composition collects the view state, hands the navigation
 * company code to the view model and works out whether the user is at the start of the flow. The
 * fragment moves the pager itself: verified users are moved past page 0, and Next either asks the
 * view model to advance, saves credentials to the system and scrolls on, or registers on the last
 * page. Back is handled by a callback on the activity dispatcher and by the on-screen button, and
 * a photo picker feeds a checked file path to the view model as the avatar.
 */
package com.hc360.onboarding.register

import androidx.compose.ui.platform.AndroidUiDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.CredentialManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.hc360.entities.LoginCredentials
import com.hc360.onboarding.utils.SystemCredentialManager
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.onboarding.register.RegisterAction
import app.onboarding.register.RegisterFragmentArgs
import app.onboarding.register.RegisterUpdate
import app.onboarding.register.SimpleInteraction
import app.onboarding.register.UpdateAvatar
import utils.verifyUri

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    private val args: RegisterFragmentArgs by navArgs()

    private val viewModel: RegisterViewModel by viewModels()

    /**
     * Recomputed on every composition; the on-screen back button leaves the screen instead of
     * paging back while it is true.
     */
    internal var isFirstPage = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            val viewState by viewModel.viewState.collectAsState()
            val pagerState = rememberPagerState()
            // The lambda always returns true, so every sheet change is allowed; a change to hidden
            // also tells the view model the sheet closed.
            val modalBottomSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = {
                    if (it == ModalBottomSheetValue.Hidden) viewModel.onUserInteract(SimpleInteraction.CLOSE_BOTTOM_SHEET)
                    true
                }
            )
            val coroutineScope = rememberCoroutineScope()
            // A cancelled pick gives a null uri and does nothing; if verifyUri returns null the
            // avatar is left unchanged.
            val photoPickerLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia(),
                onResult = { uri ->
                    if (uri != null) {
                        verifyUri(context = requireContext(), uri = uri)
                            ?.let { file ->
                                viewModel.onUserInteract(UpdateAvatar(url = file.absolutePath))
                            }
                    }
                }
            )

            val companyCode = args.companyCode
            // This runs on every recomposition, so the view model receives the same company code
            // many times and must accept repeats.
            viewModel.onCompanyCodeChanged(companyCode)

            // True when the user is unverified (any page) or is on page 1; for example, verified
            // on page 1 gives true, verified on page 2 gives false.
            isFirstPage = !viewState.isUserVerified || pagerState.currentPage == 1

            // A verified user skips the first page
            val skipFirstPage = pagerState.currentPage == 0 && viewState.isUserVerified
            // Keyed on the flag, so the effect restarts only when it flips; the scroll runs in the
            // fragment's lifecycle scope, so leaving the effect does not cancel it.
            LaunchedEffect(skipFirstPage) {
                if (skipFirstPage) {
                    lifecycleScope.launch(AndroidUiDispatcher.Main) { pagerState.animateScrollToPage(1) }
                }
            }

            LaunchedEffect(pagerState.currentPage) {
                // The page index picks a RegisterScreen entry, so the pager must never show more
                // pages than that enum has entries.
                viewModel.onUserInteract(RegisterUpdate(screen = RegisterScreen.values()[pagerState.currentPage], viewState = viewState))
            }

            var loginCredentials by remember { mutableStateOf<LoginCredentials?>(null) }

            val context = LocalContext.current
            val credentialManager = remember { CredentialManager.create(context) }

            // Keeps the username and password from each RegisterUpdate before forwarding it, so
            // the Next handler has the latest values to save.
            val onUserInteractUpdate = { userUpdatesGathering: RegisterAction ->

                if (userUpdatesGathering is RegisterUpdate) {
                    loginCredentials = with(userUpdatesGathering.viewState) {
                        LoginCredentials(
                            username = this.userEditable.username,
                            password = this.userEditable.password,
                        )
                    }
                }

                viewModel.onUserInteract(userUpdatesGathering)
            }
            SetupViewEvents(viewModel.eventFlow)

            // Keyed on Unit, so the callback is added once; removing it on dispose keeps a
            // recreated composition from stacking a second callback.
            DisposableEffect(Unit) {
                val backCallback = RegisterFragmentBackCallback(
                    sheetState = modalBottomSheetState,
                    scope = coroutineScope,
                    fragment = this@RegisterFragment,
                    pagerState = pagerState,
                )
                requireActivity()
                    .onBackPressedDispatcher
                    .addCallback(
                        owner = viewLifecycleOwner,
                        onBackPressedCallback = backCallback,
                    )
                onDispose { backCallback.remove() }
            }

            ScreenContent(
                viewState = viewState,
                pagerState = pagerState,
                sheetState = modalBottomSheetState,
                onAvatarClick = {
                    photoPickerLauncher.launch(input = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                onUserInteract = onUserInteractUpdate,
                onBackClick = {
                    if (isFirstPage) {
                        // popBackStack returns false when there is nothing to pop, and then the
                        // whole activity is finished.
                        if (!findNavController().popBackStack())
                            activity?.finish()
                    }
                    else {
                        lifecycleScope.launch(AndroidUiDispatcher.Main) {
                            // Steps back one page, e.g. from page 2 to 1; page 0 is never the
                            // target here because page 1 counts as the first page.
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    }
                },
                onNextClick = {
                    if (!viewState.isUserVerified)
                        viewModel.onUserInteract(SimpleInteraction.NEXT)
                    else {
                        // On the last page Next registers instead of scrolling.
                        if (pagerState.currentPage == pagerState.pageCount - 1) {
                            viewModel.onUserInteract(SimpleInteraction.REGISTER)
                        }
                        else {
                            // Credentials are offered to the system only when leaving the
                            // GENERAL_CONTENT page; the values are null if no RegisterUpdate has
                            // arrived yet.
                            if (pagerState.currentPage == RegisterScreen.GENERAL_CONTENT.ordinal) {
                                coroutineScope.launch {
                                    SystemCredentialManager.saveCredentialsToSystem(
                                        context,
                                        credentialManager,
                                        username = loginCredentials?.username,
                                        password = loginCredentials?.password
                                    )
                                }
                            }

                            // Scrolls in the fragment's lifecycle scope, as the other page moves
                            // do, rather than in the composition scope used for saving.
                            lifecycleScope.launch(AndroidUiDispatcher.Main) {
                                pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
                            }
                        }
                    }
                },
            )
        }
    }
}
