/*
 * Hosts the onboarding navigation graph. On creation it shows the splash screen, sets up the
 * Compose status bar and the view-events pipeline, listens for force-update events and navigates
 * to the start destination. Deep links go through handleIntent on a fresh launch and whenever the
 * running activity receives a new intent.
 */
package com.hc360.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.events.AppEventBus
import app.navigation.actions2.ResetPasswordAction
import app.navigation.actions2.TelteRixAction
import com.hc360.uicommons.components.AppStatusBar
import com.hc360.uicommons.extensions.navigateToDestination
import com.hc360.uicommons.extensions.setupViewEventsPipeline
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import activity.BaseActivity
import onboarding.OnboardingActivityArgs

class OnboardingActivity : BaseActivity() {

  private val viewModel: OnboardingViewModel by viewModels()
  /**
   * Read lazily, on first use. A launching intent with no extras yields an empty Bundle, so
   * fromBundle always gets a non-null bundle.
   */
  private val args by lazy { OnboardingActivityArgs.fromBundle(intent.extras ?: Bundle()) }

  /** Handles deep links and routes to the matching destination. */
  private fun handleIntent(intent: Intent?) {
    val data = intent?.data ?: return

    // Case 1: Password reset link — navigate to reset password screen
    data.getQueryParameter("token")?.let { token ->
      val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
      // No return follows this branch, so a link carrying token, code and state triggers both
      // navigations, with the SSO one last.
      navHostFragment.navController.navigate(ResetPasswordAction(token))
    }

    // Case 2: SSO callback link — navigate to SSO loading
    val code = data.getQueryParameter("code") ?: return
    val state = data.getQueryParameter("state") ?: return
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
    val navController = navHostFragment.navController
    val currentDest = navController.currentDestination?.id
    // Popping an SSO screen that is already showing stops a repeated callback from stacking a
    // second copy on the back stack.
    if (currentDest == R.id.telteRixFragment) {
      navController.popBackStack()
    }
    navController.navigate(TelteRixAction(code, state))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen library needs this call before super.onCreate.
    installSplashScreen()
    super.onCreate(savedInstanceState)
    setContentView(R.layout.onboarding_activity)

    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
    val navController = navHostFragment.navController

    val composeView: ComposeView = requireViewById(R.id.snackbarHost)
    composeView.setContent { AppStatusBar() }

    setupViewEventsPipeline(composeView, navController)
    // Collected in lifecycleScope, so each force-update event navigates to modelownerAppFragment
    // until the activity is destroyed.
    AppEventBus.forceUpdate
      .onEach { navController.navigate(ActionOnlyNavDirections(R.id.modelownerAppFragment)) }
      .launchIn(lifecycleScope)

    // Start at the destination passed in the arguments, or at single sign-on.
    val startDest = args.destinationId?.value ?: R.id.singleSignOnFragment
    navigateToDestination(startDest)

    viewModel.init()

    // On recreation the same launch intent is still attached, so handling it again would repeat
    // the deep-link navigation.
    if (savedInstanceState == null) handleIntent(intent)
  }

  /** Called when the activity is already open and receives a deep link (e.g. SSO callback). */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIntent(intent)
  }
}
