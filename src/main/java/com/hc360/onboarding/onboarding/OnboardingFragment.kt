/*
 * Shows the onboarding pager as Compose content and forwards the action reported by
 * OnboardingContent to OnboardingViewModel. On Android 13 (API 33) and up, it first asks for the
 * notification permission. Every branch, including the permission launcher's callback whatever the
 * answer, ends in viewModel.onUserInteract(), so the flow continues whether or not the permission
 * is granted. A back-press callback tied to the view lifecycle moves the pager back one page at a
 * time.
 */
package com.hc360.onboarding.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.SetupViewEvents
import kotlinx.coroutines.launch

class OnboardingFragment : Hilt_OnboardingFragment() {

    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The granted or denied result is not read.
     */
    private val requestPermissionLauncher = registerForActivityResult(RequestPermission()) {
        viewModel.onUserInteract()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        SetupViewEvents(viewModel.eventFlow)
        // One pager state is shared by the content and the back-press callback, so both see the
        // same current page.
        val pagerState = rememberPagerState()

        // Listen back press
        overrideOnBackPressedBehaviour(pagerState)

        OnboardingContent(pagerState) {
            val sdkVersion = Build.VERSION.SDK_INT
            // API 33 is Android 13, the first release where POST_NOTIFICATIONS is a runtime
            // permission. Older versions proceed with no request.
            if (sdkVersion >= 33) {
                val hasPermission = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED
                if (hasPermission) {
                    viewModel.onUserInteract()
                } else {
                    // The launcher's callback calls onUserInteract() after the dialog closes,
                    // whether the permission was granted or not.
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                viewModel.onUserInteract()
            }
        }
    }

    private fun overrideOnBackPressedBehaviour(pagerState: PagerState) {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // On the first page it passes the back press on, so the user leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back goes to the previous onboarding page.
                    if (pagerState.currentPage > 0) {
                        // animateScrollToPage suspends, so it runs in a coroutine. For example, a
                        // back press on page 2 scrolls to page 1.
                        lifecycleScope.launch {
                            pagerState.animateScrollToPage(pagerState.currentPage - 1)
                        }
                    } else {
                        // Disabled while the press is sent on, so it goes past this callback.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        // Re-enabled straight away, so that a later back press on a page past the
                        // first is handled here again.
                        isEnabled = true
                    }
                }
            },
        )
    }
}
