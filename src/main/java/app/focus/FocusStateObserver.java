/*
 * Callback contract whose implementers receive a FocusStateImpl through onFocusStateChanged.
 */
package app.focus;

import androidx.compose.ui.focus.FocusStateImpl;

public interface FocusStateObserver extends k0.g_2 {
    void onFocusStateChanged(FocusStateImpl focusState);
}
