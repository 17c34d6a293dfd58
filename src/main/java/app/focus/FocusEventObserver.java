/*
 * Callback contract whose implementers are handed a FocusEvent through onFocusEvent.
 */
package app.focus;

public interface FocusEventObserver extends k0.g_2 {
    void onFocusEvent(FocusEvent focusEvent);
}
