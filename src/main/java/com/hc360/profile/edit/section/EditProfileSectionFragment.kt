/*
 * Hosts the profile section editor as a Compose view. The injected factory and the navigation
 * argument build the view model. Its state is rendered and its one-off events go to the view event
 * setup. User input goes back to the view model, and back navigation pops the stack.
 */
package com.hc360.profile.edit.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.EditProfileSectionFragmentFactory
import app.telterix.ViewModelFactory
import com.hc360.profile.edit.section.content.renderEditProfileSection
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import javax.inject.Inject
import profile.edit.EditProfileSectionFragmentArgs

class EditProfileSectionFragment : Hilt_EditProfileSectionFragment() {
    @Inject
    lateinit var assistedFactory: EditProfileSectionFragmentFactory

    /**
     * Built lazily on first access, after onAttach has injected assistedFactory; the section data
     * from the navigation arguments becomes the view model's initial data.
     */
    private val viewModel: EditProfileSectionViewModel by viewModels {
        val selectedData = navArgs<EditProfileSectionFragmentArgs>().value.sectionToEditData
        ViewModelFactory(13, assistedFactory, selectedData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        setupViewEvents(viewModel.eventFlow)

        val viewState = viewModel.viewState.collectAsState()

        renderEditProfileSection(
            viewState = viewState.value,
            onEvent = viewModel::handleUserInteract,
            onBack = {
                findNavController().navigateUp()
            }
        )
    }
}
