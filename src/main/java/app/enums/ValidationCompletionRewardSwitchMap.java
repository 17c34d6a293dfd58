/*
 * Builds three unrelated ordinal-indexed case-number tables while the class initializes:
 * validation types 1 to 4, completion statuses 1 to 5, and reward types 1 to 2. Each table is
 * sized from its own enum's values(), so any constant not assigned below reads 0. A
 * NoSuchFieldError for one constant is swallowed, which leaves only that slot empty.
 */
package app.enums;

import com.hc360.openapi.data.CompletionStatusDTO;
import com.hc360.openapi.data.RewardTypeDTO;
import com.hc360.openapi.data.ValidationTypeDTO;

/**
 * Ordinal lookup tables used by switch statements over validation types,
 * completion statuses and reward types.
 */
public abstract class ValidationCompletionRewardSwitchMap {
    /**
     * Indexed by ValidationTypeDTO ordinal: Default 1, AdminApproval 2, AutoApproval 3,
     * AdminUpload 4.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$ValidationTypeDTO;
    /**
     * Indexed by CompletionStatusDTO ordinal: NotSubmitted 1, Submitted 2, Accepted 3, Declined 4,
     * Completed 5, in that order.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$CompletionStatusDTO;
    /**
     * Indexed by RewardTypeDTO ordinal: Point 1, Cash 2. Any further reward type reads 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$RewardTypeDTO;

    static {
        int[] validationTypeMap = new int[ValidationTypeDTO.values().length];
        try {
            validationTypeMap[ValidationTypeDTO.ValidationTypeDefault.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypeMap[ValidationTypeDTO.ValidationTypeAdminApproval.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypeMap[ValidationTypeDTO.ValidationTypeAutoApproval.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            validationTypeMap[ValidationTypeDTO.ValidationTypeAdminUpload.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$ValidationTypeDTO = validationTypeMap;
        int[] completionStatusMap = new int[CompletionStatusDTO.values().length];
        try {
            completionStatusMap[CompletionStatusDTO.CompletionStatusNotSubmitted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            completionStatusMap[CompletionStatusDTO.CompletionStatusSubmitted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            completionStatusMap[CompletionStatusDTO.CompletionStatusAccepted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            completionStatusMap[CompletionStatusDTO.CompletionStatusDeclined.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            completionStatusMap[CompletionStatusDTO.CompletionStatusCompleted.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$CompletionStatusDTO = completionStatusMap;
        // Only two reward types get numbers, so a switch built on this table falls to its default
        // for every other constant.
        int[] rewardTypeMap = new int[RewardTypeDTO.values().length];
        try {
            rewardTypeMap[RewardTypeDTO.RewardTypePoint.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rewardTypeMap[RewardTypeDTO.RewardTypeCash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$RewardTypeDTO = rewardTypeMap;
    }
}
