/*
 * Runs a multi-page Compose flow whose page buttons, system back press and file pickers all report
 * to one view model through handleInteraction. Back press and the Previous button share one rule:
 * step back a page, or on the first page navigate up. The main button moves to the next page, and
 * on the last page sends BiometricSelectionNone instead. A picked PDF or image is turned into a
 * file path and sent as UploadFile, with true for a PDF and false for an image. Every page change
 * is also sent as a MibeVelUpdate.
 */
package com.hc360.myhealth.biometric.mibevel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint
import files.getFilePath
import mibevel.MibeVelUpdate
import mibevel.MibeVelViewState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MibeVelFragment : Hilt_MibeVelFragment() {
    private val viewModel: MibeVelViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires of fragments.
     */
    private val pdfPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let {
                // Nothing is sent if the picker is cancelled (null uri) or getFilePath returns
                // null.
                getFilePath(requireContext(), it)?.let { path ->
                    viewModel.handleInteraction(MibeVelViewState.UploadFile(path, true))
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            setupViewEvents(viewModel.eventFlow)

            // Unlike the PDF launcher, this one is registered inside the composition and is kept
            // across recompositions.
            val imagePickerLauncher =
                rememberLauncherForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { uri: Uri? ->
                    uri?.let {
                        getFilePath(requireContext(), it)?.let { path ->
                            viewModel.handleInteraction(MibeVelViewState.UploadFile(path, false))
                        }
                    }
                }

            // Page animations launched from the click and back handlers run in this scope and are
            // cancelled when the composition leaves.
            val coroutineScope = rememberCoroutineScope()

            // Collecting the flow here recomposes the screen on each new view state.
            val currentViewState by viewModel.viewState.collectAsState()

            val pagerState = rememberPagerState()

            // The Unit key adds the callback only once per composition, and tying it to
            // viewLifecycleOwner removes it when the view is destroyed.
            LaunchedEffect(Unit) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(
                    enabled = true
                ) {
                    override fun handleOnBackPressed() {
                        // For example, a back press on page 2 animates to page 1, while on page 0
                        // it leaves the screen.
                        if (pagerState.currentPage > 0) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        } else {
                            findNavController().navigateUp()
                        }
                    }
                }
            )
            }

            LaunchedEffect(pagerState.currentPage) {
                // Page index is used as an index into MibeVelScreen.values(), so the pager's
                // pages must match that enum's order and count, or this throws. The effect reruns
                // on every page change and passes the current view state along.
                viewModel.handleInteraction(MibeVelUpdate(MibeVelScreen.values()[pagerState.currentPage], currentViewState))
            }

            // The page-change effect is keyed only on currentPage, so a new view state alone does
            // not send another MibeVelUpdate.
            MibeVelContent(
                pagerState = pagerState,
                viewState = currentViewState,
                handleFormViewState = viewModel::handleInteraction,
                onPreviousClick = {
                    if (pagerState.currentPage > 0) {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                    } else {
                        findNavController().navigateUp()
                    }
                },
                onButtonClick = {
                    if (pagerState.currentPage == pagerState.pageCount - 1) {
                        // With three pages this branch runs only on index 2; on indexes 0 and 1
                        // the button scrolls forward.
                        viewModel.handleInteraction(MibeVelViewState.BiometricSelectionNone)
                    } else {
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    }
                },
                onUploadPDF = {
                    pdfPickerLauncher.launch("application/pdf")
                },
                onUploadImage = {
                    imagePickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                },
                onImageClick = { url ->
                    findNavController().navigate(
                        MibeVelFragmentDirections.toImageFullScreenDialogFragment(
                            url
                        )
                    )
                }
            )
        }
}
