/*
 * BiometricOutcomesAction that carries the id of the screening result to download. Two instances
 * are equal exactly when their ids match, and hashCode follows the same id.
 */
package app.form;

import app.util.StringUtil;

public final class DownloadResults extends BiometricOutcomesAction {
    private final int screeningResultId;

    public DownloadResults(int screeningResultId) {
        this.screeningResultId = screeningResultId;
    }

    public final int getScreeningResultId() {
        return this.screeningResultId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other subclass fails the instanceof test and gives false.
        return (obj instanceof DownloadResults) && this.screeningResultId == ((DownloadResults) obj).screeningResultId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.screeningResultId);
    }

    public final String toString() {
        return StringUtil.wrapInt(this.screeningResultId, "DownloadResults(screeningResultId=", ")");
    }
}
