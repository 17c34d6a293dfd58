package com.hc360.openapi.data;

import companions.PlatformActivityTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Create and complete values pair up per goal kind, except nicotine use and fitness, which have
 * only create entries.
 */
@w_2(generateAdapter = false)
public enum PlatformActivityTypeDTO {

    @r_2(name = "create_account")
    CreateAccount("create_account"),
    @r_2(name = "connect_device")
    ConnectDevice("connect_device"),
    @r_2(name = "add_profile_photo")
    AddProfilePhoto("add_profile_photo"),
    @r_2(name = "sign_into_mobile_app")
    SignIntoMobileApp("sign_into_mobile_app"),
    @r_2(name = "add_friend")
    AddFriend("add_friend"),
    @r_2(name = "like_feed_item")
    LikeFeedItem("like_feed_item"),
    @r_2(name = "create_challenge")
    CreateChallenge("create_challenge"),
    @r_2(name = "create_goal")
    CreateGoal("create_goal"),
    @r_2(name = "create_weight_goal")
    CreateWeightGoal("create_weight_goal"),
    @r_2(name = "create_steps_goal")
    CreateStepsGoal("create_steps_goal"),
    @r_2(name = "create_water_goal")
    CreateWaterGoal("create_water_goal"),
    @r_2(name = "create_calorie_goal")
    CreateCalorieGoal("create_calorie_goal"),
    /**
     * The constant names use MinsAct while the strings read create_minutes_activity_goal and
     * complete_minutes_activity_goal; match on the string.
     */
    @r_2(name = "create_minutes_activity_goal")
    CreateMinsActGoal("create_minutes_activity_goal"),
    @r_2(name = "create_nicotine_use_goal")
    CreateNicotineUseGoal("create_nicotine_use_goal"),
    @r_2(name = "create_fitness_goal")
    CreateFitnessGoal("create_fitness_goal"),
    @r_2(name = "complete_goal")
    CompleteGoal("complete_goal"),
    @r_2(name = "complete_weight_goal")
    CompleteWeightGoal("complete_weight_goal"),
    @r_2(name = "complete_steps_goal")
    CompleteStepsGoal("complete_steps_goal"),
    @r_2(name = "complete_water_goal")
    CompleteWaterGoal("complete_water_goal"),
    @r_2(name = "complete_calorie_goal")
    CompleteCalorieGoal("complete_calorie_goal"),
    @r_2(name = "complete_minutes_activity_goal")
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
