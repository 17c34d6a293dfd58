/*
 * Names what a rule targets, covering specific content kinds and wellbeing categories plus custom,
 * each bound to a short JSON string; toString returns that string.
 */
package com.hc360.openapi.data;

import companions.RuleContentTypeDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum RuleContentTypeDTO {

    @Json(name = "activity")
    ActivityContent("activity"),
    @Json(name = "platform_activity")
    PlatformActivityContent("platform_activity"),
    @Json(name = "leaderboard_challenge")
    LeaderboardChallengeContent("leaderboard_challenge"),
    @Json(name = "pathway")
    PathwayContent("pathway"),
    /**
     * From here the constant names are longer than their wire strings, e.g.
     * AnxietyDepressionCategory travels as mental; match payloads by string, not name.
     */
    @Json(name = "financial")
    FinancialCategory("financial"),
    @Json(name = "environmental")
    EnvironmentalCategory("environmental"),
    @Json(name = "spiritual")
    SpiritualWellbeingCategory("spiritual"),
    @Json(name = "social")
    SocialCommunityEngagementCategory("social"),
    @Json(name = "physical")
    PhysicalActivityCategory("physical"),
    @Json(name = "nutrition")
    NutritionCategory("nutrition"),
    @Json(name = "mental")
    AnxietyDepressionCategory("mental"),
    @Json(name = "occupational")
    OccupationalWellnessCategory("occupational"),
    /**
     * custom is also a RuleTypeDTO value; the two enums are distinct types, so one constant cannot
     * stand in for the other.
     */
    @Json(name = "custom")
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
