/*
 * Holds a user, a view state and an action callback. On invoke it passes them unchanged, in that
 * order, to HeaderProfile.
 */
package com.hc360.profile.content

import androidx.compose.runtime.Composable
import app.account.UserDetails
import app.navigation.PrivateUserProfileViewState

class HeaderProfileRestart(
    private val user: UserDetails,
    private val state: PrivateUserProfileViewState,
    private val onAction: () -> Unit
) {
  @Composable
  operator fun invoke() {
    HeaderProfile(
        user,
        state,
        onAction
    )

  }
}
