/*
 * Draws the departments screen by passing the loading flag and error from state to
 * AppScreenStateAware, together with a scroll state and a callback built from onSelect. Its
 * content lambda captures $changed, onRetry, onSelect and state. After that call, a second object
 * capturing the same four arguments is created only when $composer2.O() returns non-null.
 */
package com.hc360.profile.departments;

import G.g_2;
import G.h;

import Pa.c_2;

import Q.j_2;
import Q.l_2;

import viewstate.DepartmentViewState;

import androidx.compose.foundation.w_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;

import app.theme.Dimens;

import com.hc360.uicommons.components.AppComponentsKt2;

public abstract class DepartmentsFragmentKt {
    public static final void DepartmentsContent(final DepartmentViewState state, final c_2 onSelect, final Pa.a_2 onRetry, h $composer, final int $changed) {
        d_2 $composer2 = (d_2) $composer;
        $composer2.F0(1337302354);
        // Compose runtime field read; the value is not used
        int runtimeMarker = e_2.a;
        l_2 m$iv = androidx.compose.foundation.layout.a_2.m(j_2.b, Dimens.dp16, 0.0f, 2);
        w_2 scrollState$iv = androidx.compose.foundation.e_2.l($composer2);
            // When changed is false and the slot read by g0 is not g_2.a(), the stored callback is
            // reused as is; otherwise a new wrapper around onSelect is built and written back with
            // R0.
            $composer2.E0(1157296644);
            boolean changed = $composer2.r(onSelect);
            Object it$iv = $composer2.g0();
            if (changed || it$iv == g_2.a()) {
                it$iv = new DepartmentsFragmentKt$DepartmentsContent$1$1(onSelect);
                $composer2.R0(it$iv);
            }
            $composer2.J(false);
            Pa.a_2 function0 = (Pa.a_2) it$iv;
            // Loading and error are read from state on every call. The callback is the ninth
            // argument and the content lambda the eighteenth.
            AppComponentsKt2.AppScreenStateAware(m$iv, scrollState$iv, false, state.isLoading(), state.getError(), true, false, false, function0, 0L, null, null, null, false, null, null, null, N.a_2.b($composer2, 1836860369, new DepartmentsFragmentKt$DepartmentsContent$2($changed, onRetry, onSelect, state)), $composer2, 229376, 12582912, 130756);
        o_2 endRestartGroup = $composer2.O();
        // When O() returns null, DepartmentsContent$3 is never created.
        if (endRestartGroup != null) {
            endRestartGroup.F(new DepartmentsFragmentKt$DepartmentsContent$3($changed, onRetry, onSelect, state));
        }
    }
}
