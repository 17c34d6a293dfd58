/*
 * Fills the ten public lookup tables for screening risk levels, schedule types, scheduler sources,
 * test kit statuses, and question, answer and selection types. Each table is indexed by an enum
 * constant's ordinal and holds a case number from 1. Two tables index entities enums,
 * HRASurveyQuestionType and ScreeningScheduleType, and the rest index openapi DTO enums. Each
 * table is sized by values().length, filled slot by slot inside try blocks that swallow
 * NoSuchFieldError, then stored in its field, so a constant missing at run time leaves a 0 instead
 * of failing class loading.
 */
package app.enums;

import com.hc360.entities.HRASurveyQuestionType;
import com.hc360.entities.ScreeningScheduleType;
import com.hc360.openapi.data.AnswerTypeDTO;
import com.hc360.openapi.data.QuestionTypeDTO;
import com.hc360.openapi.data.RiskColorEnumDTO;
import com.hc360.openapi.data.RiskLevelTypeDTO;
import com.hc360.openapi.data.SchedulerSourceTypeDTO;
import com.hc360.openapi.data.ScreeningScheduleTypesDTO;
import com.hc360.openapi.data.SelectionTypeDTO;
import com.hc360.openapi.data.SurveyQuestionTypeDTO;
import com.hc360.openapi.data.TestKitStatusDTO;

/**
 * Helper class, mapping enum ordinals to case indices for use in switch statements
 */
public abstract class ScreeningSwitchMaps {
    public static final int[] $SwitchMap$com$hc360$openapi$data$RiskLevelTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$ScreeningScheduleTypesDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$SchedulerSourceTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$TestKitStatusDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$QuestionTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$SurveyQuestionTypeDTO;
    public static final int[] $SwitchMap$com$hc360$entities$HRASurveyQuestionType;
    public static final int[] $SwitchMap$com$hc360$openapi$data$AnswerTypeDTO;
    public static final int[] $SwitchMap$com$hc360$openapi$data$SelectionTypeDTO;
    public static final int[] $SwitchMap$com$hc360$entities$ScreeningScheduleType;

