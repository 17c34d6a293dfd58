/*
 * Immutable response holding two notification counts read from the JSON keys totalNotifications
 * and unreadNotifications; copy builds a fresh instance, and equals, hashCode and toString all use
 * both fields.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GetNotificationsSummaryResponseDTO {
    private final int totalNotifications;
    private final int unreadNotifications;

    public GetNotificationsSummaryResponseDTO(@Json(name = "totalNotifications") int totalNotifications, @Json(name = "unreadNotifications") int unreadNotifications) {
        this.totalNotifications = totalNotifications;
        this.unreadNotifications = unreadNotifications;
    }

    public final int getTotalNotifications() {
        return this.totalNotifications;
    }

    public final int getUnreadNotifications() {
        return this.unreadNotifications;
    }

    /**
     * Takes both counts explicitly; pass the current getter value for any count that should stay
     * unchanged.
     */
    public final GetNotificationsSummaryResponseDTO copy(@Json(name = "totalNotifications") int totalNotifications, @Json(name = "unreadNotifications") int unreadNotifications) {
        return new GetNotificationsSummaryResponseDTO(totalNotifications, unreadNotifications);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetNotificationsSummaryResponseDTO)) {
            return false;
        }
        GetNotificationsSummaryResponseDTO getNotificationsSummaryResponseDTO = (GetNotificationsSummaryResponseDTO) obj;
        // Both counts must match; the class is final, so instanceof admits only this exact type.
        return this.totalNotifications == getNotificationsSummaryResponseDTO.totalNotifications && this.unreadNotifications == getNotificationsSummaryResponseDTO.unreadNotifications;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is unread + 31 * total; for total 5 and
        // unread 2 the hash is 2 + 155 = 157. Large counts wrap around silently in int arithmetic.
        return Integer.hashCode(this.unreadNotifications) + (Integer.hashCode(this.totalNotifications) * 31);
    }

    @Override
    public final String toString() {
        return "GetNotificationsSummaryResponseDTO(totalNotifications=" + this.totalNotifications + ", unreadNotifications=" + this.unreadNotifications + ")";
    }
}
