/*
 * Shows a paged participant list through AppComponentsKt2.PagingList, wiring a list-scroll state,
 * a click callback kept between calls, a retry block and a per-item block that reads categories.
 * Unlike the leaderboard content it builds no $dirty mask, so the PagingList call runs on every
 * invocation.
 */
package com.hc360.challenge.participants;

import G.g_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;
import androidx.paging.compose.LazyPagingItems;

import com.hc360.uicommons.components.AppComponentsKt2;

import java.util.List;

public abstract class ParticipantsContentKt {
    public static final void participantsContent(LazyPagingItems participantsItems, List categories, Pa.c_2 onParticipantClicked, Pa.a_2 onRetryParticipantsClicked, G.h composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl)composer;
        $composer.F0(86593454);
        int runtimeMarker = e_2.a;
        LazyListState state = androidx.compose.foundation.lazy.a_2.e(0, $composer, 3);
        $composer.E0(1157296644);
        boolean invalid1 = $composer.r(onParticipantClicked);
        Object rememberedValue = $composer.g0();
        // Recreate the click callback only when the handler changed or nothing was remembered yet.
        if (invalid1 || rememberedValue == g_2.a()) {
            rememberedValue = new ParticipantsFragmentKt$Content$1$1(onParticipantClicked);
            $composer.R0(rememberedValue);
        }
        $composer.J(false);
        // $changed << 6 & 0x380 moves participantsItems' bit group (0xE) up into 0x380, the
        // position of PagingList's third argument, where participantsItems is passed; for example
        // $changed = 0x4 gives 0x100.
        AppComponentsKt2.PagingList(null, null, participantsItems, state, false, false, false, null, null, null, (Pa.a_2)rememberedValue, null, 0L, N.a_2.b($composer, -1953900250, new ParticipantsFragmentKt$Content$2(state, onRetryParticipantsClicked, $changed)), null, null, new ParticipantsFragmentKt$Content$3(categories, participantsItems), $composer, 0x200 | $changed << 6 & 0x380, 3072, 56307);
        o_2 scopeUpdate = $composer.O();
        if (scopeUpdate != null) {
            scopeUpdate.F(new ParticipantsFragmentKt$Content$4(participantsItems, categories, onParticipantClicked, onRetryParticipantsClicked, $changed));
        }
    }
}
