/*
 * Fills two ordinal-indexed tables while the class initializes, for the API and stored user-status
 * enums. Each gives the three matching statuses case numbers 1 to 3 in the same order, so Active
 * and ACTIVE both read 1.
 */
package app.enums;

import com.hc360.entities.UserStatus;
import com.hc360.openapi.data.UserStatusDTO;

/**
 * Ordinal lookup tables used by switch statements over user statuses.
 */
public abstract class UserStatusSwitchMap {
    /**
     * Indexed by UserStatusDTO ordinal: Active 1, Inactive 2, Anonymized 3; an unlisted status
     * reads 0.
     */
    public static final int[] $SwitchMap$com$hc360$openapi$data$UserStatusDTO;

    /**
     * Indexed by ordinal(): ACTIVE 1, INACTIVE 2, ANONYMIZED 3; an unlisted status reads 0.
     */
    public static final int[] $SwitchMap$com$hc360$entities$UserStatus;

    static {
        // The array is sized from values().length so every ordinal is in range. A constant missing
        // at run time is caught below and stays 0.
        int[] userStatusDtoMap = new int[UserStatusDTO.values().length];
        try {
            userStatusDtoMap[UserStatusDTO.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userStatusDtoMap[UserStatusDTO.Inactive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userStatusDtoMap[UserStatusDTO.Anonymized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$UserStatusDTO = userStatusDtoMap;
        int[] userStatusMap = new int[UserStatus.values().length];
        try {
            userStatusMap[UserStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userStatusMap[UserStatus.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userStatusMap[UserStatus.ANONYMIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$entities$UserStatus = userStatusMap;
    }
}
