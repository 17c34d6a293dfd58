package com.hc360.openapi.data;

import companions.RuleContentTypeDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Content kinds from activity through pathway, then category kinds from financial through
 * occupational, then custom.
 */
@w_2(generateAdapter = false)
public enum RuleContentTypeDTO {

    @r_2(name = "activity")
    ActivityContent("activity"),
    @r_2(name = "platform_activity")
    PlatformActivityContent("platform_activity"),
    @r_2(name = "leaderboard_challenge")
    LeaderboardChallengeContent("leaderboard_challenge"),
    @r_2(name = "pathway")
    PathwayContent("pathway"),
    @r_2(name = "financial")
    FinancialCategory("financial"),
    @r_2(name = "environmental")
    EnvironmentalCategory("environmental"),
    @r_2(name = "spiritual")
    SpiritualWellbeingCategory("spiritual"),
    @r_2(name = "social")
    SocialCommunityEngagementCategory("social"),
    @r_2(name = "physical")
    PhysicalActivityCategory("physical"),
    @r_2(name = "nutrition")
    NutritionCategory("nutrition"),
    /**
     * AnxietyDepressionCategory maps to "mental"; several category constant names differ from
     * their strings, so match on the string.
     */
    @r_2(name = "mental")
    AnxietyDepressionCategory("mental"),
    @r_2(name = "occupational")
    OccupationalWellnessCategory("occupational"),
    /**
     * This constant and RuleTypeDTO.RuleCustom are separate constants, though both use the string
     * "custom".
     */
    @r_2(name = "custom")
    Custom("custom");

    private final String value;
    public static final RuleContentTypeDTOCompanion Companion = new RuleContentTypeDTOCompanion();

    private RuleContentTypeDTO(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
