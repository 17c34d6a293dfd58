/*
 * MibeVelState for a denied form. It holds the date of denial, a cut-off date and a reason text,
 * all set once in the constructor and exposed read-only.
 */
package app.form;

import java.util.Date;

public final class FormDenied extends MibeVelState {
    private final Date deniedOn;
    private final Date cutOffDate;
    private final String reason;

    public FormDenied(Date deniedOn, Date cutOffDate, String reason) {
        this.deniedOn = deniedOn;
        this.cutOffDate = cutOffDate;
        this.reason = reason;
    }

    public final Date getCutOffDate() {
        return this.cutOffDate;
    }

    public final Date getDeniedOn() {
        return this.deniedOn;
    }

    public final String getReason() {
        return this.reason;
    }
}
