/*
 * Renders the invite-friends screen by handing the select-friends view model and a fixed title
 * string resource to the shared friend-selection content. The screen body is a remembered lambda
 * that captures the view state, the back and invite callbacks and the changed flags, so those
 * callbacks act only inside it. At the end, all five arguments are stored with the scope when one
 * is returned.
 */
package com.hc360.mycommunity.myfriends.invitefriends;

import composing.ComposerHandle;

import functions.Action0;
import functions.Action1;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;

import lambdas.ComposableLambdas;

import com.hc360.uicommons.selectfriends.SelectFriendsContentKt;
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel;

import app.friends.InviteFriendsViewState;

public abstract class InviteFriendsFragmentKt {
    public static final void InviteFriendsContent(InviteFriendsViewState viewState, Action1 onInviteClick, SelectFriendsViewModel selectFriendsViewModel, Action0 onBackClick, ComposerHandle composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.F0(-1983169379);
        int runtimeValue = e_2.a;
        // 2131952733 is a string resource id
        SelectFriendsContentKt.SelectFriendsContent(null, selectFriendsViewModel, 2131952733, null,
                ComposableLambdas.rememberLambda(composerImpl, 473988588, new InviteFriendsFragmentKt$InviteFriendsContent$1(onBackClick, onInviteClick, changed, viewState)), composerImpl, 24640, 9);
        // The stored lambda holds the same viewState, callbacks, view model and changed flags, so
        // the content can be built again from identical inputs.
        o_2 scope = composerImpl.O();
        if (scope != null) {
            scope.F(new InviteFriendsFragmentKt$InviteFriendsContent$2(viewState, onInviteClick, selectFriendsViewModel, onBackClick, changed));
        }
    }
}
