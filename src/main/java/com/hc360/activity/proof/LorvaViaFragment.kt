/*
 * Hosts the request history screen in a Compose view, passes it the requests taken from navigation
 * arguments, and pops the back stack when the top bar's back action fires.
 */
package com.hc360.activity.proof

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.lorvavia.LorvaViaArgs
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the history of activity approval requests.
 */
@AndroidEntryPoint
class LorvaViaFragment : Hilt_LorvaViaFragment() {

    private val args: LorvaViaArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // toList turns the proofs argument into the List that the composable expects.
        LorvaViaContent(
            requests = args.proofs.toList(),
            onClick = { findNavController().navigateUp() }
        )
    }
}
