/*
 * Immutable value holding two integer options and a checked flag. Equality and hashing use all
 * three fields, so two configs with the same values are interchangeable. withChecked is the only
 * way to derive a changed config: it builds a new object and leaves the original untouched.
 */
package app.zenlaFen;

import hashing.HashCombiner;

import text.StringBuilderUtils;

public final class SwipeTaskConfig {
    private final boolean checked;
    private final int firstOption;
    private final int secondOption;

    public SwipeTaskConfig(int firstOption, int secondOption, boolean checked) {
        this.checked = checked;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    /**
     * Copies both options from the given config into a new instance with the new flag, so callers
     * must use the returned object.
     */
    public static SwipeTaskConfig withChecked(SwipeTaskConfig swipeTaskConfig, boolean checked) {
        return new SwipeTaskConfig(swipeTaskConfig.firstOption, swipeTaskConfig.secondOption, checked);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final int getFirstOption() {
        return this.firstOption;
    }

    public final int getSecondOption() {
        return this.secondOption;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeTaskConfig)) {
            return false;
        }
        SwipeTaskConfig swipeTaskConfig = (SwipeTaskConfig) obj;
        if (this.checked != swipeTaskConfig.checked || this.firstOption != swipeTaskConfig.firstOption || this.secondOption != swipeTaskConfig.secondOption) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag enters the hash as 0 or 31 and is combined with firstOption. secondOption is
        // then added, because Integer.hashCode returns the value itself, so equal configs hash
        // equally.
        int combined = HashCombiner.combine(this.firstOption, (this.checked ? 1 : 0) * 31, 31);
        return Integer.hashCode(this.secondOption) + combined;
    }

    public final String toString() {
        boolean checked = this.checked;
        int firstOption = this.firstOption;
        // The helper finishes the builder with secondOption and ")", giving for example
        // SwipeTaskTypes(checked=true, firstOption=1, secondOption=2).
        return StringBuilderUtils.buildWithInt(this.secondOption, ")", new StringBuilder("SwipeTaskTypes(checked=").append(checked).append(", firstOption=").append(firstOption).append(", secondOption="));
    }
}
