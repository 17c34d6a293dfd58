/*
 * Shows the benefit passed in through the navigation arguments by hosting BenefitDetailContent in
 * a Compose view. Back navigates up the nav graph, and a tapped link is opened through an
 * ACTION_VIEW intent.
 */
package com.hc360.profile.benefits.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import benefitdetail.BenefitFragmentArgs
import com.hc360.profile.benefits.detail.content.BenefitDetailContent
import com.hc360.uicommons.extensions.composeView

class BenefitFragment : Hilt_BenefitFragment() {
    private val args by navArgs<BenefitFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            BenefitDetailContent(
                benefit = args.benefit,
                onBack = {
                    findNavController().navigateUp()
                },
                onUrlClick = {
                    runCatching {
                        // runCatching drops any exception from startActivity, such as no app on
                        // the device handling the link, so a bad link leaves the screen in place
                        // instead of crashing the fragment.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                }
            )
        }
    }
}
