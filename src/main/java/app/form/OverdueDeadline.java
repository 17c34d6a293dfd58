/*
 * MibeVelState for an overdue form, keeping the deadline date given at construction.
 */
package app.form;

import java.util.Date;

public final class OverdueDeadline extends MibeVelState {
    private final Date deadline;

    public OverdueDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public final Date getDeadline() {
        return this.deadline;
    }
}
