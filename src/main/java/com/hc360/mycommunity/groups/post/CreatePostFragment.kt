/*
 * Hosts the create-post Compose screen in a Fragment and connects it to CreatePostViewModel. State
 * is collected from viewState and passed to CreatePostContent, and user actions go back through
 * onUserInteract. One-off events from the events flow either open the system photo picker or pop
 * the back stack. A picked image is copied into internal storage first, and only the resulting
 * path is sent back as ImageAdded.
 */
package com.hc360.mycommunity.groups.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.extensions.composeView
import dagger.hilt.android.AndroidEntryPoint
import createpost.CreatePostViewEvent
import createpost.CreatePostViewEvent.IsSelectImage
import createpost.ImageAdded as AddImage

/**
 * "Create post" Fragment — post composer with image attachment.
 *
 * Architecture:
 *  - [CreatePostViewModel.viewState] is collected as Compose state and rendered by
 *    [CreatePostContent].
 *  - User actions are forwarded to [CreatePostViewModel.onUserInteract].
 *  - Events from [CreatePostViewModel.events] launch the image picker; the picked
 *    [android.net.Uri] is resolved to a path and forwarded as `AddImage(path)` to the VM.
 */
@AndroidEntryPoint
class CreatePostFragment : Hilt_CreatePostFragment() {

    /**
     * Scoped to this Fragment, so the state survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel: CreatePostViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeView {
            // Registered during composition so it exists before any IsSelectImage event can call
            // launch on it.
            val photoPickerLauncher =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.PickVisualMedia(),
                ) { uri ->
                    uri?.let { picked ->
                        val path = requireContext().copyPickedImageToInternalStorage(picked)
                        // If the user cancels, uri is null, and if the copy fails, path is null;
                        // either way nothing is sent and the state is left unchanged.
                        if (path != null) {
                            viewModel.onUserInteract(AddImage(path))
                        }
                    } ?: Unit
                }

            // The Unit key starts collection once and keeps it running while this composition is
            // active, so events are not collected twice on recomposition.
            LaunchedEffect(Unit) {
                viewModel.events.collect { event ->
                    when (event) {
                        is IsSelectImage -> photoPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                        )
                        // A successful post and a dismiss request both just leave the screen.
                        CreatePostViewEvent.PostCreated, CreatePostViewEvent.Dismiss -> findNavController().popBackStack()
                    }
                }
            }

            // collectAsState makes each new view model state recompose the content with the latest
            // value.
            CreatePostContent(
                state = viewModel.viewState.collectAsState().value,
                onBackClicked = { findNavController().popBackStack() },
                onUserInteract = viewModel::onUserInteract,
            )
        }
}
