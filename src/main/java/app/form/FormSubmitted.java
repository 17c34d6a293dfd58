/*
 * MibeVelState for a submitted form, keeping the submission date given to the constructor.
 */
package app.form;

import java.util.Date;

public final class FormSubmitted extends MibeVelState {
    private final Date submittedOn;

    public FormSubmitted(Date submittedOn) {
        this.submittedOn = submittedOn;
    }

    public final Date getSubmittedOn() {
        return this.submittedOn;
    }
}
