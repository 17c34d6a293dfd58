/*
 * Fills three lookup tables when the class is first used: point cap UI selections, rule types and
 * rule content types. Each is indexed by the DTO constant's ordinal and holds a case number.
 * Numbers run from 1 in listing order, and unlisted constants read 0. Every entry sits in its own
 * try block, so a constant absent at run time only leaves its slot at 0 instead of stopping the
 * rest.
 */
package app.enums;

import com.hc360.openapi.data.PointCapUISelectDTO;
import com.hc360.openapi.data.RuleContentTypeDTO;
import com.hc360.openapi.data.RuleTypeDTO;

/**
 * Helper class, mapping enum ordinals to case indices for use in switch statements
 */
public abstract class RuleSwitchMaps {
    public static final int[] $SwitchMap$com$hc360$openapi$data$PointCapUISelectDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$RuleTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$RuleContentTypeDTO;

    static {
        int[] pointCapSelections = new int[PointCapUISelectDTO.values().length];
        try {
            pointCapSelections[PointCapUISelectDTO.RewardsPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pointCapSelections[PointCapUISelectDTO.ContentPage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // None is an ordinary entry with number 3; it is distinct from the 0 that an unlisted
            // constant reads.
            pointCapSelections[PointCapUISelectDTO.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$PointCapUISelectDTO = pointCapSelections;
        int[] ruleTypes = new int[RuleTypeDTO.values().length];
        try {
            ruleTypes[RuleTypeDTO.RuleContent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypes[RuleTypeDTO.RuleCategory.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ruleTypes[RuleTypeDTO.RuleCustom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$RuleTypeDTO = ruleTypes;
        // Thirteen content types are listed, but the table length still comes from
        // values().length, so an extra constant simply reads 0.
        int[] ruleContentTypes = new int[RuleContentTypeDTO.values().length];
        try {
            ruleContentTypes[RuleContentTypeDTO.ActivityContent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.PlatformActivityContent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.LeaderboardChallengeContent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.PathwayContent.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers 5 through 12 go to the category constants in the order written here, so
            // inserting one in the middle shifts every later number.
            ruleContentTypes[RuleContentTypeDTO.FinancialCategory.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.EnvironmentalCategory.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.SpiritualWellbeingCategory.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.SocialCommunityEngagementCategory.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.PhysicalActivityCategory.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.NutritionCategory.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.AnxietyDepressionCategory.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ruleContentTypes[RuleContentTypeDTO.OccupationalWellnessCategory.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked case: with Custom at ordinal 12, ruleContentTypes[12] is 13; with Custom at
            // ordinal 0, ruleContentTypes[0] is 13. The number does not depend on position in the
            // enum.
            ruleContentTypes[RuleContentTypeDTO.Custom.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$RuleContentTypeDTO = ruleContentTypes;
    }
}
