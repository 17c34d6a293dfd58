/*
 * Converts a program pathway payload into PathwayDetails with its sections. Quiz status and media
 * provider are mapped by inline exhaustive whens, and the status by the shared toStatus.
 */
package mappers

import com.hc360.core.DateUtils
import com.hc360.entities.CompletionValidationStatus
import com.hc360.entities.CompletionValidationType
import com.hc360.entities.MediaProvider
import com.hc360.entities.PathwayDetails
import com.hc360.entities.PathwayMedia
import com.hc360.entities.PathwayQuizStatus
import com.hc360.entities.PathwaySection
import com.hc360.entities.Reward
import com.hc360.openapi.data.MediaProviderDTO
import com.hc360.openapi.data.QuizStatusDTO
import com.hc360.openapi.data.UserProgramPathwayResponseDTO
import rewards.RewardMapper

/**
 * A pathway of the user's program with its sections; its reward is granted on the honor system.
 */
fun UserProgramPathwayResponseDTO.toPathway(): PathwayDetails = PathwayDetails(
    id = id,
    title = title,
    status = status.toStatus(),
    description = description,
    imagePath = coverPath,
    numberOfSections = numberOfSections,
    lastSectionRead = lastSectionRead,
    startedTimestamp = DateUtils.parseOrNull(startedTimestamp),
    lastUpdateTimestamp = DateUtils.parseOrNull(lastUpdateTimestamp),
    quizStatus = when (quizStatus) {
        // Quiz states map one to one by name.
        QuizStatusDTO.QuizStatusNone -> PathwayQuizStatus.NONE
        QuizStatusDTO.QuizStatusPending -> PathwayQuizStatus.PENDING
        QuizStatusDTO.QuizStatusCompleted -> PathwayQuizStatus.COMPLETED
    },
    duration = duration,
    sections = sections.map { section ->
        PathwaySection(
            section.id,
            section.title,
            section.description,
            PathwayMedia(
                section.pathwayMedia.mediaReference,
                when (section.pathwayMedia.mediaProvider) {
                    // Only images and YouTube videos are known here; the section's media reference
                    // is passed on unchanged.
                    MediaProviderDTO.MediaProviderImage -> MediaProvider.IMAGE
                    MediaProviderDTO.MediaProviderYoutubeVideo -> MediaProvider.YOUTUBE_VIDEO
                },
            ),
        )
    },
    reward = reward?.let {
        // Whatever the payload says, the reward starts as honor system and not submitted. The type
        // comes from rewards.RewardMapper, not from the mapper package's object of that name, and
        // the amount is converted to Float.
        Reward(
            RewardMapper.toRewardType(it.type), it.amount.toFloat(),
            CompletionValidationType.HONOR_SYSTEM, CompletionValidationStatus.NOT_SUBMITTED,
        )
    },
    categoryIconPath = categoryIcon?.path,
)
