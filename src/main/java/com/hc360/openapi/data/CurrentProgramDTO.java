/*
 * Immutable snapshot of a participant's reward program figures, read from and written to JSON by a
 * Moshi-generated adapter that binds each constructor parameter to its @Json name. All seven
 * values are set once in the constructor and are exposed only through getters. copy builds a fresh
 * instance rather than changing an existing one. equals, hashCode and toString each cover the same
 * seven fields, so instances with equal values compare equal, hash alike and print alike.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Contains the summary of the program data for the participant.
 */

@JsonClass(generateAdapter = true)
public final class CurrentProgramDTO {
    /**
     * Each int field holds whatever number the JSON carried; the class checks no range, so zero or
     * negative values pass through unchanged.
     */
    private final int availablePoints;

    private final int earnedPoints;

    private final boolean isCashRewardsAvailable;

    private final boolean isPointRewardsAvailable;

    private final int maxCash;

    private final int maxPoints;

    private final int pendingPoints;

    public CurrentProgramDTO(@Json(name = "availablePoints") int availablePoints, @Json(name = "earnedPoints") int earnedPoints, @Json(name = "isCashRewardsAvailable") boolean isCashRewardsAvailable, @Json(name = "isPointRewardsAvailable") boolean isPointRewardsAvailable, @Json(name = "maxCash") int maxCash, @Json(name = "maxPoints") int maxPoints, @Json(name = "pendingPoints") int pendingPoints) {
        this.availablePoints = availablePoints;
        this.earnedPoints = earnedPoints;
        this.isCashRewardsAvailable = isCashRewardsAvailable;
        this.isPointRewardsAvailable = isPointRewardsAvailable;
        this.maxCash = maxCash;
        this.maxPoints = maxPoints;
        this.pendingPoints = pendingPoints;
    }

    /**
     * Gets the value of availablePoints.
     */
    
    public final int getAvailablePoints() {
        return this.availablePoints;
    }

    /**
     * Gets the value of earnedPoints.
     */
    
    public final int getEarnedPoints() {
        return this.earnedPoints;
    }

    /**
     * Gets the value of maxCash.
     */
    
    public final int getMaxCash() {
        return this.maxCash;
    }

    /**
     * Every field must be passed explicitly, since there are no defaults, and the receiver is left
     * as it was. To change one value, pass the others from the getters.
     */
    public final CurrentProgramDTO copy(@Json(name = "availablePoints") int availablePoints, @Json(name = "earnedPoints") int earnedPoints, @Json(name = "isCashRewardsAvailable") boolean isCashRewardsAvailable, @Json(name = "isPointRewardsAvailable") boolean isPointRewardsAvailable, @Json(name = "maxCash") int maxCash, @Json(name = "maxPoints") int maxPoints, @Json(name = "pendingPoints") int pendingPoints) {
        return new CurrentProgramDTO(availablePoints, earnedPoints, isCashRewardsAvailable, isPointRewardsAvailable, maxCash, maxPoints, pendingPoints);
    }

    /**
     * Gets the value of maxPoints.
     */
    
    public final int getMaxPoints() {
        return this.maxPoints;
    }

    /**
     * Gets the value of pendingPoints.
     */
    
    public final int getPendingPoints() {
        return this.pendingPoints;
    }

    /**
     * Fields are compared one after another in declaration order, and the first mismatch decides
     * the result. A null or non-CurrentProgramDTO argument fails the instanceof test and yields
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean areEqual;
        if (this == obj) {
            areEqual = true;
        } else if (!(obj instanceof CurrentProgramDTO)) {
            areEqual = false;
        } else {
            CurrentProgramDTO currentProgramDTO = (CurrentProgramDTO) obj;
            if (this.availablePoints != currentProgramDTO.availablePoints) {
                areEqual = false;
            } else if (this.earnedPoints != currentProgramDTO.earnedPoints) {
                areEqual = false;
            } else if (this.isCashRewardsAvailable != currentProgramDTO.isCashRewardsAvailable) {
                areEqual = false;
            } else if (this.isPointRewardsAvailable != currentProgramDTO.isPointRewardsAvailable) {
                areEqual = false;
            } else if (this.maxCash != currentProgramDTO.maxCash) {
                areEqual = false;
            } else if (this.maxPoints != currentProgramDTO.maxPoints) {
                areEqual = false;
            } else {
                areEqual = this.pendingPoints == currentProgramDTO.pendingPoints;
            }
        }
        return areEqual;
    }

    /**
     * Gets the value of isCashRewardsAvailable.
     */
    
    public final boolean isCashRewardsAvailable() {
        return this.isCashRewardsAvailable;
    }

    /**
     * Gets the value of isPointRewardsAvailable.
     */
    
    public final boolean isPointRewardsAvailable() {
        return this.isPointRewardsAvailable;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, with each
        // boolean counted as 1 or 0; int overflow simply wraps. Example: availablePoints 1 with
        // every other field zero or false gives 31 to the sixth power, 887503681.
        int combined = (Integer.hashCode(this.availablePoints) * 31 + Integer.hashCode(this.earnedPoints)) * 31;
        int cashRewards = this.isCashRewardsAvailable ? 1 : 0;
        int partial = (combined + cashRewards) * 31;
        int pointRewards = this.isPointRewardsAvailable ? 1 : 0;
        return Integer.hashCode(this.pendingPoints) + ((((partial + pointRewards) * 31 + Integer.hashCode(this.maxCash)) * 31 + Integer.hashCode(this.maxPoints)) * 31);
    }

    /**
     * Produces text such as CurrentProgramDTO(availablePoints=5, earnedPoints=2,
     * isCashRewardsAvailable=false, ..., pendingPoints=0), with the fields in declaration order.
     */
    @Override
    public final String toString() {
        int availablePoints = this.availablePoints;
        int earnedPoints = this.earnedPoints;
        boolean isCashRewardsAvailable = this.isCashRewardsAvailable;
        boolean isPointRewardsAvailable = this.isPointRewardsAvailable;
        int maxCash = this.maxCash;
        int maxPoints = this.maxPoints;
        int pendingPoints = this.pendingPoints;
        StringBuilder builder = new StringBuilder("CurrentProgramDTO(availablePoints=").append(availablePoints).append(", earnedPoints=").append(earnedPoints).append(", isCashRewardsAvailable=");
        builder.append(isCashRewardsAvailable).append(", isPointRewardsAvailable=").append(isPointRewardsAvailable).append(", maxCash=");
        builder.append(maxCash).append(", maxPoints=").append(maxPoints).append(", pendingPoints=");
        return builder.append(pendingPoints).append(")").toString();
    }
}
