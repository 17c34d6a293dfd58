package com.hc360.myhealth.biometric.mibevel

import androidx.compose.runtime.Composable
import mibevel.BiometricSelectionNone
import mibevel.MibeVelViewState
import com.google.accompanist.pager.PagerState

internal class MibeVelContentLambda(
    private val pagerState: PagerState,
    private val state: MibeVelViewState,
    private val onPageSelected: (Int) -> Unit,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onSkip: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBiometricSelected: (BiometricSelectionNone) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onBack, onContinue, onSkip and onRetry all have type () -> Unit. Passing them out of
        // order still compiles, so keep MibeVelContent's order.
        MibeVelContent(
            pagerState,
            state,
            onPageSelected,
            onBack,
            onContinue,
            onSkip,
            onRetry,
            onBiometricSelected
        )
    }
}
