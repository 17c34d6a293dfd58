/*
 * Names platform activity kinds, covering account setup, social actions, and creating or
 * completing goals, each constant paired with the snake_case string used in JSON; toString returns
 * that string, and Moshi's built-in enum adapter maps incoming strings back through the @Json
 * names, rejecting anything unlisted.
 */
package com.hc360.openapi.data;

import companions.PlatformActivityTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum PlatformActivityTypeDTO {

    @Json(name = "create_account")
    CreateAccount("create_account"),
    @Json(name = "connect_device")
    ConnectDevice("connect_device"),
    @Json(name = "add_profile_photo")
    AddProfilePhoto("add_profile_photo"),
    @Json(name = "sign_into_mobile_app")
    SignIntoMobileApp("sign_into_mobile_app"),
    @Json(name = "add_friend")
    AddFriend("add_friend"),
    @Json(name = "like_feed_item")
    LikeFeedItem("like_feed_item"),
    @Json(name = "create_challenge")
    CreateChallenge("create_challenge"),
    @Json(name = "create_goal")
    CreateGoal("create_goal"),
    /**
     * Goal creation has per-kind values from here down; the generic create_goal above is a
     * separate value, not a parent of these.
     */
    @Json(name = "create_weight_goal")
    CreateWeightGoal("create_weight_goal"),
    @Json(name = "create_steps_goal")
    CreateStepsGoal("create_steps_goal"),
    @Json(name = "create_water_goal")
    CreateWaterGoal("create_water_goal"),
    @Json(name = "create_calorie_goal")
    CreateCalorieGoal("create_calorie_goal"),
    /**
     * Constant name is shortened but the wire string spells out create_minutes_activity_goal;
     * match payloads by the string.
     */
    @Json(name = "create_minutes_activity_goal")
    CreateMinsActGoal("create_minutes_activity_goal"),
    @Json(name = "create_nicotine_use_goal")
    CreateNicotineUseGoal("create_nicotine_use_goal"),
    @Json(name = "create_fitness_goal")
    CreateFitnessGoal("create_fitness_goal"),
    /**
     * Completion values mirror the creation list for goal, weight, steps, water, calorie and
     * minutes-activity goals.
     */
    @Json(name = "complete_goal")
    CompleteGoal("complete_goal"),
    @Json(name = "complete_weight_goal")
    CompleteWeightGoal("complete_weight_goal"),
    @Json(name = "complete_steps_goal")
    CompleteStepsGoal("complete_steps_goal"),
    @Json(name = "complete_water_goal")
    CompleteWaterGoal("complete_water_goal"),
    @Json(name = "complete_calorie_goal")
    CompleteCalorieGoal("complete_calorie_goal"),
    @Json(name = "complete_minutes_activity_goal")
    CompleteMinsActGoal("complete_minutes_activity_goal");

    private final String value;
    public static final PlatformActivityTypeDTOCompanion Companion = new PlatformActivityTypeDTOCompanion();

    private PlatformActivityTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
