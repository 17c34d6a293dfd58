/*
 * Shows a paged ranking list through AppComponentsKt2.PagingList with a change mask: each of the
 * four parameters gets a three-bit group in $dirty, and the list call is skipped when every group
 * reports no change. The item block also receives challengeType.
 */
package com.hc360.challenge.ranking;

import G.g_2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;
import androidx.paging.compose.LazyPagingItems;

import com.hc360.entities.TaskType;
import com.hc360.uicommons.components.AppComponentsKt2;

public abstract class LeaderboardRankingContentKt {
    public static final void leaderboardRankingContent(TaskType challengeType, LazyPagingItems rankingItems, Pa.c_2 onRankingClicked, Pa.a_2 onLeaderboardRetry, G.h composer, int $changed) {
        ComposerImpl composerForScope;
        ComposerImpl $composer2 = (ComposerImpl)composer;
        $composer2.F0(-173640554);
        // Worked example: with $changed = 0 and all four checks false, $dirty = 2|16|0x80|0x400 =
        // 1170 and 1170 & 5851 = 1170, so the skip test passes; if r(challengeType) is true it
        // adds 4 instead, the masked value is 1168, and the body runs.
        int $dirty = $changed;
        // Groups are challengeType 0xE, rankingItems 0x70, onRankingClicked 0x380 and
        // onLeaderboardRetry 0x1C00; each is filled only if the caller left it zero, with the
        // higher bit when the check is true and the lower when false.
        if (($changed & 14) == 0) {
            $dirty |= ($composer2.r(challengeType) ? 4 : 2);
        }
        if (($changed & 112) == 0) {
            $dirty |= ($composer2.r(rankingItems) ? 0x20 : 16);
        }
        if (($changed & 896) == 0) {
            $dirty |= ($composer2.t(onRankingClicked) ? 0x100 : 0x80);
        }
        if (($changed & 7168) == 0) {
            $dirty |= ($composer2.t(onLeaderboardRetry) ? 0x800 : 0x400);
        }
        // Skip the body when no parameter changed and the composer allows skipping.
        if (($dirty & 5851) == 1170 && $composer2.d0()) {
            $composer2.w0();
            composerForScope = $composer2;
        } else {
            int runtimeMarker = e_2.a;
            LazyListState state = androidx.compose.foundation.lazy.a_2.e(0, $composer2, 3);
            $composer2.E0(1157296644);
            boolean invalid1 = $composer2.r(onRankingClicked);
            Object rememberedValue = $composer2.g0();
            // Rebuilt only when r(onRankingClicked) is true or g0() returned the same object as
            // g_2.a().
            if (invalid1 || rememberedValue == g_2.a()) {
                rememberedValue = new LeaderboardRankingFragmentKt$Content$1$1(onRankingClicked);
                $composer2.R0(rememberedValue);
            }
            $composer2.J(false);
            // $dirty << 3 & 0x380 shifts rankingItems' group (0x70) into 0x380, the position of
            // PagingList's third argument, where rankingItems goes.
            AppComponentsKt2.PagingList(null, null, rankingItems, state, false, false, false, null, null, null, (Pa.a_2)rememberedValue, null, 0L, N.a_2.b($composer2, -453090, new LeaderboardRankingFragmentKt$Content$2(state, onLeaderboardRetry, $dirty)), null, null, new LeaderboardRankingFragmentKt$Content$3(rankingItems, challengeType, $dirty), $composer2, 0x200 | $dirty << 3 & 0x380, 3072, 56307);
            composerForScope = $composer2;
        }
        o_2 scopeUpdate = composerForScope.O();
        if (scopeUpdate != null) {
            // The scope object is built from the caller's $changed, not from $dirty.
            scopeUpdate.F(new LeaderboardRankingFragmentKt$Content$4(challengeType, rankingItems, onRankingClicked, onLeaderboardRetry, $changed));
        }
    }
}
