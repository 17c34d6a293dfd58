/*
 * Shows the profile settings screen in Compose. The fragment reads SettingsViewModel's state and
 * gives ScreenContent callbacks that turn a tap into a navigation action or a step back.
 * ScreenContent draws a back button, one button per destination and the version name.
 * settingsActionIds maps a row position to the action id that the fragment navigates with.
 */
package com.hc360.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.hc360.uicommons.extensions.composeView
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavDirections as Directions
import settings.SettingsViewState
import androidx.navigation.fragment.findNavController
import com.hc360.profile.R

class SettingsFragment : Hilt_SettingsFragment() {
    /**
     * Scoped to this fragment. Its factory comes from the Hilt base class, which supplies the
     * injected repository and build type.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // collectAsState recomposes this block whenever viewState emits. An item position indexes
        // settingsActionIds, so valid positions run from 0 to 4, and position 0 navigates with the
        // password-change action.
        ScreenContent(
            state = viewModel.viewState.collectAsState().value,
            onItemClick = { findNavController().navigate(ActionDirections(settingsActionIds[it])) },
            onBackClick = { findNavController().navigateUp() },
        )
    }
}

/**
 * Holds no state of its own: it gets the state and callbacks as parameters and leaves every
 * navigation decision to the caller.
 */
@Composable
fun ScreenContent(
    state: SettingsViewState,
    onNavigate: (Directions) -> Unit,
    onBack: () -> Unit,
) {
    Column {
        IconButton(onClick = onBack) {
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
        // Each entry navigates to its destination by action id.
        TextButton(onClick = { onNavigate(ActionDirections(R.id.action_changePasswordFragment)) }) {}
        TextButton(onClick = { onNavigate(ActionDirections(R.id.action_settings_to_communicationPreferences)) }) {}
        TextButton(onClick = { onNavigate(ActionDirections(R.id.action_privacyPolicyFragment)) }) {}
        TextButton(onClick = { onNavigate(ActionDirections(R.id.action_deleteAccountFragment)) }) {}
        // Shows the version string built in SettingsViewModel's init block.
        Text(text = state.versionName)
    }
}

/** The destinations of the settings rows by position: password, communication preferences, privacy policy, delete account, terms of service. */
private val settingsActionIds = listOf(R.id.action_changePasswordFragment, R.id.action_settings_to_communicationPreferences, R.id.action_privacyPolicyFragment, R.id.action_deleteAccountFragment, com.hc360.profile.R.id.termsServiceFragment)
