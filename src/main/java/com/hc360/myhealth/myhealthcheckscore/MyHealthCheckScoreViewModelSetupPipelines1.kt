/*
 * Reloads on each beldaZa status-update or quiz-submitted bus event; collectLatest cancels any
 * unfinished reload when another event arrives.
 */
package com.hc360.myhealth.myhealthcheckscore

import app.events.AppEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

internal suspend fun MyHealthCheckScoreViewModel.setupPipelines() {
        merge(
            AppEventBus.beldaZaStatusUpdated,
            AppEventBus.myHealthQuizSubmitted,
        )
        .collectLatest { loadOrReload() }
}
