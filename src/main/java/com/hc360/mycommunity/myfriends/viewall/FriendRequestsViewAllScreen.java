/*
 * Shows friend requests of one type as a paged list. The friends flow is turned into paging items,
 * and a list state is created. Both go to AppComponentsKt.PagingList and are also captured by the
 * lambdas passed to it, so every part works on the same objects. The request type picks a title
 * value and an empty-state message value, and the message feeds the EmptyState. At the end, a
 * lambda holding the five original arguments is handed to the restart group when one is returned.
 */
package com.hc360.mycommunity.myfriends.viewall;

import G.g_2;
import G.h;

import Pa.c_2;

import Q.j_2;
import Q.l_2;

import V.U_2;

import androidx.compose.foundation.layout.u_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;

import com.hc360.entities.FriendRequestType;
import com.hc360.uicommons.components.AppComponentsKt;

import app.chart.EmptyState;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.Flow;

import locals.ThemeLocals;

import app.friends2.FriendRequestTypeSwitchMapThree;

import app.theme.AppColors;
import app.theme.Dimens;

public abstract class FriendRequestsViewAllScreen {

    /**
     * friendRequestType must not be null, because its ordinal is read below and that throws
     * NullPointerException on null.
     */
    public static final void ScreenContent(FriendRequestType friendRequestType, Flow friends, c_2 function1, Pa.a_2 function0, h composer, int changedFlags) {
        d_2 startRestartGroup = (d_2) composer;
        startRestartGroup.F0(1818654552);
        int composerMarker = e_2.a;
        androidx.paging.compose.a_2 collectAsLazyPagingItems = androidx.paging.compose.b_2.b(friends, startRestartGroup);
        androidx.compose.foundation.lazy.e_2 rememberLazyListState = androidx.compose.foundation.lazy.a_2.e(0, startRestartGroup, 3);
        int[] switchMap = FriendRequestTypeSwitchMapThree.$SwitchMap$com$hc360$entities$FriendRequestType;
        int titleRes;
        // Only types whose switch-map slot is 1 or 2 are handled, and any other slot throws
        // NoWhenBranchMatchedException. A new enum value therefore needs a case here and in the
        // next switch. For slot 2, titleRes is 2131952137 and emptyMessageRes is 2131952143.
        switch (switchMap[friendRequestType.ordinal()]) {
            case 1:
                titleRes = 2131952136;
                break;
            case 2:
                titleRes = 2131952137;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int emptyMessageRes;
        switch (switchMap[friendRequestType.ordinal()]) {
            case 1:
                emptyMessageRes = 2131952142;
                break;
            case 2:
                emptyMessageRes = 2131952143;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        j_2 modifierCompanion = j_2.b;
        AppColors colors = (AppColors) ThemeLocals.currentColors(startRestartGroup, -394401448);
        startRestartGroup.J(false);
        l_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.e_2.d(modifierCompanion, colors.getBackground(), U_2.a()),
                Dimens.getScreenPadding(), 0.0F, 2);
        l_2 sizedModifier = androidx.compose.foundation.layout.a_2.d(u_2.h(modifierCompanion, 70), 1.3333334F);
        EmptyState emptyState = new EmptyState(null, emptyMessageRes, 2131231161, 58);
        startRestartGroup.E0(1157296644);
        // The wrapper around function1 is rebuilt only when r reports true for function1 or the
        // stored value equals g_2.a(). Otherwise the stored wrapper is reused and passed to
        // PagingList unchanged.
        boolean changed = startRestartGroup.r(function1);
        Object rememberedValue = startRestartGroup.g0();
        if (changed || rememberedValue == g_2.a()) {
            rememberedValue = new FriendRequestsViewAllFragmentKt$ScreenContent$1$1(function1);
            startRestartGroup.R0(rememberedValue);
        }
        startRestartGroup.J(false);
        AppComponentsKt.PagingList(paddedModifier, sizedModifier, collectAsLazyPagingItems, rememberLazyListState, false, false, false, null, emptyState, null, (Pa.a_2) rememberedValue, null, 0L,
                N.a_2.b(startRestartGroup, -1566566192, new FriendRequestsViewAllFragmentKt$ScreenContent$2(rememberLazyListState, function0, titleRes, changedFlags)), null,
                null, new FriendRequestsViewAllFragmentKt$ScreenContent$3(collectAsLazyPagingItems, friendRequestType, function1, changedFlags), startRestartGroup, 560, 3072, 56048);
        o_2 endRestartGroup = startRestartGroup.O();
        // The restart lambda is registered only when O returns a non-null group, and it repeats
        // the original changedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.F(new FriendRequestsViewAllFragmentKt$ScreenContent$4(friendRequestType, friends, function1, function0, changedFlags));
        }
    }
}
