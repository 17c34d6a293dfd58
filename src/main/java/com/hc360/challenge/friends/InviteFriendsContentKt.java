/*
 * Shows invite-friends content by delegating to SelectFriendsContent, passing the friend selector,
 * the shared inviteFriendsLambda, and a block from N.a_2.b that captures state, onEvent, onDismiss
 * and $changed.
 */
package com.hc360.challenge.friends;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.o_2;

import app.invite.InviteFriendsViewState;

import com.hc360.uicommons.selectfriends.SelectFriendsContentKt;
import com.hc360.uicommons.selectfriends.SelectFriendsViewModel;

public abstract class InviteFriendsContentKt {
    public static final void inviteFriendsContent(InviteFriendsViewState state, Pa.c_2 onEvent, SelectFriendsViewModel friendSelector, Pa.a_2 onDismiss, G.h composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl)composer;
        $composer.F0(-360924495);
        int runtimeMarker = e_2.a;
        SelectFriendsContentKt.SelectFriendsContent(null, friendSelector, 0, InviteFriendsComposables.inviteFriendsLambda, N.a_2.b($composer, 2082079168, new InviteFriendsFragmentKt$InviteFriendsContent$1(onDismiss, onEvent, $changed, state)), $composer, 0x6C40, 5);
        o_2 scopeUpdate = $composer.O();
        // When O() returns a scope, it is given a new object capturing all four arguments and
        // $changed.
        if (scopeUpdate != null) {
            scopeUpdate.F(new InviteFriendsFragmentKt$InviteFriendsContent$2(state, onEvent, friendSelector, onDismiss, $changed));
        }
    }
}
