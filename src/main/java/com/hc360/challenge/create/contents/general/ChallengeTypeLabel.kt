/*
 * Turns a challenge type into its display name, giving an empty string for null.
 */
package com.hc360.challenge.create.contents.general

import androidx.compose.runtime.Composable
import com.hc360.entities.ChallengeType
import labels.displayName

object ChallengeTypeLabel {

    @Composable
    operator fun invoke(type: ChallengeType?): String = type?.displayName().orEmpty()

}
