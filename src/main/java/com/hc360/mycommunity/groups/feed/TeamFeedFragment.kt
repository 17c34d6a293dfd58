/*
 * Shows a team's feed with a modal bottom sheet of comments, both drawn in Compose inside the
 * fragment's view. The view model is built from the navigation argument `team` and the injected
 * provider, and its view state and comments state are collected as Compose state. The sheet opens
 * and closes in two ways. The local `sheetVisible` flag, set by the feed and by the comments close
 * callback, drives one effect. View model events call `show` and `hide` directly. The root
 * layout's measured height becomes the sheet's height.
 */
package com.hc360.mycommunity.groups.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.MyCommunityFeedProvider
import app.feed2.CommentSubmitted
import app.feed2.ShowComments
import app.feed2.TeamFeedFragmentArgs
import app.telterix.ViewModelFactory as SSOViewModelFactory
import app.theme.Dimens
import com.hc360.mycommunity.groups.comments.CommentsContent
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeamFeedFragment : Hilt_TeamFeedFragment() {

    @Inject
    lateinit var assistedFactory: MyCommunityFeedProvider

    private val args: TeamFeedFragmentArgs by navArgs()

    /**
     * The factory block runs only when `viewModel` is first read, during composition in
     * `onCreateView`, so `args.team` and the injected `assistedFactory` must both be available by
     * then.
     */
    private val viewModel: TeamFeedViewModel by viewModels {
        SSOViewModelFactory(22, assistedFactory, args.team)
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        val uiState by viewModel.viewState.collectAsState()
        val commentsViewState by viewModel.commentsViewState.collectAsState()

        val keyboardController = LocalSoftwareKeyboardController.current
        val scope = rememberCoroutineScope()
        val screenHeight = remember { mutableIntStateOf(0) }
        // `confirmValueChange` hides the keyboard on any move to `Hidden` and always returns true,
        // so no change is vetoed. `skipHalfExpanded` makes the sheet go straight between `Hidden`
        // and `Expanded`.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) keyboardController?.hide()
                true
            },
            skipHalfExpanded = true
        )
        // The flag is keyed on the sheet's real visibility. If an event hides the sheet, the flag
        // resets to false, so a later `navigateToComments` changes it to true again and
        // re-triggers the effect.
        var sheetVisible by remember(sheetState.isVisible) {
            mutableStateOf(sheetState.isVisible)
        }
        // Top corners become square once the sheet is almost fully expanded
        val sheetCorner by animateDpAsState(
            targetValue = if (sheetState.progress < .8f
                || sheetState.currentValue != ModalBottomSheetValue.Expanded
            ) Dimens.dp24
            else 0.dp,
            animationSpec = tween(300),
            label = "animated-sheet-corners"
        )
        // The same animated radius is used for both top corners. The bottom corners stay square
        // because this overload defaults them to 0.dp.
        val sheetShape = RoundedCornerShape(sheetCorner, sheetCorner)
        // The animation runs in the remembered scope, not the effect's own scope, so flipping
        // `sheetVisible` again does not cancel a running `show` or `hide`.
        LaunchedEffect(sheetVisible) {
            scope.launch {
                if (sheetVisible) {
                    sheetState.show()
                } else sheetState.hide()
            }
        }

        setupViewEvents(viewModel.viewEventsFlow)

        // Keyed on `Unit`, so one collector lives for as long as this content stays composed.
        // `collectLatest` drops a running animation when a newer event arrives, and other event
        // types are ignored.
        LaunchedEffect(Unit) {
            viewModel.events
                .collectLatest {
                    when (it) {
                        CommentSubmitted -> sheetState.hide()
                        ShowComments -> sheetState.show()
                        else -> {}
                    }
                }
        }

        // Sheet gestures are disabled, so the sheet opens and closes only through the `show` and
        // `hide` calls above.
        ModalBottomSheetLayout(
            sheetContent = {
                // The sheet is as tall as the screen measured below, so the comments list has a height.
                Column(Modifier.height(with(LocalDensity.current) { screenHeight.intValue.toDp() })) {
                    // The close callback sets the flag to false, which makes the effect hide the
                    // sheet.
                    CommentsContent(
                        commentsViewState,
                        viewModel::onUserInteract
                    ) { sheetVisible = false }
                }
            },
            Modifier.onSizeChanged {
                // The height is stored in pixels, for example 2400 px at density 3, which becomes
                // an 800 dp sheet.
                screenHeight.intValue = it.height
            },
            sheetState,
            sheetGesturesEnabled = false,
            sheetShape = sheetShape,
            sheetElevation = 0.dp,
        ) {
            // Retry leaves the screen by navigating up rather than reloading the feed.
            TeamFeedContent(
                viewState = uiState,
                onAction = viewModel::onUserInteract,
                onRetry = { findNavController().navigateUp() },
                navigateToComments = { sheetVisible = true }
            )
        }
    }

}
