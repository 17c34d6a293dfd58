package com.hc360.onboarding.login

import G.g_2
import G.h
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.y_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.platform.s0_2
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.viewEvents
import kotlin.coroutines.EmptyCoroutineContext
import login.ui.LoginViewState

class LoginFragment : Hilt_LoginFragment() {

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView(N.a_2.c(true, -328373595) { composer: h, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as d_2).d0()) {
            (composer as d_2).w0()
        } else {
            val scaffoldState = s0_2.a(composer)
            val composerImpl = composer as d_2

            // Hiding the sheet also hides the keyboard
            composerImpl.E0(1157296644)
            val keyboardChanged = composerImpl.r(scaffoldState)
            var confirmStateChange = composerImpl.g0()
            // Rebuilt only when scaffoldState changed or nothing is stored yet, so the sheet state
            // gets the same callback across recompositions.
            if (keyboardChanged || confirmStateChange === g_2.a()) {
                // Always returns true, so no sheet transition is ever refused; hiding only adds
                // the side effect.
                confirmStateChange = { value: ModalBottomSheetValue ->
                    if (value == ModalBottomSheetValue.Hidden) {
                        scaffoldState?.a()
                    }
                    true
                }
                composerImpl.R0(confirmStateChange)
            }
            composerImpl.J(false)
            @Suppress("UNCHECKED_CAST")
            val modalSheetState = y_2.h(
                ModalBottomSheetValue.Hidden,
                null,
                confirmStateChange as (ModalBottomSheetValue) -> Boolean,
                false,
                composerImpl,
                10,
            )

            val rememberedScope = p.a_2.i(composerImpl, 773894976, -492369756)
            // Created once and kept in the slot; later recompositions reuse the stored holder and
            // its scope.
            val scopeHolder = if (rememberedScope === g_2.a()) {
                p.a_2.g(j_2.i(EmptyCoroutineContext, composerImpl), composerImpl)
            } else {
                rememberedScope
            }
            composerImpl.J(false)
            val coroutineScope = (scopeHolder as androidx.compose.runtime.g_2).d()
            composerImpl.J(false)

            viewEvents(viewModel.events, composerImpl, 72)

            // Tied to viewLifecycleOwner, so the callback is dropped when the view is destroyed,
            // not when the fragment is.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                LoginBackCallback(
                    modalSheetState,
                    coroutineScope,
                    this@LoginFragment
                )
            )

            // The state value is read on every composition, and user actions are passed straight
            // back to the view model.
            screenContent(
                modalSheetState,
                f_2.c(viewModel.state, composerImpl).value as LoginViewState,
                { viewModel.onUserInteract(it) },
                composerImpl,
                72,
            )
        }
    })
}
