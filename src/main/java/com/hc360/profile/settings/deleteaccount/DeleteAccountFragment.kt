/*
 * Shows the delete-account screen as a Compose view inside a fragment and ties it to a view model
 * and a modal bottom sheet. View state flows from the view model into DeleteAccount, and confirm
 * actions go back through onUserInteract. When the sheet is hidden by a gesture or by the back
 * button, the view model gets SheetState.STATE_THREE.
 */
package com.hc360.profile.settings.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.deleteaccount.SheetState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

  /**
   * Scoped to this fragment, so it outlives configuration changes but not the fragment itself.
   */
  private val viewModel: DeleteAccountViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    return composeView(this) {
      // viewState is a StateFlow, since collectAsState takes no initial value here, and each new
      // value recomposes the screen.
      val viewState by viewModel.viewState.collectAsState()
      val scope = rememberCoroutineScope()
      val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
          if (it == ModalBottomSheetValue.Hidden) {
            // The callback returns true for every value, so no change is ever blocked; a move to
            // Hidden only reports to the view model.
            viewModel.onUserInteract(SheetState.STATE_THREE)
          }
          true
        },
      )

      // Enabled from the start, so back hides a visible sheet instead of leaving the screen, and
      // leaves the screen when the sheet is hidden. It is removed when the composition or the view
      // lifecycle ends.
      DisposableEffect(Unit) {
        val callback = object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            if (!sheetState.isVisible) {
              findNavController().navigateUp()
              return
            }
            // hide() suspends until the animation ends, so the view model hears STATE_THREE only
            // after the sheet is hidden; if the scope is cancelled first, nothing is reported.
            scope.launch {
              sheetState.hide()
              viewModel.onUserInteract(SheetState.STATE_THREE)
            }
          }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        onDispose { callback.remove() }
      }

      // onDismiss leaves the screen without telling the view model.
      DeleteAccount(
        viewState = viewState,
        bottomSheetState = sheetState,
        onConfirm = viewModel::onUserInteract,
        onDismiss = {
          findNavController().navigateUp()
        },
      )
    }
  }
}
