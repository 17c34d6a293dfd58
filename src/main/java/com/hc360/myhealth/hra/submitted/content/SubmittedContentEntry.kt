package com.hc360.myhealth.hra.submitted.content

import androidx.compose.runtime.Composable
import eldario.EldaRioAssessmentSubmittedViewState
import eldario.UserInteract

/** The submitted answers as their fragment shows them: retry goes to onUserInteract, back to onBack. */
@Composable
fun Content(
    viewState: EldaRioAssessmentSubmittedViewState,
    onUserInteract: (UserInteract) -> Unit,
    onBack: () -> Unit,
) = EldaRioAssessmentSubmittedContent(viewState = viewState, onEvent = onUserInteract, onAction = onBack)
