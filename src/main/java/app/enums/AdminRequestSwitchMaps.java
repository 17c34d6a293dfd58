/*
 * Fills one table at class load that turns an AdminRequestStatusDTO ordinal into a case number:
 * pending 1, approved 2, declined 3, and 0 for any constant not listed. The table is sized by
 * values().length, so every ordinal falls within bounds.
 */
package app.enums;

import com.hc360.openapi.data.AdminRequestStatusDTO;

/**
 * Helper class, mapping enum ordinals to case indices for use in switch statements
 */
public abstract class AdminRequestSwitchMaps {
    public static final int[] $SwitchMap$com$hc360$openapi$data$AdminRequestStatusDTO;

    static {
        int[] requestStatuses = new int[AdminRequestStatusDTO.values().length];
        try {
            requestStatuses[AdminRequestStatusDTO.AdminRequestStatusPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestStatuses[AdminRequestStatusDTO.AdminRequestStatusApproved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            requestStatuses[AdminRequestStatusDTO.AdminRequestStatusDeclined.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$hc360$openapi$data$AdminRequestStatusDTO = requestStatuses;
    }
}
