/*
 * Shows the failed-quiz screen in Compose. It reads pathway details from navigation arguments and
 * passes whether a reward exists, along with two navigation callbacks, into
 * NotPassedQuizFragmentContent. That composable assembles the scrollable message and the restart
 * button inside AppElevatedBottomContentScrollable.
 */
package com.hc360.pathway.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.hc360.pathway.R
import com.hc360.uicommons.components.AppElevatedBottomContentScrollable
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import quiz.navigation.ActionSectionsFragment
import quiz.navigation.NotPassedQuizFragmentArgs

@AndroidEntryPoint class NotPassedQuizFragment: Hilt_NotPassedQuizFragment() {
    /**
     * Read lazily from the fragment's arguments. navArgs throws if the arguments are missing.
     */
    private val args: quiz.navigation.NotPassedQuizFragmentArgs by navArgs()
    private val titlePathway by lazy { args.pathwayDetails.title }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // A non-null reward sets isPathwayAwarded to true, which selects the review message in
            // the scrollable text.
            NotPassedQuizFragmentContent(isPathwayAwarded = args.pathwayDetails.reward != null,
                onPrimaryButtonAction = {
                    findNavController().popBackStack(R.id.homeFragment, false)
                },

                onSecondaryButtonClick = {
                    findNavController().navigate(ActionSectionsFragment(args.pathwayDetails))
                }
            )
        }
    }
}

@Composable
fun NotPassedQuizFragmentContent(
    isPathwayAwarded: Boolean,
    onPrimaryButtonAction: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    val scrollableContent = NotPassedQuizFragmentContentScrollable(isPathwayAwarded)
    val restartButton = NotPassedQuizFragmentRestartButton(onSecondaryButtonClick)
    // The primary action is wired to the scaffold's navigation click, while the restart button
    // fills the bottom slot. The content lambda's receiver must be a ColumnScope to pass as the
    // invoke argument.
    AppElevatedBottomContentScrollable(
        onNavigationClick = onPrimaryButtonAction,
        bottomContent = { restartButton() },
        content = { scrollableContent(this) }
    )
}
