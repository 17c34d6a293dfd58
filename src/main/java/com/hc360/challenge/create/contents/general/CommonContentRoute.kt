/*
 * Function2 over a Composer and an Int that renders CommonContent with the model, the body
 * composable and the update callback fixed at construction. Both call arguments go unused.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable
import app.challenge.view.ChallengeAction

internal class CommonContentRoute(
    private val model: ChallengeDetailEditable,
    private val body: @Composable () -> Unit,
    private val onUpdate: (ChallengeAction) -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int
    ) {
        CommonContent(model, body, onUpdate)
    }
}
