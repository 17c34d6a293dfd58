/*
 * Shows an activity's details in a Compose screen and turns the user's file picks into proof for
 * the view model. The fragment builds its ActivityViewModel from navigation arguments and an
 * injected factory, renders viewState, and passes each screen callback to handleUserInteract or to
 * the nav controller. Both pickers take the same path: a picked Uri is resolved to a file path by
 * ConversionUtils, and only a non-null path becomes a LoadProof.
 */
package com.hc360.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.ActivityProof
import com.hc360.activity.ProofFiles as ConversionUtils
import app.todo.proof.ActivityFragmentArgs
import proof.ActivityViewModelFactory
import app.todo.proof.LoadProof
import com.hc360.activity.contents.ActivityScreen
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import app.di.ActivityFragmentFactory as ProgramRepository
import javax.inject.Inject

class ActivityFragment : Hilt_ActivityFragment() {

    /**
     * Filled during onAttach by the base class, so it is set before viewModel is first read in
     * onCreateView.
     */
    @Inject
    lateinit var assistedFactory: ProgramRepository

    private val args by navArgs<ActivityFragmentArgs>()
    /**
     * The factory lambda runs only when no ActivityViewModel is stored yet, so the arguments reach
     * the view model once and a recreated fragment gets the existing instance.
     */
    private val viewModel by viewModels<ActivityViewModel> {
        ActivityViewModelFactory(
            assistedFactory,
            args.activityId,
            args.isPlatformActivity,
            args.todo
        )
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created; a cancelled pick gives a null Uri and nothing happens.
     */
    private val  pdfPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val filePath = ConversionUtils.getPathFromUri(requireContext(), uri)
            if (filePath != null) {
                // The second ActivityProof argument is true on this PDF path and false on the
                // image path below.
                viewModel.handleUserInteract(LoadProof(ActivityProof(filePath, true)))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        setupViewEvents(viewModel.eventFlow)

        // Remembered inside the composition, unlike the PDF launcher, which belongs to the
        // fragment.
        val imagePickerLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            if (uri != null) {
                val filePath = ConversionUtils.getPathFromUri(requireContext(), uri)
                if (filePath != null) {
                    viewModel.handleUserInteract(LoadProof(ActivityProof(filePath, false)))
                }
            }
        }

        val state = viewModel.viewState.collectAsState()
        ActivityScreen(
            viewState = state.value,
            onUserInteract = { viewModel.handleUserInteract(it) },
            onUploadProof = {
                pdfPickerLauncher.launch("application/pdf")
            },
            onLoadImage = {
                imagePickerLauncher.launch(PickVisualMediaRequest())
            },
            onNavigateUp = { findNavController().navigateUp() },
            onNavigateToDestination = { destination ->
                findNavController().navigate(destination)
            },
        )
    }
}
