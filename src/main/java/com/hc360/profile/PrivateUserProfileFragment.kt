/*
 * Renders the private profile screen as a Compose view and passes every user action to
 * PrivateUserProfileViewModel. Avatar changes go through the system photo picker, and the chosen
 * Uri becomes a File for UpdateAvatar. Editing interests is a round trip: onEditInterests sets
 * collectInterestsResult and navigates to the categories editor. On return, an observer converts
 * the edited list back into ContentCategory values for UpdateInterests.
 */
package com.hc360.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.compose.ui.res.stringResource
import com.hc360.entities.ContentCategory
import com.hc360.entities.ContentCategoryEditable
import com.hc360.entities.bundles.CategoriesBundle
import com.hc360.profile.content.PrivateUserProfile
import com.hc360.uicommons.compose.OnResume
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.getResult
import com.hc360.uicommons.extensions.setupViewEvents
import app.navigation.CategoriesFragmentArgs
import app.navigation.ProfileSimpleAction
import app.navigation.UpdateAvatar
import app.navigation.UpdateInterests
import app.navigation.PrivateUserProfileViewState as ViewState
import utils.FileUtils
import java.io.File

class PrivateUserProfileFragment : Hilt_PrivateUserProfileFragment() {

    private val viewModel: PrivateUserProfileViewModel by viewModels()

    // True while returning from the interests editor, so its result is picked up.
    private var collectInterestsResult = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            setupViewEvents(viewEvents = viewModel.eventFlow)
            OnResume { viewModel.onUserInteract(ProfileSimpleAction.DoCheckIn) }
            val viewState: State<ViewState> = viewModel.viewState.collectAsState()
            // Resolved here because stringResource is composable and cannot be called inside the
            // onEditInterests callback, where the title is used.
            val resIdString = stringResource(R.string.c_registed)

            val imagePickerLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                if (uri == null) return@rememberLauncherForActivityResult
                // A cancelled pick gives a null Uri and is ignored. A Uri that FileUtils cannot
                // map to a path is also dropped, so neither case sends an update.
                FileUtils.getPath(requireContext(), uri)?.let {
                    viewModel.onUserInteract(UpdateAvatar(File(it)))
                }
            }

            // The flag is cleared on the first result; the observer is registered once per
            // composition and removed when it leaves.
            if (collectInterestsResult) {
                // collectInterestsResult is a plain field, not Compose state, so setting it does
                // not trigger recomposition. It is checked only when this block composes again.
                val interestsResult = getResult()
                // Keyed on the returned result holder. If a different holder comes back, the old
                // observer is removed before the new one is attached. A null holder registers
                // nothing.
                DisposableEffect(interestsResult) {
                val observer = Observer<Any?> { result ->
                    collectInterestsResult = false
                    // Each edited entry keeps its id, name and selection, while isPrimary is set
                    // to false and color to null. For example, an editable (3, "Yoga", selected)
                    // becomes ContentCategory(3, "Yoga", true, false, null).
                    viewModel.onUserInteract(UpdateInterests((result as List<ContentCategoryEditable>).map { content ->
                        ContentCategory(
                            id = content.id,
                            name = content.name,
                            selected = content.selected, isPrimary = false, color = null
                        )
                    }))
                }
                // Bound to viewLifecycleOwner, so delivery also stops when the fragment's view is
                // destroyed.
                interestsResult?.observe(viewLifecycleOwner, observer)
                onDispose { interestsResult?.removeObserver(observer) }
                }
            }

            // Reading viewState.value here makes this call recompose whenever the view model emits
            // a new state.
            PrivateUserProfile(user = viewState.value.user,
                viewState = viewState.value,
                onUserInteract = { action -> viewModel.onUserInteract(action) },
                onNavigateUp = { findNavController().navigateUp() },
                onNavigate = { findNavController().navigate(it) },
                onUploadAvatar = {
                    imagePickerLauncher.launch(PickVisualMediaRequest())
                },
                onEditInterests = {
                    collectInterestsResult = true
                    val bundle = CategoriesBundle(
                        viewState.value.myInterests.map { category ->
                            ContentCategoryEditable(
                                id = category.id,
                                selected = category.selected,
                                name = category.name
                            )
                        }
                    )

                    findNavController().navigate(
                        CategoriesFragmentArgs(
                            categoriesBundle = bundle, title = resIdString, minRequired = 0
                        )
                    )
                }
            )
        }
    }

}
