/*
 * Defines three distinct shared SheetState instances, each a DeleteAccountEvent with no fields of
 * its own.
 */
package app.deleteaccount;

public final class SheetState extends DeleteAccountEvent {
    public static final SheetState STATE_ONE = new SheetState();
    public static final SheetState STATE_TWO = new SheetState();
    public static final SheetState STATE_THREE = new SheetState();
}
