/*
 * Hosts the goal detail screen as a Compose view inside a Hilt-injected fragment. The goal comes
 * from navigation arguments, while the view model's state flow drives recomposition. Clicks become
 * RepeatGoal interactions for the view model, and closing navigates up.
 */
package com.hc360.mypath.goals.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.goal.args.RepeatGoal
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import app.goal.args.GoalFragmentArgs

@AndroidEntryPoint
class GoalFragment : Hilt_GoalFragment() {
  private val goalViewModel: GoalViewModel by viewModels()
  /**
   * navArgs resolves lazily, so the arguments are first read when args.goal is accessed during
   * composition.
   */
  private val args: GoalFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = composeView {
    setupViewEvents(goalViewModel.eventFlow)
    // collectAsState recomposes GoalContent each time viewState emits, and the delegate reads the
    // latest value.
    val state by goalViewModel.viewState.collectAsState()
    GoalContent(
      goal = args.goal,
      state = state,
      onClick = { goalViewModel.handleUserInteract(RepeatGoal(it)) },
      onClose = { findNavController().navigateUp() }
    )
  }
}
