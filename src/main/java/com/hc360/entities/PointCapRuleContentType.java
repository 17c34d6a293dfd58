package com.hc360.entities;

/**
 * Content types a point cap rule can target: activities, challenges, pathways, wellbeing
 * categories such as nutrition, plus custom.
 */
public enum PointCapRuleContentType {
    ACTIVITY,
    PLATFORM_ACTIVITY,
    LEADERBOARD_CHALLENGE,
    PATHWAY,
    FINANCIAL,
    ENVIRONMENTAL,
    SPIRITUAL_WELLBEING,
    SOCIAL_COMMUNITY_ENGAGEMENT,
    PHYSICAL_ACTIVITY,
    NUTRITION,
    ANXIETY_DEPRESSION,
    BACK_PAIN,
    OCCUPATIONAL_WELLNESS,
    CUSTOM
}
