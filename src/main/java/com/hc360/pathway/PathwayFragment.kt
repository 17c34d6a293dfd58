/*
 * Shows a pathway screen in Compose. The pathway id from the navigation arguments feeds a view
 * model built through the injected provider, and that view model's state drives PathwayContent.
 * User interactions go back to the view model, while navigation requests and back presses go to
 * the nav controller. The provider must be injected before the view model is first read, and that
 * first read happens inside onCreateView.
 */
package com.hc360.pathway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.PathwayProvider
import app.telterix.ViewModelFactory
import com.hc360.pathway.content.PathwayContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import pathway.PathwayFragmentArgs

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class PathwayFragment : Hilt_PathwayFragment() {
  @Inject
  lateinit var assistedFactory: PathwayProvider

  private val args by navArgs<PathwayFragmentArgs>()

  private val viewModel by viewModels<PathwayViewModel> {
    // Runs lazily on the first access to viewModel, so args and assistedFactory are read only
    // then, after injection at attach.
    ViewModelFactory(2, assistedFactory, args.pathwayId)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View = composeView {
    setupViewEvents(viewModel.eventFlow)

    // collectAsState recomposes this content each time the view state emits a new value.
    PathwayContent(
        viewState = viewModel.viewState.collectAsState().value,
        onUserInteract = viewModel::onUserInteract,
        navigate = { findNavController().navigate(it) },
        popBack = { findNavController().navigateUp() },
    )
  }
}
