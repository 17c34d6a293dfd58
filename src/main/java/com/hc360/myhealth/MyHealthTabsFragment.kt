/*
 * Hosts the My Health tabs screen as Compose content driven by two view models. The top bar view
 * model is scoped to the activity, so its state is shared beyond this fragment, while the
 * check-score view model belongs to this fragment alone. Each view model's state is collected into
 * MyHealthTabsContent, and user actions flow back through onUserInteract. Account actions navigate
 * through the nav controller, and a MyCare tap launches that app or opens its store page.
 */
package com.hc360.myhealth

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hc360.myhealth.myhealthcheckscore.MyHealthCheckScoreViewModel
import com.hc360.uicommons.AppIds
import com.hc360.uicommons.components.apphometopbar.AppHomeTopBarViewModel
import com.hc360.uicommons.extensions.composeView
import com.hc360.uicommons.extensions.openAppInStore
import com.hc360.uicommons.extensions.setupViewEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyHealthTabsFragment : Hilt_MyHealthTabsFragment() {

    /**
     * Activity scope gives this fragment the same top bar instance as other fragments in the host
     * activity.
     */
    private val appHomeTopBarViewModel: AppHomeTopBarViewModel by activityViewModels()
    private val myHealthCheckScoreViewModel: MyHealthCheckScoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setupViewEvents(appHomeTopBarViewModel.eventFlow)
            setupViewEvents(myHealthCheckScoreViewModel.eventFlow)

            // Collect the View State
            val topBarState by appHomeTopBarViewModel.viewState.collectAsState()
            val checkScoreState by myHealthCheckScoreViewModel.viewState.collectAsState()

            MyHealthTabsContent(
                topBarState = topBarState,
                onTopBarAction = { appHomeTopBarViewModel.onUserInteract(it) },
                checkScoreState = checkScoreState,
                onCheckScoreAction = { myHealthCheckScoreViewModel.onUserInteract(it) },
                onMyCareClick = ::openMyCare,
                onAccountAction = {
                    findNavController().navigate(it)
                }
            )
        }
    }

    private fun openMyCare() {
        val appInfo = AppIds.MyCare360
        // The package lookup serves only as an installed check: its result is discarded, and a
        // NameNotFoundException is what selects the store path.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().packageManager.getPackageInfo(
                    appInfo.marketId,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                // For versions below Android 13 (API level 33), the previous method is used
                requireContext().packageManager.getPackageInfo(appInfo.marketId, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // App is not installed, handle accordingly
            openAppInStore(appInfo)
            // Returning here keeps the launch below from running when the app is missing.
            return
        }
        // App is installed, launch its main activity
        val intent = Intent(Intent.ACTION_MAIN)
        // The explicit component joins the marketId package with a fixed activity class name, so
        // the launch relies on that class existing in the installed app.
        intent.component = ComponentName(appInfo.marketId, "com.hc360.mycare360.MainActivity")
        startActivity(intent)
    }
}