    static {
        // Numbers follow listing order: RiskLevelIdeal is listed after RiskLevelVeryHigh and takes
        // 5, so these values are case labels, not an ordering by level.
        int[] riskLevels = new int[RiskLevelTypeDTO.values().length];
        try {
            riskLevels[RiskLevelTypeDTO.RiskLevelLow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            riskLevels[RiskLevelTypeDTO.RiskLevelModerate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            riskLevels[RiskLevelTypeDTO.RiskLevelHigh.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            riskLevels[RiskLevelTypeDTO.RiskLevelVeryHigh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            riskLevels[RiskLevelTypeDTO.RiskLevelIdeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$RiskLevelTypeDTO = riskLevels;
        // The DTO schedule types and the ScreeningScheduleType entity table further down number
        // their constants differently: TypeAtHomeScreenings is 1 here while HOME_SCREENING is 6,
        // and TypeRAS is 2 while RAS is 1. A case number from one table therefore does not carry
        // over to the other.
        int[] screeningTypes = new int[ScreeningScheduleTypesDTO.values().length];
        // Worked case: if TypeRAS has ordinal 1, screeningTypes[1] becomes 2; an unlisted constant
        // at ordinal 8 would read 0.
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeAtHomeScreenings.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeRAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeCovid19.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeBiometrics.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeFluShots.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypePhysForms.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeHealthCoaching.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screeningTypes[ScreeningScheduleTypesDTO.TypeNicotineAttestation.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        int[] riskColors = new int[RiskColorEnumDTO.values().length];
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorUnknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorGreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorLightGreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorYellow.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorOrange.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            riskColors[RiskColorEnumDTO.BiometricRiskColorRed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$ScreeningScheduleTypesDTO = screeningTypes;
        // Each scheduler source is caught on its own, so if SchedulerSourceTypeSSO were absent at
        // run time, external and internal request would still get 1 and 2.
        int[] schedulerSources = new int[SchedulerSourceTypeDTO.values().length];
        try {
            schedulerSources[SchedulerSourceTypeDTO.SchedulerSourceTypeExternal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            schedulerSources[SchedulerSourceTypeDTO.SchedulerSourceTypeInternalRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            schedulerSources[SchedulerSourceTypeDTO.SchedulerSourceTypeSSO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$SchedulerSourceTypeDTO = schedulerSources;
        // Available, Unavailable and Processing take 1, 2 and 3; any other TestKitStatusDTO
        // constant reads 0.
        int[] testKitStatuses = new int[TestKitStatusDTO.values().length];
        try {
            testKitStatuses[TestKitStatusDTO.TestKitStatusAvailable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            testKitStatuses[TestKitStatusDTO.TestKitStatusUnavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            testKitStatuses[TestKitStatusDTO.TestKitStatusProcessing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$TestKitStatusDTO = testKitStatuses;
        // Single and multiple choice take 1 and 2. SelectionTypeDTO further down uses the same 1
        // and 2 for single and multiple, but the two tables are separate arrays.
        int[] questionTypes = new int[QuestionTypeDTO.values().length];
        try {
            questionTypes[QuestionTypeDTO.QuestionTypeSingleChoice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[QuestionTypeDTO.QuestionTypeMultipleChoice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$QuestionTypeDTO = questionTypes;
        // The survey question DTO table and the HRASurveyQuestionType table after it give the same
        // numbers to the same listed kinds: demographic 1, standard 2, custom 3.
        int[] surveyQuestionTypes = new int[SurveyQuestionTypeDTO.values().length];
        try {
            surveyQuestionTypes[SurveyQuestionTypeDTO.QuestionTypeDemographic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            surveyQuestionTypes[SurveyQuestionTypeDTO.QuestionTypeStandard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            surveyQuestionTypes[SurveyQuestionTypeDTO.QuestionTypeCustom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$SurveyQuestionTypeDTO = surveyQuestionTypes;
        // Unlike the schedule types, these entity numbers line up with the DTO ones, so a case
        // number from either table points to the same kind.
        int[] hraQuestionTypes = new int[HRASurveyQuestionType.values().length];
        try {
            hraQuestionTypes[HRASurveyQuestionType.DEMOGRAPHIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hraQuestionTypes[HRASurveyQuestionType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hraQuestionTypes[HRASurveyQuestionType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$HRASurveyQuestionType = hraQuestionTypes;
        // Answer types have two entries, selection 1 and text 2; the table length follows the
        // enum, so added constants read 0 until they are listed here.
        int[] answerTypes = new int[AnswerTypeDTO.values().length];
        try {
            answerTypes[AnswerTypeDTO.AnswerTypeSelection.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            answerTypes[AnswerTypeDTO.AnswerTypeText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$AnswerTypeDTO = answerTypes;
        int[] selectionTypes = new int[SelectionTypeDTO.values().length];
        try {
            selectionTypes[SelectionTypeDTO.SelectionTypeSingle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            selectionTypes[SelectionTypeDTO.SelectionTypeMultiple.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$SelectionTypeDTO = selectionTypes;
        // Entity schedule types are numbered in their own order, with RAS first. Only COACHING and
        // NICOTINE_ATTESTATION keep the same numbers as their DTO counterparts, 7 and 8.
        int[] scheduleTypes = new int[ScreeningScheduleType.values().length];
        try {
            scheduleTypes[ScreeningScheduleType.RAS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.FLU_SHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.BIOMETRIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.PHYSICIAN_FORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Worked case: if COVID_19 has ordinal 4, scheduleTypes[4] is 5, whereas TypeCovid19 maps
        // to 3 in the DTO table.
        try {
            scheduleTypes[ScreeningScheduleType.COVID_19.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.HOME_SCREENING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.COACHING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            scheduleTypes[ScreeningScheduleType.NICOTINE_ATTESTATION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // This is the last table stored. The first read of any of the ten fields runs this whole
        // block, so all of them become available together.
        $SwitchMap$com$hc360$entities$ScreeningScheduleType = scheduleTypes;
    }
}
