/*
 * Shows the update screen in a fragment whose view is a Compose tree. Tapping the button opens the
 * app's store listing, and back presses are swallowed so the user cannot leave.
 */
package com.hc360.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import com.hc360.uicommons.AppIds
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.openAppInStore

class ForceUpdateFragment : Hilt_ForceUpdateFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // Consumes back presses so the screen cannot be dismissed.
            BackHandler {}
            // Because remember is keyed on the fragment, the same lambda instance is kept across
            // recompositions and ForceUpdateContent gets a stable callback.
            val onUpdateButtonClick = remember(this) {
                {
                    openAppInStore(AppIds.HealtchCheck360)
                }
            }
            ForceUpdateContent(onUpdateButtonClick)
        }
    }
}
