/*
 * Wraps CheckpointsSection as a callable object whose @Composable invoke renders the model given
 * at construction.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable
import app.account.ChallengeDetailEditable

internal class CheckpointsSectionRoute(
    private val model: ChallengeDetailEditable
) {
    @Composable
    operator fun invoke() {
        CheckpointsSection(model)
    }
}
