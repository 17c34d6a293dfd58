/*
 * Translates two enums of the generated API layer into the app's own entity enums, one extension
 * function each. Both are a single when expression with no else branch, so the compiler requires a
 * branch for every DTO constant, and a constant added on the API side stops the build until it is
 * mapped here. Each branch returns a different entity constant, so neither mapping merges two API
 * values. The TaskType that toEventTaskType returns is what the label functions in labels name,
 * count and draw.
 */
package events

import com.hc360.entities.ContentReferenceType
import com.hc360.entities.TaskType
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.EnumEventTypeDTO

/**
 * The content a reward, to-do or feed item refers to.
 */
fun ContentTypeDTO.toContentReferenceType(): ContentReferenceType {
    return when (this) {
        ContentTypeDTO.ContentTypeActivity -> ContentReferenceType.ACTIVITY
        ContentTypeDTO.ContentTypePathway -> ContentReferenceType.PATHWAY
        ContentTypeDTO.ContentTypeChallengeLeaderboard -> ContentReferenceType.CHALLENGE_LEADERBOARD
        ContentTypeDTO.ContentTypeChallengeTarget -> ContentReferenceType.CHALLENGE_TARGET
        ContentTypeDTO.ContentTypeChallengeMapRace -> ContentReferenceType.CHALLENGE_MAP_RACE
        ContentTypeDTO.ContentTypeChallengeRelayRace -> ContentReferenceType.CHALLENGE_RELAY_RACE
        // A reward content item maps to REWARD_HISTORY, not to a plain reward constant, and a
        // redemption below maps to REDEEM_REWARD, so the two stay apart.
        ContentTypeDTO.ContentTypeReward -> ContentReferenceType.REWARD_HISTORY
        ContentTypeDTO.ContentTypeHRA -> ContentReferenceType.HRA
        ContentTypeDTO.ContentTypeBeldaZa -> ContentReferenceType.BIOSCREENING
        ContentTypeDTO.ContentTypeCoaching -> ContentReferenceType.COACHING
        ContentTypeDTO.ContentTypePlatformActivity -> ContentReferenceType.PLATFORM_ACTIVITY
        ContentTypeDTO.ContentTypeRedemption -> ContentReferenceType.REDEEM_REWARD
        // The attestation becomes NICOTINE, a content reference that differs from
        // TaskType.NICOTINE_USE, the tracked event mapped further down.
        ContentTypeDTO.ContentTypeNicotineAttestation -> ContentReferenceType.NICOTINE
        ContentTypeDTO.ContentTypeHealthOutcomeBiometric -> ContentReferenceType.HEALTH_OUTCOME_BIOMETRIC
        ContentTypeDTO.ContentTypeHealthOutcomeIncentiveTier -> ContentReferenceType.HEALTH_OUTCOME_INCENTIVE_TIER
    }
}

/**
 * The tracked task type of an event.
 */
fun EnumEventTypeDTO.toEventTaskType(): TaskType {
    // The time, distance and volume variants of one activity stay separate here, so
    // JoggingDistance and JoggingTime give two task types; only nameRes in labels merges them for
    // display.
    return when (this) {
        EnumEventTypeDTO.EventTypeYogaTime -> TaskType.YOGA_TIME
        EnumEventTypeDTO.EventTypeWaterDrinkingVolume -> TaskType.WATER_DRINKING_VOLUME
        EnumEventTypeDTO.EventTypeWheelchairTime -> TaskType.WHEELCHAIR_TIME
        EnumEventTypeDTO.EventTypeWeightliftingTime -> TaskType.WEIGHTLIFTING_TIME
        EnumEventTypeDTO.EventTypeTeamSportsTime -> TaskType.TEAM_SPORTS_TIME
        EnumEventTypeDTO.EventTypeSwimmingTime -> TaskType.SWIMMING_TIME
        EnumEventTypeDTO.EventTypeSteps -> TaskType.STEPS
        EnumEventTypeDTO.EventTypeSleepTime -> TaskType.SLEEP_TIME
        EnumEventTypeDTO.EventTypeJoggingDistance -> TaskType.JOGGING_DISTANCE
        EnumEventTypeDTO.EventTypeJoggingTime -> TaskType.JOGGING_TIME
        EnumEventTypeDTO.EventTypeRowingTime -> TaskType.ROWING_TIME
        EnumEventTypeDTO.EventTypePilatesTime -> TaskType.PILATES_TIME
        EnumEventTypeDTO.EventTypeFitnessTime -> TaskType.FITNESS_TIME
        EnumEventTypeDTO.EventTypeMeditationTime -> TaskType.MEDITATION_TIME
        EnumEventTypeDTO.EventTypeHouseworkTime -> TaskType.HOUSEWORK_TIME
        EnumEventTypeDTO.EventTypeHikingDistance -> TaskType.HIKING_DISTANCE
        EnumEventTypeDTO.EventTypeHikingTime -> TaskType.HIKING_TIME
        EnumEventTypeDTO.EventTypeGymnasticsTime -> TaskType.GYMNASTICS_TIME
        EnumEventTypeDTO.EventTypeGolfTime -> TaskType.GOLF_TIME
        EnumEventTypeDTO.EventTypeGardeningTime -> TaskType.GARDENING_TIME
        EnumEventTypeDTO.EventTypeErgometerTime -> TaskType.ERGOMETER_TIME
        EnumEventTypeDTO.EventTypeDancingTime -> TaskType.DANCING_TIME
        EnumEventTypeDTO.EventTypeHandbikingTime -> TaskType.HANDBIKING_TIME
        EnumEventTypeDTO.EventTypeBikingDistance -> TaskType.BIKING_DISTANCE
        EnumEventTypeDTO.EventTypeBikingTime -> TaskType.BIKING_TIME
        EnumEventTypeDTO.EventTypeCalorieIntake -> TaskType.CALORIE_INTAKE
        EnumEventTypeDTO.EventTypeWeight -> TaskType.WEIGHT
        EnumEventTypeDTO.EventTypeMood -> TaskType.MOOD
        EnumEventTypeDTO.EventTypeNicotineUse -> TaskType.NICOTINE_USE
        EnumEventTypeDTO.EventTypeHeartRate -> TaskType.HEART_RATE
        // The combined seconds-or-steps event becomes COMBO, which labels count in points and draw
        // with the generic task icon.
        EnumEventTypeDTO.EventTypeSecondsOrSteps -> TaskType.COMBO
        // A plain seconds-of-activity event becomes ACTIVITY_TIME, which has no unit branch of its
        // own in labels, so it is shown in minutes like the other timed types.
        EnumEventTypeDTO.EventTypeSecondsActivity -> TaskType.ACTIVITY_TIME
    }
}
