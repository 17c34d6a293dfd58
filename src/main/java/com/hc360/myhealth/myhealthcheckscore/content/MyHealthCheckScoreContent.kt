package com.hc360.myhealth.myhealthcheckscore.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.navigation.ActionOnlyNavDirections
import com.hc360.entities.TestKitStatus
import com.hc360.myhealth.R
import com.hc360.myhealth.coaching.CoachingTileContent
import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreAction.TestKitAction
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import app.form.BiometricOutcomesAction
import app.form.DownloadIdle
import app.form.MyHealthCheckScoreViewState
import app.form.ViewAllOutcomesClicked
import app.theme.Dimens
import com.hc360.uicommons.components.AppScreenStateAware
import com.hc360.uicommons.components.AppText
import com.hc360.uicommons.foundation.AppTheme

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
            TestKitTile(viewState, onAction)
            if (viewState.includeCoaching) {
                CoachingTileContent(onCoachingClick = { onNavigate(ActionOnlyNavDirections(R.id.navigation_coaching_hub)) })
            }
            BiometricOutcomes(viewState.biometricOutcomesViewState) {
                onAction(ViewAllOutcomesClicked(viewState.beldaZaViewState.currentBeldaZaResults?.screeningResultId))
            }
        }
    }
}

/**
 * The tracks tab: the past health check screen, whose picker over the past screening periods loads the picked period's
 * results (PastResultsSelected), shown with their date, score and outcomes; without past periods, its empty state. A failed
 * load shows the error with a retry.
 */
@Composable
fun MyTracksContent(
    viewState: MyHealthCheckScoreViewState,
    onAction: (BiometricOutcomesAction) -> Unit,
) {
    AppScreenStateAware(
        state = rememberScrollState(),
        isLoading = viewState.isLoading,
        isEmptyState = viewState.beldaZaViewState.pastPeriods.isEmpty(),
        error = viewState.error,
        showRetry = true,
        retry = MyPastHealthCheckScoreFailedCallback(onAction),
        emptyContent = { Column { MyPastHealthCheckScoreEmptyState() } },
    ) {
        Column(modifier = Modifier.padding(vertical = Dimens.dp16)) {
            with(MyPastHealthCheckScoreBody(viewState.beldaZaViewState, viewState.pastBiometricOutcomesViewState, onAction, onAction)) { invoke() }
        }
    }
}

/**
 * The at-home test kit: while it can be ordered, its tile opens the consent dialog, whose confirm marks the kit visited
 * and opens its link; once ordered, a tap on the tile opens the test kit information (the fax form of the current results).
 */
@Composable
private fun TestKitTile(viewState: MyHealthCheckScoreViewState, onAction: (BiometricOutcomesAction) -> Unit) {
    val dialogVisible = remember { mutableStateOf(false) }
    when (viewState.testKitViewState.status) {
        TestKitStatus.Available -> {
            TestKitContent(onClick = ShowDialogLambda(dialogVisible))
            TestKitDialog(dialogVisible, viewState.testKitViewState) { onAction(TestKitAction.ButtonClicked) }
        }
        TestKitStatus.Processing -> Column(
            modifier = if (viewState.beldaZaViewState.currentBeldaZaResults == null) Modifier
            else Modifier.clickable { onAction(TestKitAction.InfoClicked) },
        ) {
            TestKitHeader()
            viewState.testKitViewState.consentGivenText?.let { AppText(text = it, style = AppTheme.typography.body2) }
        }
        else -> Unit
    }
}
