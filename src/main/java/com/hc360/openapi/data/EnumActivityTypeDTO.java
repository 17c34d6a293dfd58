package com.hc360.openapi.data;

import support.ActivityTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum EnumActivityTypeDTO {
    /**
     * The member went biking.
     */
    @Json(name = "biking_distance")
    ActivityTypeBikingDistance("biking_distance"),
    /**
     * The member biked.
     */
    @Json(name = "biking_time")
    ActivityTypeBikingTime("biking_time"),
    /**
     * The member went dancing.
     */
    @Json(name = "dancing_time")
    ActivityTypeDancingTime("dancing_time"),
    /**
     * The member used an ergometer.
     */
    @Json(name = "ergometer_time")
    ActivityTypeErgometerTime("ergometer_time"),
    /**
     * The member exercised.
     */
    @Json(name = "fitness_time")
    ActivityTypeFitnessTime("fitness_time"),
    /**
     * The member spent time gardening.
     */
    @Json(name = "gardening_time")
    ActivityTypeGardeningTime("gardening_time"),
    /**
     * The member spent time playing golf.
     */
    @Json(name = "golf_time")
    ActivityTypeGolfTime("golf_time"),
    /**
     * The member did gymnastics.
     */
    @Json(name = "gymnastics_time")
    ActivityTypeGymnasticsTime("gymnastics_time"),
    /**
     * The member performed handbiking.
     */
    @Json(name = "handbiking_time")
    ActivityTypeHandbikingTime("handbiking_time"),
    /**
     * The member went hiking.
     */
    @Json(name = "hiking_distance")
    ActivityTypeHikingDistance("hiking_distance"),
    /**
     * The member spent time hiking.
     */
    @Json(name = "hiking_time")
    ActivityTypeHikingTime("hiking_time"),
    /**
     * The member did house work.
     */
    @Json(name = "housework_time")
    ActivityTypeHouseworkTime("housework_time"),
    /**
     * The member jogged.
     */
    @Json(name = "jogging_distance")
    ActivityTypeJoggingDistance("jogging_distance"),
    /**
     * The member spent time jogging.
     */
    @Json(name = "jogging_time")
    ActivityTypeJoggingTime("jogging_time"),
    /**
     * The member practiced mindfulness.
     */
    @Json(name = "meditation_time")
    ActivityTypeMeditationTime("meditation_time"),
    /**
     * The member went pilating.
     */
    @Json(name = "pilates_time")
    ActivityTypePilatesTime("pilates_time"),
    /**
     * The member did rowing.
     */
    @Json(name = "rowing_time")
    ActivityTypeRowingTime("rowing_time"),
    /**
     * The member slept.
     */
    @Json(name = "sleep_time")
    ActivityTypeSleepTime("sleep_time"),
    /**
     * The member took steps.
     */
    @Json(name = "steps")
    ActivityTypeSteps("steps"),
    /**
     * The member swam.
     */
    @Json(name = "swimming_time")
    ActivityTypeSwimmingTime("swimming_time"),
    /**
     * The member played team sports.
     */
    @Json(name = "team_sports_time")
    ActivityTypeTeamSportsTime("team_sports_time"),
    /**
     * The member drank water.
     */
    @Json(name = "water_drinking_volume")
    ActivityTypeWaterDrinkingVolume("water_drinking_volume"),
    /**
     * The member did weightlifting.
     */
    @Json(name = "weightlifting_time")
    ActivityTypeWeightliftingTime("weightlifting_time"),
    /**
     * The member spent time in the wheelchair.
     */
    @Json(name = "wheelchair_time")
    ActivityTypeWheelchairTime("wheelchair_time"),
    /**
     * Yea it's yoga.
     */
    @Json(name = "yoga_time")
    ActivityTypeYogaTime("yoga_time"),
    /**
     * The member's calorie intake.
     */
    @Json(name = "calorie_intake")
    ActivityTypeCalorieIntake("calorie_intake"),
    /**
     * The member's weight.
     */
    @Json(name = "weight")
    ActivityTypeWeight("weight"),
    /**
     * The member's mood.
     */
    @Json(name = "mood")
    ActivityTypeMood("mood"),
    /**
     * The member's usage of nicotine.
     */
    @Json(name = "nicotine_use")
    ActivityTypeNicotineUse("nicotine_use"),
    /**
     * The member's heart rate.
     */
    @Json(name = "heart_rate")
    ActivityTypeHeartRate("heart_rate"),
    /**
     * The member took steps and/or performed an activity.
     */
    @Json(name = "seconds_or_steps")
    ActivityTypeSecondsOrSteps("seconds_or_steps"),
    /**
     * The member performed an activity.
     */
    @Json(name = "seconds_activity")
    ActivityTypeSecondsActivity("seconds_activity");

    public static final ActivityTypeCompanion Companion = new ActivityTypeCompanion();
    /**
     * Holds the API string, for example "biking_distance" for ActivityTypeBikingDistance, and
     * toString returns it in place of the constant name.
     */
    private final String value;

    /**
     * Inserting a constant ahead of others shifts ordinal() for every later constant. That matters
     * to any code that stores or compares ordinals rather than the API string.
     */
    EnumActivityTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
