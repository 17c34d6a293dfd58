/*
 * Renders the list of all teams as a paginated list that is aware of screen state, built from a
 * flow of team pages. It turns the flow into paged items, adds a remembered list scroll state and
 * fixed padding and spacing, then passes these, an empty-state lambda, a cached retry callback and
 * the header and item lambdas to the shared list component. The join, click and action callbacks
 * are only captured in those lambdas, which wire them to each row. At the end, all six arguments
 * are stored with the scope when one is returned, so the same inputs can be passed again later.
 */
package com.hc360.mycommunity.groups.all;

import composing.ComposerHandle;
import composing.SlotMarkers;

import functions.Action0;
import functions.Action1;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;
import androidx.paging.compose.b_2;

import lambdas.ComposableLambdas;

import com.hc360.uicommons.components.AppScreenStateAwarePaginatedListKt;

import app.theme.Dimens;

import layout.Padding;
import layout.VerticalArrangement;

import kotlinx.coroutines.flow.Flow;

public abstract class AllTeamsFragmentKt {
    public static final void AllTeamsContent(Action0 onAction, Flow teamUpdates, Action1 onJoin, Action1 onTeamClick, Action0 onRetry, ComposerHandle composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.F0(-958784910);
        int runtimeValue = e_2.a;
        androidx.paging.compose.a_2 teams = b_2.b(teamUpdates, composerImpl);
        androidx.compose.foundation.lazy.e_2 listState = androidx.compose.foundation.lazy.a_2.e(0, composerImpl, 3);
        // True when teams.g() returns zero; the empty-state lambda below captures this value.
        boolean isEmpty = teams.g() == 0;
        float horizontalPadding = Dimens.getDp16();
        float verticalPadding = Dimens.getDp24();
        // 16 dp on the left and right, 24 dp on the top and bottom, in the order the constructor
        // is given them.
        Padding contentPadding = new Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        int layoutValue = androidx.compose.foundation.layout.c_2.a;
        VerticalArrangement arrangement = androidx.compose.foundation.layout.c_2.o(Dimens.getDp8());
        // The key and the captured isEmpty value are the only inputs to this lambda.
        androidx.compose.runtime.internal.a_2 emptyContent = ComposableLambdas.rememberLambda(composerImpl, 1209708761, new AllTeamsFragmentKt$AllTeamsContent$1(isEmpty));
        // Remembered retry callback, recreated only when onRetry changes
        composerImpl.E0(1157296644);
        boolean retryChanged = composerImpl.r(onRetry);
        Object retryAction = composerImpl.g0();
        // The empty marker means nothing is stored yet, so the first run always builds a wrapper;
        // later runs reuse the stored one unless onRetry changed.
        if (retryChanged || retryAction == SlotMarkers.empty()) {
            retryAction = new AllTeamsFragmentKt$AllTeamsContent$2$1(onRetry);
            composerImpl.R0(retryAction);
        }
        // Closes what E0 opened, so the cached lookup stays bracketed between the two calls.
        composerImpl.J(false);
        // The header lambda captures listState and onAction; the item lambda captures teams,
        // onTeamClick and onJoin, so row taps reach the callbacks from there.
        AppScreenStateAwarePaginatedListKt.AppScreenStateAwarePaginatedList(null, null, teams, listState, false, false, false, null, null, emptyContent, (Action0) retryAction, null, 0L,
                ComposableLambdas.rememberLambda(composerImpl, 213232618, new AllTeamsFragmentKt$AllTeamsContent$3(listState, onAction, changed)), contentPadding, arrangement,
                new AllTeamsFragmentKt$AllTeamsContent$4(changed, onTeamClick, onJoin, teams), composerImpl, 805503488, 3072, 6611);
        // A null scope means nothing is registered and the stored arguments are simply dropped.
        o_2 scope = composerImpl.O();
        if (scope != null) {
            scope.F(new AllTeamsFragmentKt$AllTeamsContent$5(onAction, teamUpdates, onJoin, onTeamClick, onRetry, changed));
        }
    }
}
