/*
 * Parcelable reward that pairs a RewardType and Float amount with how completion is validated and
 * the current validation status.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    val type: RewardType,
    val amount: Float,
    val validationType: CompletionValidationType,
    val validationStatus: CompletionValidationStatus
) : Parcelable {

    companion object {
        /**
         * Sample cash reward of 123, accepted under honor-system validation.
         */
        val mock = Reward(
            RewardType.CASH,
            123f,
            CompletionValidationType.HONOR_SYSTEM,
            CompletionValidationStatus.ACCEPTED
        )
    }
}
