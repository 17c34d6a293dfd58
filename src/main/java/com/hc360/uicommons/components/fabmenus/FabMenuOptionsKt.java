/*
 * Builds the floating menu as a list of four MenuOption entries. Each entry has two integer ids
 * and a callback. The first, third and fourth callbacks capture onAction together with a string
 * obtained from p_2.W; the second captures only onAction. Each callback is cached in the composer
 * slot and rebuilt only when its r checks report true or the slot equals g_2.a(). Because the
 * options are rebuilt on every call, list order stays fixed: mood first, then the onAction-only
 * option, then symptom, then doctorNote.
 */
package com.hc360.uicommons.components.fabmenus;

import Ca.o_2;

import F5.p_2;

import G.g_2;
import G.h;

import Pa.c_2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;

import java.util.List;

import app.chart.MenuOption;

public abstract class FabMenuOptionsKt {
    public static final List getFabMenuOptions(h $composer, final c_2 onAction) {
        d_2 $composer2 = (d_2) $composer;
        $composer2.E0(-127706859);
        // Compose runtime field read; the value is not used
        int runtimeMarker = e_2.a;
        final String mood = p_2.W(2131951658, $composer2);
        final String symptom = p_2.W(2131952198, $composer2);
        final String doctorNote = p_2.W(2131952518, $composer2);
        $composer2.E0(511388516);
        // The single | evaluates both r calls on every pass, so checking mood is never skipped
        // when onAction already returns true.
        boolean invalid$iv = $composer2.r(onAction) | $composer2.r(mood);
        Object it$iv = $composer2.g0();
        if (invalid$iv || it$iv == g_2.a()) {
            it$iv = new FabMenuOptionsKt$getFabMenuOptions$1$1(onAction, mood);
            $composer2.R0(it$iv);
        }
        $composer2.J(false);
        MenuOption menuOption = new MenuOption(Integer.valueOf(2131951659), Integer.valueOf(2131230983), (Pa.a_2) it$iv);
        $composer2.E0(1157296644);
        boolean invalid$iv2 = $composer2.r(onAction);
        Object it$iv2 = $composer2.g0();
        if (invalid$iv2 || it$iv2 == g_2.a()) {
            it$iv2 = new FabMenuOptionsKt$getFabMenuOptions$2$1(onAction);
            $composer2.R0(it$iv2);
        }
        $composer2.J(false);
        MenuOption menuOption2 = new MenuOption(Integer.valueOf(2131952344), Integer.valueOf(2131231095), (Pa.a_2) it$iv2);
        $composer2.E0(511388516);
        boolean invalid$iv3 = $composer2.r(onAction) | $composer2.r(symptom);
        Object it$iv3 = $composer2.g0();
        if (invalid$iv3 || it$iv3 == g_2.a()) {
            it$iv3 = new FabMenuOptionsKt$getFabMenuOptions$3$1(onAction, symptom);
            $composer2.R0(it$iv3);
        }
        $composer2.J(false);
        MenuOption menuOption3 = new MenuOption(Integer.valueOf(2131952198), Integer.valueOf(2131231065), (Pa.a_2) it$iv3);
        $composer2.E0(511388516);
        boolean invalid$iv4 = $composer2.r(onAction) | $composer2.r(doctorNote);
        Object it$iv4 = $composer2.g0();
        if (invalid$iv4 || it$iv4 == g_2.a()) {
            it$iv4 = new FabMenuOptionsKt$getFabMenuOptions$4$1(onAction, doctorNote);
            $composer2.R0(it$iv4);
        }
        $composer2.J(false);
        // o_2.O receives an array of exactly four options; the fourth is built inline using the
        // cached it$iv4.
        List listOf = o_2.O(new MenuOption[]{menuOption, menuOption2, menuOption3, new MenuOption(Integer.valueOf(2131952518), Integer.valueOf(2131231102), (Pa.a_2) it$iv4)});
        // There are five E0 calls and five J(false) calls; this last one balances the E0 at the
        // very start.
        $composer2.J(false);
        return listOf;
    }
}
