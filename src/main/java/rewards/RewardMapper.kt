/*
 * Maps the API's reward and challenge transport objects to the app's entities. toReward converts
 * the reward type through toRewardType and maps each completion-validation field to its entity
 * enum. toChallenge reuses the shared challenge mapper and then replaces the id with the one
 * passed in.
 */
package rewards

import com.hc360.entities.Challenge
import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.CompletionValidationType
import com.hc360.entities.Reward
import com.hc360.entities.RewardType
import com.hc360.openapi.data.ChallengeTransportDTO
import com.hc360.openapi.data.CompletionStatusDTO
import com.hc360.openapi.data.RewardDTO
import com.hc360.openapi.data.RewardTypeDTO
import com.hc360.openapi.data.ValidationTypeDTO
import mapper.toChallengeModel
import java.util.UUID

object RewardMapper {
    /**
     * This when has no else branch, so a new RewardTypeDTO value fails compilation until it is
     * mapped here.
     */
    fun toRewardType(dto: RewardTypeDTO): RewardType = when (dto) {
        RewardTypeDTO.RewardTypePoint -> RewardType.POINT
        RewardTypeDTO.RewardTypeCash -> RewardType.CASH
    }

    /**
     * The JVM name is needed because this extension compiles to toRewardType(RewardTypeDTO), the
     * same signature as the function above.
     */
    @JvmName("rewardTypeOf")
    fun RewardTypeDTO.toRewardType(): RewardType = toRewardType(this)

    /**
     * The reward of a to-do or activity. Without a completion validation it is on the honor
     * system and not yet submitted.
     */
    fun toReward(dto: RewardDTO): Reward = Reward(
        type = toRewardType(dto.type),
        amount = dto.amount.toFloat(),
        validationType = when (dto.completionValidation?.type) {
            // The type is also null when a validation is present without a type, and that case
            // falls to the honor system too.
            ValidationTypeDTO.ValidationTypeDefault, null -> CompletionValidationType.HONOR_SYSTEM
            ValidationTypeDTO.ValidationTypeAdminApproval -> CompletionValidationType.ADMIN_APPROVAL
            ValidationTypeDTO.ValidationTypeAutoApproval -> CompletionValidationType.AUTO_APPROVAL
            ValidationTypeDTO.ValidationTypeAdminUpload -> CompletionValidationType.ADMIN_UPLOAD
        },
        validationStatus = when (dto.completionValidation?.status) {
            // A validation present without a status also reads as not submitted.
            CompletionStatusDTO.CompletionStatusNotSubmitted, null -> CompletionValidationStatus.NOT_SUBMITTED
            CompletionStatusDTO.CompletionStatusSubmitted -> CompletionValidationStatus.SUBMITTED
            CompletionStatusDTO.CompletionStatusAccepted -> CompletionValidationStatus.ACCEPTED
            CompletionStatusDTO.CompletionStatusDeclined -> CompletionValidationStatus.DECLINED
            CompletionStatusDTO.CompletionStatusCompleted -> CompletionValidationStatus.COMPLETED
        },
    )

    /**
     * A challenge that earns rewards, as a point cap lists it (no signed-in user to compare the
     * author with).
     */
    fun toChallenge(dto: ChallengeTransportDTO, id: UUID): Challenge = dto.toChallengeModel(null).copy(id = id)
}
