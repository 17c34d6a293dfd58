package com.hc360.openapi.data;

import support.TrackingTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum EnumTrackingTypeDTO {
    /**
     * The member went biking.
     */
    @Json(name = "biking_distance")
    TrackingTypeBikingDistance("biking_distance"),
    /**
     * The member biked.
     */
    @Json(name = "biking_time")
    TrackingTypeBikingTime("biking_time"),
    /**
     * The member went dancing.
     */
    @Json(name = "dancing_time")
    TrackingTypeDancingTime("dancing_time"),
    /**
     * The member used an ergometer.
     */
    @Json(name = "ergometer_time")
    TrackingTypeErgometerTime("ergometer_time"),
    /**
     * The member exercised.
     */
    @Json(name = "fitness_time")
    TrackingTypeFitnessTime("fitness_time"),
    /**
     * The member spent time gardening.
     */
    @Json(name = "gardening_time")
    TrackingTypeGardeningTime("gardening_time"),
    /**
     * The member spent time playing golf.
     */
    @Json(name = "golf_time")
    TrackingTypeGolfTime("golf_time"),
    /**
     * The member did gymnastics.
     */
    @Json(name = "gymnastics_time")
    TrackingTypeGymnasticsTime("gymnastics_time"),
    /**
     * The member performed handbiking.
     */
    @Json(name = "handbiking_time")
    TrackingTypeHandbikingTime("handbiking_time"),
    /**
     * The member went hiking.
     */
    @Json(name = "hiking_distance")
    TrackingTypeHikingDistance("hiking_distance"),
    /**
     * The member spent time hiking.
     */
    @Json(name = "hiking_time")
    TrackingTypeHikingTime("hiking_time"),
    /**
     * The member did house work.
     */
    @Json(name = "housework_time")
    TrackingTypeHouseworkTime("housework_time"),
    /**
     * The member jogged.
     */
    @Json(name = "jogging_distance")
    TrackingTypeJoggingDistance("jogging_distance"),
    /**
     * The member spent time jogging.
     */
    @Json(name = "jogging_time")
    TrackingTypeJoggingTime("jogging_time"),
    /**
     * The member practiced mindfulness.
     */
    @Json(name = "meditation_time")
    TrackingTypeMeditationTime("meditation_time"),
    /**
     * The member went pilating.
     */
    @Json(name = "pilates_time")
    TrackingTypePilatesTime("pilates_time"),
    /**
     * The member did rowing.
     */
    @Json(name = "rowing_time")
    TrackingTypeRowingTime("rowing_time"),
    /**
     * The member slept.
     */
    @Json(name = "sleep_time")
    TrackingTypeSleepTime("sleep_time"),
    /**
     * The member took steps.
     */
    @Json(name = "steps")
    TrackingTypeSteps("steps"),
    /**
     * The member swam.
     */
    @Json(name = "swimming_time")
    TrackingTypeSwimmingTime("swimming_time"),
    /**
     * The member played team sports.
     */
    @Json(name = "team_sports_time")
    TrackingTypeTeamSportsTime("team_sports_time"),
    /**
     * The member drank water.
     */
    @Json(name = "water_drinking_volume")
    TrackingTypeWaterDrinkingVolume("water_drinking_volume"),
    /**
     * The member did weightlifting.
     */
    @Json(name = "weightlifting_time")
    TrackingTypeWeightliftingTime("weightlifting_time"),
    /**
     * The member spent time in the wheelchair.
     */
    @Json(name = "wheelchair_time")
    TrackingTypeWheelchairTime("wheelchair_time"),
    /**
     * Yea it's yoga.
     */
    @Json(name = "yoga_time")
    TrackingTypeYogaTime("yoga_time"),
    /**
     * The member's calorie intake.
     */
    @Json(name = "calorie_intake")
    TrackingTypeCalorieIntake("calorie_intake"),
    /**
     * The member's weight.
     */
    @Json(name = "weight")
    TrackingTypeWeight("weight"),
    /**
     * The member's mood.
     */
    @Json(name = "mood")
    TrackingTypeMood("mood"),
    /**
     * The member's usage of nicotine.
     */
    @Json(name = "nicotine_use")
    TrackingTypeNicotineUse("nicotine_use"),
    /**
     * The member's heart rate.
     */
    @Json(name = "heart_rate")
    TrackingTypeHeartRate("heart_rate"),
    /**
     * The member performed an activity.
     */
    @Json(name = "seconds_activity")
    TrackingTypeSecondsActivity("seconds_activity");

    public static final TrackingTypeCompanion Companion = new TrackingTypeCompanion();
    /**
     * Holds the API string, for example "sleep_time" for TrackingTypeSleepTime, and toString
     * returns it instead of the constant name.
     */
    private final String value;

    /**
     * Declaration order fixes ordinal(), so a constant inserted before others renumbers every one
     * after it.
     */
    EnumTrackingTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
