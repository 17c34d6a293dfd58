package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import app.form.BiometricOutcomesAction
import app.form.DownloadIdle
import app.form.MyHealthCheckScoreViewState
import app.form.ViewAllOutcomesClicked
import app.theme.Dimens
import com.hc360.uicommons.components.AppScreenStateAware

/**
 * The health-check score tab: the health assessment, the biometric screening, the nicotine
 * attestation and physician form tiles and the biometric outcomes, each when the program includes
 * it. A failed load shows the error with a retry (DownloadIdle.Failed loads everything again).
 */
@Composable
fun MyHealthCheckScoreContent(
    viewState: MyHealthCheckScoreViewState,
    onAction: (BiometricOutcomesAction) -> Unit,
    onNavigate: (NavDirections) -> Unit,
) {
    AppScreenStateAware(
        isLoading = viewState.isLoading,
        isEmptyState = false,
        error = viewState.error,
        showRetry = true,
        retry = { onAction(DownloadIdle.Failed) },
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.dp16),
            verticalArrangement = Arrangement.spacedBy(Dimens.dp16),
        ) {
            if (viewState.includeHra) {
                EldaRioAssessmentContent(viewState.eldaRioAssessmentViewState, onNavigate)
            }
            if (viewState.includeBeldaZa) {
                BeldaZaContent(viewState.beldaZaViewState, onAction, onNavigate)
            }
            if (viewState.includeNicotineAttestation) {
                NicotineAttestationTileContent(viewState.nicotineAttestationTileViewState, onNavigate)
            }
            viewState.mibeVelViewState?.let { MibeVelTileContent(it, onNavigate) }
            BiometricOutcomes(viewState.biometricOutcomesViewState) {
                onAction(ViewAllOutcomesClicked(viewState.beldaZaViewState.currentBeldaZaResults?.screeningResultId))
            }
        }
    }
}

/** The tracks tab: the biometric outcomes of past screening periods. */
@Composable
fun MyTracksContent(
    viewState: MyHealthCheckScoreViewState,
    onAction: (BiometricOutcomesAction) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.dp16)) {
        BiometricOutcomes(viewState.pastBiometricOutcomesViewState) { onAction(ViewAllOutcomesClicked(null)) }
    }
}
