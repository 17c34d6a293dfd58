/*
 * Shows the screen for a passed pathway. It takes the pathway details from the navigation
 * arguments and passes the title, the reward and a reward-collected flag to PassedPathway in a
 * Compose view. The screen's button returns to the home destination.
 */
package com.hc360.pathway.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.args.pathway.PathwayFragmentArgs
import com.hc360.entities.PathwayQuizStatus
import com.hc360.uicommons.extensions.composeView

class PassedFragment : Hilt_PassedFragment() {
    /**
     * Read from the fragment's arguments on first access, which happens when the lazy properties
     * below are first used during composition.
     */
    private val args: PathwayFragmentArgs by navArgs()

    private val titlePathway by lazy { args.pathwayDetails.title }
    private val reward by lazy { args.pathwayDetails.reward }
    /**
     * Passed as rewardCollected, which is true only when quizStatus is NONE.
     */
    private val hadItQuiz by lazy { args.pathwayDetails.quizStatus == PathwayQuizStatus.NONE }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        PassedPathway(
            titlePathway = titlePathway,
            reward = reward,
            rewardCollected = hadItQuiz
        ) {
            // Pops every destination above home. The false argument keeps home itself on the back
            // stack.
            findNavController().popBackStack(R.id.home, false)
        }
    }
}
