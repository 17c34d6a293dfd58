package com.hc360.openapi.data;

import support.EventTypeCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum EnumEventTypeDTO {
    /**
     * The member went biking.
     */
    @Json(name = "biking_distance")
    EventTypeBikingDistance("biking_distance"),
    /**
     * The member biked.
     */
    @Json(name = "biking_time")
    EventTypeBikingTime("biking_time"),
    /**
     * The member went dancing.
     */
    @Json(name = "dancing_time")
    EventTypeDancingTime("dancing_time"),
    /**
     * The member used an ergometer.
     */
    @Json(name = "ergometer_time")
    EventTypeErgometerTime("ergometer_time"),
    /**
     * The member exercised.
     */
    @Json(name = "fitness_time")
    EventTypeFitnessTime("fitness_time"),
    /**
     * The member spent time gardening.
     */
    @Json(name = "gardening_time")
    EventTypeGardeningTime("gardening_time"),
    /**
     * The member spent time playing golf.
     */
    @Json(name = "golf_time")
    EventTypeGolfTime("golf_time"),
    /**
     * The member did gymnastics.
     */
    @Json(name = "gymnastics_time")
    EventTypeGymnasticsTime("gymnastics_time"),
    /**
     * The member performed handbiking.
     */
    @Json(name = "handbiking_time")
    EventTypeHandbikingTime("handbiking_time"),
    /**
     * The member went hiking.
     */
    @Json(name = "hiking_distance")
    EventTypeHikingDistance("hiking_distance"),
    /**
     * The member spent time hiking.
     */
    @Json(name = "hiking_time")
    EventTypeHikingTime("hiking_time"),
    /**
     * The member did house work.
     */
    @Json(name = "housework_time")
    EventTypeHouseworkTime("housework_time"),
    /**
     * The member jogged.
     */
    @Json(name = "jogging_distance")
    EventTypeJoggingDistance("jogging_distance"),
    /**
     * The member spent time jogging.
     */
    @Json(name = "jogging_time")
    EventTypeJoggingTime("jogging_time"),
    /**
     * The member practiced mindfulness.
     */
    @Json(name = "meditation_time")
    EventTypeMeditationTime("meditation_time"),
    /**
     * The member went pilating.
     */
    @Json(name = "pilates_time")
    EventTypePilatesTime("pilates_time"),
    /**
     * The member did rowing.
     */
    @Json(name = "rowing_time")
    EventTypeRowingTime("rowing_time"),
    /**
     * The member slept.
     */
    @Json(name = "sleep_time")
    EventTypeSleepTime("sleep_time"),
    /**
     * The member took steps.
     */
    @Json(name = "steps")
    EventTypeSteps("steps"),
    /**
     * The member swam.
     */
    @Json(name = "swimming_time")
    EventTypeSwimmingTime("swimming_time"),
    /**
     * The member played team sports.
     */
    @Json(name = "team_sports_time")
    EventTypeTeamSportsTime("team_sports_time"),
    /**
     * The member drank water.
     */
    @Json(name = "water_drinking_volume")
    EventTypeWaterDrinkingVolume("water_drinking_volume"),
    /**
     * The member did weightlifting.
     */
    @Json(name = "weightlifting_time")
    EventTypeWeightliftingTime("weightlifting_time"),
    /**
     * The member spent time in the wheelchair.
     */
    @Json(name = "wheelchair_time")
    EventTypeWheelchairTime("wheelchair_time"),
    /**
     * Yea it's yoga.
     */
    @Json(name = "yoga_time")
    EventTypeYogaTime("yoga_time"),
    /**
     * Calorie intake.
     */
    @Json(name = "calorie_intake")
    EventTypeCalorieIntake("calorie_intake"),
    /**
     * Weight.
     */
    @Json(name = "weight")
    EventTypeWeight("weight"),
    /**
     * Mood.
     */
    @Json(name = "mood")
    EventTypeMood("mood"),
    /**
     * Nicotine use.
     */
    @Json(name = "nicotine_use")
    EventTypeNicotineUse("nicotine_use"),
    /**
     * Heart rate.
     */
    @Json(name = "heart_rate")
    EventTypeHeartRate("heart_rate"),
    /**
     * Steps or seconds.
     */
    @Json(name = "seconds_or_steps")
    EventTypeSecondsOrSteps("seconds_or_steps"),
    /**
     * The member performed an activity.
     */
    @Json(name = "seconds_activity")
    EventTypeSecondsActivity("seconds_activity");

    public static final EventTypeCompanion Companion = new EventTypeCompanion();
    /**
     * Holds the API string, for example "heart_rate" for EventTypeHeartRate, and toString returns
     * it instead of the constant name.
     */
    private final String value;

    /**
     * Declaration order fixes ordinal(), so a constant inserted before others renumbers every one
     * after it.
     */
    EnumEventTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
