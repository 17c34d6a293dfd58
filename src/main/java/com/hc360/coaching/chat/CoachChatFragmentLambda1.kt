/*
 * Composable content that shows only the fixed text "CoachChatFragment".
 */
package com.hc360.coaching.chat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val coachChatFragmentContent: @Composable () -> Unit = {
    Text("CoachChatFragment")
}
