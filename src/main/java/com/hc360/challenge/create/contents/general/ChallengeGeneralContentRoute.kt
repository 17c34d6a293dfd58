package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composer
import app.account.ChallengeDetailEditable
import app.challenge.view.UpdateChallenge

internal class ChallengeGeneralContentRoute(
    private val challenge: ChallengeDetailEditable,
    private val onCategoryClick: () -> Unit,
    private val showCategories: Boolean,
    private val onImagePickerClick: () -> Unit,
    private val onUpdate: (UpdateChallenge) -> Unit
) : Function2<Composer?, Int, Unit> {
    /**
     * Renders from the values captured at construction. If challenge or showCategories changes, a
     * new instance is needed, because nothing is re-read per call.
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        ChallengeGeneralContent(
            challenge = challenge,
            onCategoryClick = onCategoryClick,
            showCategories = showCategories,
            onImagePickerClick = onImagePickerClick,
            onUpdate = onUpdate,
        )
    }
}
