/*
 * Tracking event carrying a single checked flag. Equality and hash depend only on that flag, so
 * any two toggles with the same flag are equal.
 */
package app.zenlaFen;

public final class SwipeToggle extends TrackingEvent {
    private final boolean checked;

    public SwipeToggle(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SwipeToggle) && this.checked == ((SwipeToggle) obj).checked) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Gives 1 when checked and 0 otherwise, consistent with equals.
        return this.checked ? 1 : 0;
    }

    public final String toString() {
        return "SwipeTaskTypes(checked=" + this.checked + ")";
    }
}
