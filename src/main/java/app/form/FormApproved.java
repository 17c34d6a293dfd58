/*
 * MibeVelState for an approved form, holding the approval date passed to the constructor.
 */
package app.form;

import java.util.Date;

public final class FormApproved extends MibeVelState {
    private final Date approvedDate;

    public FormApproved(Date approvedDate) {
        this.approvedDate = approvedDate;
    }

    public final Date getApprovedDate() {
        return this.approvedDate;
    }
}
