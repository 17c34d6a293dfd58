package com.hc360.openapi.data;

import support.GoalTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum EnumGoalTypeDTO {
    /**
     * The member went biking.
     */
    @Json(name = "biking_distance")
    GoalTypeBikingDistance("biking_distance"),
    /**
     * The member biked.
     */
    @Json(name = "biking_time")
    GoalTypeBikingTime("biking_time"),
    /**
     * The member went dancing.
     */
    @Json(name = "dancing_time")
    GoalTypeDancingTime("dancing_time"),
    /**
     * The member used an ergometer.
     */
    @Json(name = "ergometer_time")
    GoalTypeErgometerTime("ergometer_time"),
    /**
     * The member exercised.
     */
    @Json(name = "fitness_time")
    GoalTypeFitnessTime("fitness_time"),
    /**
     * The member spent time gardening.
     */
    @Json(name = "gardening_time")
    GoalTypeGardeningTime("gardening_time"),
    /**
     * The member spent time playing golf.
     */
    @Json(name = "golf_time")
    GoalTypeGolfTime("golf_time"),
    /**
     * The member did gymnastics.
     */
    @Json(name = "gymnastics_time")
    GoalTypeGymnasticsTime("gymnastics_time"),
    /**
     * The member performed handbiking.
     */
    @Json(name = "handbiking_time")
    GoalTypeHandbikingTime("handbiking_time"),
    /**
     * The member went hiking.
     */
    @Json(name = "hiking_distance")
    GoalTypeHikingDistance("hiking_distance"),
    /**
     * The member spent time hiking.
     */
    @Json(name = "hiking_time")
    GoalTypeHikingTime("hiking_time"),
    /**
     * The member did house work.
     */
    @Json(name = "housework_time")
    GoalTypeHouseworkTime("housework_time"),
    /**
     * The member jogged.
     */
    @Json(name = "jogging_distance")
    GoalTypeJoggingDistance("jogging_distance"),
    /**
     * The member spent time jogging.
     */
    @Json(name = "jogging_time")
    GoalTypeJoggingTime("jogging_time"),
    /**
     * The member practiced mindfulness.
     */
    @Json(name = "meditation_time")
    GoalTypeMeditationTime("meditation_time"),
    /**
     * The member went pilating.
     */
    @Json(name = "pilates_time")
    GoalTypePilatesTime("pilates_time"),
    /**
     * The member did rowing.
     */
    @Json(name = "rowing_time")
    GoalTypeRowingTime("rowing_time"),
    /**
     * The member slept.
     */
    @Json(name = "sleep_time")
    GoalTypeSleepTime("sleep_time"),
    /**
     * The member took steps.
     */
    @Json(name = "steps")
    GoalTypeSteps("steps"),
    /**
     * The member swam.
     */
    @Json(name = "swimming_time")
    GoalTypeSwimmingTime("swimming_time"),
    /**
     * The member played team sports.
     */
    @Json(name = "team_sports_time")
    GoalTypeTeamSportsTime("team_sports_time"),
    /**
     * The member drank water.
     */
    @Json(name = "water_drinking_volume")
    GoalTypeWaterDrinkingVolume("water_drinking_volume"),
    /**
     * The member did weightlifting.
     */
    @Json(name = "weightlifting_time")
    GoalTypeWeightliftingTime("weightlifting_time"),
    /**
     * The member spent time in the wheelchair.
     */
    @Json(name = "wheelchair_time")
    GoalTypeWheelchairTime("wheelchair_time"),
    /**
     * Yea it's yoga.
     */
    @Json(name = "yoga_time")
    GoalTypeYogaTime("yoga_time"),
    /**
     * The member's calorie intake.
     */
    @Json(name = "calorie_intake")
    GoalTypeCalorieIntake("calorie_intake"),
    /**
     * The member's weight.
     */
    @Json(name = "weight")
    GoalTypeWeight("weight"),
    /**
     * The member's mood.
     */
    @Json(name = "mood")
    GoalTypeMood("mood"),
    /**
     * The member's usage of nicotine.
     */
    @Json(name = "nicotine_use")
    GoalTypeNicotineUse("nicotine_use"),
    /**
     * The member's heart rate.
     */
    @Json(name = "heart_rate")
    GoalTypeHeartRate("heart_rate"),
    /**
     * The member performed an activity.
     */
    @Json(name = "seconds_activity")
    GoalTypeSecondsActivity("seconds_activity");

    public static final GoalTypeCompanion Companion = new GoalTypeCompanion();
    /**
     * Holds the API string, for example "steps" for GoalTypeSteps, and toString returns it in
     * place of the constant name.
     */
    private final String value;

    /**
     * Adding a constant anywhere but the end shifts ordinal() for every later constant, which
     * changes any value derived from ordinals.
     */
    EnumGoalTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
