/*
 * Immutable state for a profile visibility screen: a loading flag plus a visibility that may be
 * null. withLoading derives a new state, and equals, hashCode and toString treat both fields as
 * the value.
 */
package app.profile;

import com.hc360.entities.ProfileVisibility;

public final class ProfileVisibilityViewState {
    private final boolean isLoading;
    private final ProfileVisibility visibility;

    public ProfileVisibilityViewState(boolean isLoading, ProfileVisibility profileVisibility) {
        this.isLoading = isLoading;
        this.visibility = profileVisibility;
    }

    /**
     * Keeps the given state's visibility and swaps only the flag. For example, state(false, v)
     * with true yields state(true, v), and the input object is unchanged.
     */
    public static ProfileVisibilityViewState withLoading(ProfileVisibilityViewState profileVisibilityViewState, boolean isLoading) {
        ProfileVisibility visibility = profileVisibilityViewState.visibility;
        return new ProfileVisibilityViewState(isLoading, visibility);
    }

    public final ProfileVisibility getVisibility() {
        return this.visibility;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileVisibilityViewState)) {
            return false;
        }
        ProfileVisibilityViewState profileVisibilityViewState = (ProfileVisibilityViewState) obj;
        // visibility is compared by reference with ==.
        return this.isLoading == profileVisibilityViewState.isLoading && this.visibility == profileVisibilityViewState.visibility;
    }

    @Override
    public final int hashCode() {
        // Adds the flag as 1 or 0 times 31 to visibility's hash, which is 0 when null. For
        // example, loading with no visibility gives 31 + 0 = 31.
        int hashCode = (this.isLoading ? 1 : 0) * 31;
        ProfileVisibility profileVisibility = this.visibility;
        return (profileVisibility == null ? 0 : profileVisibility.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "ProfileVisibilityViewState(isLoading=" + this.isLoading + ", visibility=" + this.visibility + ")";
    }
}
