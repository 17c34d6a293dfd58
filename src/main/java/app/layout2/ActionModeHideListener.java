package app.layout2;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.layout2.J_2;

import h1.Y_2;
import h1.w0_2;

/**
 * Runs a reset on its owner in a(), with the kind of reset chosen by mode. Mode 0 resets
 * translations, hides c, clears l, hands h to i and clears both, then calls Y_2.c on the overlay
 * layout. Any other mode only clears l and requests a relayout of c.
 */
public final class ActionModeHideListener extends w0_2 {
    public final int mode;
    public final J_2 owner;

    public ActionModeHideListener(J_2 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch(this.mode) {
            case 0:
                J_2 actionBar = this.owner;
                View view;
                // Translations of f_3 and c are reset only when j_3 is set and f_3 is non-null.
                if (actionBar.j_3 && (view = actionBar.f_3) != null) {
                    view.setTranslationY(0.0f);
                    actionBar.c.setTranslationY(0.0f);
                }
                // 8 is View.GONE, so c stops taking space in layout instead of only turning
                // invisible.
                actionBar.c.setVisibility(8);
                actionBar.c.setTransitioning(false);
                actionBar.l = null;
                j.b_2 b_2 = actionBar.i;
                // h goes to i's d method only when i is set, and both are then nulled, so a second
                // call does nothing here.
                if (b_2 != null) {
                    b_2.d(actionBar.h);
                    actionBar.h = null;
                    actionBar.i = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBar.b;
                if (actionBarOverlayLayout != null) {
                    Y_2.c(actionBarOverlayLayout);
                }
                break;
            default:
                J_2 actionBar2 = this.owner;
                actionBar2.l = null;
                actionBar2.c.requestLayout();
            break;
        }
    }
}
