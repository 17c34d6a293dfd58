/*
 * Fragment whose view is a Compose host that composeView builds from this fragment and the shared
 * coachChatFragmentContent.
 */
package com.hc360.coaching.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hc360.uicommons.extensions.composeView

class CoachChatFragment : Hilt_CoachChatFragment() {
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        composeView(this, coachChatFragmentContent)
}
