/*
 * MibeVelState with no data, used through the one shared INSTANCE.
 */
package app.form;

public final class FormEmpty extends MibeVelState {
    public static final FormEmpty INSTANCE = new FormEmpty();
}
