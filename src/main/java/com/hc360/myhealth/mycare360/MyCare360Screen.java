/*
 * Draws content inside a Container whose background uses the theme's transparent colour. The
 * Container also receives MyCare360Composables.lambda1 and a lambda wrapping content together with
 * the dirty flags. The dirty flags decide whether this body runs or w0 is called instead.
 */
package com.hc360.myhealth.mycare360;

import G.h;

import Q.j_2;
import Q.l_2;

import V.U_2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;

import com.hc360.uicommons.components.ContainerComponentsKt;

import locals.ThemeLocals;

import app.theme.AppColors;

public abstract class MyCare360Screen {

    public static final void MyCare360Content(int changedFlags, h composer, Pa.a_2 content) {
        int dirty;
        d_2 composerImpl = (d_2) composer;
        composerImpl.F0(-1692240753);
        // When the bits in 14 of changedFlags are clear, dirty gets 4 if t(content) is true and 2
        // otherwise. For example, changedFlags 0 with t false gives dirty 2.
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.t(content) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Dirty 2 gives 2 & 11 == 2, so the body is skipped only if d0 is also true; dirty 4 gives
        // 4, so the body always runs.
        if ((dirty & 11) != 2 || !composerImpl.d0()) {
            int composerMarker = e_2.a;
            j_2 modifierCompanion = j_2.b;
            AppColors colors = (AppColors) ThemeLocals.currentColors(composerImpl, -394401448);
            composerImpl.J(false);
            l_2 backgroundModifier = androidx.compose.foundation.e_2.d(modifierCompanion, colors.getTransparent(), U_2.a());
            float zero = 0;
            ContainerComponentsKt.Container(backgroundModifier, null, MyCare360Composables.lambda1,
                    N.a_2.b(composerImpl, 522890057, new MyCare360ContentKt$MyCare360Content$1(content, dirty)), zero, zero, 0.0F, composerImpl, 224640,
                    66);
        } else {
            composerImpl.w0();
        }
        o_2 endRestartGroup = composerImpl.O();
        if (endRestartGroup != null) {
            // The restart lambda keeps the incoming changedFlags, not the computed dirty value.
            endRestartGroup.F(new MyCare360ContentKt$MyCare360Content$2(content, changedFlags));
        }
    }
}
