/*
 * A login screen fragment that hosts a Compose UI. It keeps a modal bottom-sheet state and
 * forwards the view model's event flow to SetupViewEvents. While the composition is alive, it
 * registers a back-press callback built from the sheet state and coroutine scope. ScreenContent
 * receives the current view state and sends user interactions back to the view model.
 */
package com.hc360.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.SetupViewEvents
import com.hc360.uicommons.extensions.composeView

class LoginFragment : Hilt_LoginFragment() {

    /**
     * Created lazily on first access and obtained through the Hilt factory from the base class.
     */
    private val viewModel: LoginViewModel by viewModels()

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // The controller may be null, in which case hiding the sheet leaves the keyboard as it is.
        val keyboardController = LocalSoftwareKeyboardController.current

        // Hiding the sheet also hides the keyboard
        // Always returns true, so no sheet transition is ever refused; hiding only adds the side
        // effect.
        val modalSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { value: ModalBottomSheetValue ->
                if (value == ModalBottomSheetValue.Hidden) {
                    keyboardController?.hide()
                }
                true
            },
        )

        // Created once and kept across recompositions.
        val coroutineScope = rememberCoroutineScope()

        SetupViewEvents(viewModel.eventFlow)

        // The Unit key never changes, so the callback is registered once and not again on
        // recomposition.
        DisposableEffect(Unit) {
            val backCallback = LoginBackCallback(
                modalSheetState,
                coroutineScope,
                this@LoginFragment
            )
            // Tied to viewLifecycleOwner, so the callback is also dropped when the fragment's view
            // is destroyed. onDispose removes it earlier if the composable leaves the composition
            // first.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backCallback
            )
            onDispose { backCallback.remove() }
        }

        // collectAsState recomposes ScreenContent each time viewState emits a new value. Each
        // interaction is passed unchanged to onUserInteract.
        ScreenContent(
            modalSheetState,
            viewModel.viewState.collectAsState().value,
            { viewModel.onUserInteract(it) },
        )
    }
}
