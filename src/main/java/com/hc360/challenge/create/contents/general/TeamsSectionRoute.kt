/*
 * Callable object whose @Composable invoke renders TeamsSection for the model given at
 * construction.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable
import app.account.ChallengeDetailEditable

internal class TeamsSectionRoute(
    private val model: ChallengeDetailEditable
) {
    @Composable
    operator fun invoke() {
        TeamsSection(model)
    }
}
