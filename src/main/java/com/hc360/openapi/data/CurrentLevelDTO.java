/*
 * Carries four int point counts, decoded by a Moshi-generated adapter from the same-named JSON
 * keys, with field-by-field equals, a hash built with multiplier 31 and a toString listing all
 * four. Instances are immutable, so copy is the way to change a count.
 */
package com.hc360.openapi.data;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CurrentLevelDTO {
    private final int availablePoints;
    private final int earnedPoints;
    private final int maxPoints;
    private final int pendingPoints;

    /**
     * Takes the counts in the order available, earned, max, pending; it checks no range, so
     * negative or inconsistent values are stored as given.
     */
    public CurrentLevelDTO(@Json(name = "availablePoints") int availablePoints, @Json(name = "earnedPoints") int earnedPoints, @Json(name = "maxPoints") int maxPoints, @Json(name = "pendingPoints") int pendingPoints) {
        this.availablePoints = availablePoints;
        this.earnedPoints = earnedPoints;
        this.maxPoints = maxPoints;
        this.pendingPoints = pendingPoints;
    }

    public final int getAvailablePoints() {
        return this.availablePoints;
    }

    public final int getEarnedPoints() {
        return this.earnedPoints;
    }

    public final int getMaxPoints() {
        return this.maxPoints;
    }

    /**
     * All four arguments are required, so every count must be passed again, even those that stay
     * the same.
     */
    public final CurrentLevelDTO copy(@Json(name = "availablePoints") int availablePoints, @Json(name = "earnedPoints") int earnedPoints, @Json(name = "maxPoints") int maxPoints, @Json(name = "pendingPoints") int pendingPoints) {
        return new CurrentLevelDTO(availablePoints, earnedPoints, maxPoints, pendingPoints);
    }

    public final int getPendingPoints() {
        return this.pendingPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentLevelDTO)) {
            return false;
        }
        CurrentLevelDTO currentLevelDTO = (CurrentLevelDTO) obj;
        return this.availablePoints == currentLevelDTO.availablePoints && this.earnedPoints == currentLevelDTO.earnedPoints && this.maxPoints == currentLevelDTO.maxPoints && this.pendingPoints == currentLevelDTO.pendingPoints;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (1,2,3,4) gives 31, then (31+2)*31=1023,
        // then (1023+3)*31=31806, and finally 31806+4=31810; large counts wrap silently in int
        // arithmetic.
        int hash = Integer.hashCode(this.availablePoints) * 31;
        hash = (hash + Integer.hashCode(this.earnedPoints)) * 31;
        hash = (hash + Integer.hashCode(this.maxPoints)) * 31;
        return Integer.hashCode(this.pendingPoints) + hash;
    }

    @Override
    public final String toString() {
        return "CurrentLevelDTO(availablePoints=" + this.availablePoints + ", earnedPoints=" + this.earnedPoints + ", maxPoints=" + this.maxPoints + ", pendingPoints=" + this.pendingPoints + ')';
    }
}
