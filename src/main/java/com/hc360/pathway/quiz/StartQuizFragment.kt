/*
 * Shows the quiz landing screen as Compose content for the pathway given in the navigation
 * arguments. Starting opens the quiz screen with the same pathway details, and completing later
 * navigates back up.
 */
package com.hc360.pathway.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import quiz.navigation.ActionQuizFragment
import quiz.navigation.StartQuizFragmentArgs

class StartQuizFragment : Hilt_StartQuizFragment() {
    /**
     * The arguments are read lazily, on first access, from the arguments the fragment was created
     * with.
     */
    private val args: StartQuizFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // The reward flag only checks whether a reward exists, not what it holds.
            LandingQuizContent(
                hasReward = args.pathwayDetails.reward != null,
                onStartQuizClick = {
                    findNavController().navigate(ActionQuizFragment(pathwayDetails = args.pathwayDetails))
                },
                onCompleteLaterClick = { findNavController().navigateUp() }
            )
        }
    }
}
