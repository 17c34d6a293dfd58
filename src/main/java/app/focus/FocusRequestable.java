/*
 * Static helper that casts its argument to c_2, failing otherwise, then calls b(false, true).
 */
package app.focus;

public interface FocusRequestable {
    static void clearFocusSafely(FocusRequestable focusRequestable) {
        ((androidx.compose.ui.focus.c_2) focusRequestable).b(false, true);
    }
}
