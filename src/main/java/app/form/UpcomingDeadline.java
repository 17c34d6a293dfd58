/*
 * MibeVelState for an upcoming deadline, keeping the date given at construction.
 */
package app.form;

import java.util.Date;

public final class UpcomingDeadline extends MibeVelState {
    private final Date deadline;

    public UpcomingDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public final Date getDeadline() {
        return this.deadline;
    }
}
