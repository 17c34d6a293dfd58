/*
 * Builds the version label for the settings screen and exposes it as read-only state, set once
 * when the view model is created.
 */
package com.hc360.profile.settings

import androidx.lifecycle.ViewModel
import com.hc360.logger.BuildType
import com.hc360.repository.AppInfoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsViewState

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: AppInfoRepository,
    buildType: BuildType
) : ViewModel() {

    private val _viewState = MutableStateFlow(SettingsViewState(""))
    val viewState: StateFlow<SettingsViewState> = _viewState

    init {
        // Release builds show the bare version name. Other builds append the code and the build
        // type's name, so name 2.1 with code 45 gives "2.1 (45)" followed by that name. tryEmit on
        // a MutableStateFlow always succeeds.
        viewState.value.copy(
            versionName = when (buildType) {
                BuildType.RELEASE -> repository.appVersionName
                else -> "${repository.appVersionName} (${repository.appVersionCode.toInt()}) ${buildType.name}"
            }
        ).also(_viewState::tryEmit)
    }
}
