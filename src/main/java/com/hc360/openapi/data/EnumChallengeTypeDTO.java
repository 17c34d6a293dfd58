package com.hc360.openapi.data;

import support.EnumChallengeTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum EnumChallengeTypeDTO {
    /**
     * The member went biking.
     */
    @Json(name = "biking_distance")
    ChallengeTypeBikingDistance("biking_distance"),
    /**
     * The member biked.
     */
    @Json(name = "biking_time")
    ChallengeTypeBikingTime("biking_time"),
    /**
     * The member went dancing.
     */
    @Json(name = "dancing_time")
    ChallengeTypeDancingTime("dancing_time"),
    /**
     * The member used an ergometer.
     */
    @Json(name = "ergometer_time")
    ChallengeTypeErgometerTime("ergometer_time"),
    /**
     * The member exercised.
     */
    @Json(name = "fitness_time")
    ChallengeTypeFitnessTime("fitness_time"),
    /**
     * The member spent time gardening.
     */
    @Json(name = "gardening_time")
    ChallengeTypeGardeningTime("gardening_time"),
    /**
     * The member spent time playing golf.
     */
    @Json(name = "golf_time")
    ChallengeTypeGolfTime("golf_time"),
    /**
     * The member did gymnastics.
     */
    @Json(name = "gymnastics_time")
    ChallengeTypeGymnasticsTime("gymnastics_time"),
    /**
     * The member performed handbiking.
     */
    @Json(name = "handbiking_time")
    ChallengeTypeHandbikingTime("handbiking_time"),
    /**
     * The member went hiking.
     */
    @Json(name = "hiking_distance")
    ChallengeTypeHikingDistance("hiking_distance"),
    /**
     * The member spent time hiking.
     */
    @Json(name = "hiking_time")
    ChallengeTypeHikingTime("hiking_time"),
    /**
     * The member did house work.
     */
    @Json(name = "housework_time")
    ChallengeTypeHouseworkTime("housework_time"),
    /**
     * The member jogged.
     */
    @Json(name = "jogging_distance")
    ChallengeTypeJoggingDistance("jogging_distance"),
    /**
     * The member spent time jogging.
     */
    @Json(name = "jogging_time")
    ChallengeTypeJoggingTime("jogging_time"),
    /**
     * The member practiced mindfulness.
     */
    @Json(name = "meditation_time")
    ChallengeTypeMeditationTime("meditation_time"),
    /**
     * The member went pilating.
     */
    @Json(name = "pilates_time")
    ChallengeTypePilatesTime("pilates_time"),
    /**
     * The member did rowing.
     */
    @Json(name = "rowing_time")
    ChallengeTypeRowingTime("rowing_time"),
    /**
     * The member slept.
     */
    @Json(name = "sleep_time")
    ChallengeTypeSleepTime("sleep_time"),
    /**
     * The member took steps.
     */
    @Json(name = "steps")
    ChallengeTypeSteps("steps"),
    /**
     * The member swam.
     */
    @Json(name = "swimming_time")
    ChallengeTypeSwimmingTime("swimming_time"),
    /**
     * The member played team sports.
     */
    @Json(name = "team_sports_time")
    ChallengeTypeTeamSportsTime("team_sports_time"),
    /**
     * The member drank water.
     */
    @Json(name = "water_drinking_volume")
    ChallengeTypeWaterDrinkingVolume("water_drinking_volume"),
    /**
     * The member did weightlifting.
     */
    @Json(name = "weightlifting_time")
    ChallengeTypeWeightliftingTime("weightlifting_time"),
    /**
     * The member spent time in the wheelchair.
     */
    @Json(name = "wheelchair_time")
    ChallengeTypeWheelchairTime("wheelchair_time"),
    /**
     * Yea it's yoga.
     */
    @Json(name = "yoga_time")
    ChallengeTypeYogaTime("yoga_time"),
    /**
     * The member performed an activity.
     */
    @Json(name = "seconds_activity")
    ChallengeTypeSecondsActivity("seconds_activity");

    public static final EnumChallengeTypeCompanion Companion = new EnumChallengeTypeCompanion();
    /**
     * Holds the API string that toString returns, for example "yoga_time" for
     * ChallengeTypeYogaTime.
     */
    private final String value;

    /**
     * Adding a constant anywhere but the end shifts ordinal() of the constants after it. Code that
     * relies on ordinals rather than the API string would then see different numbers.
     */
    EnumChallengeTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
