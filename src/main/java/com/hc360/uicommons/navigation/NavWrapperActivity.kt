/*
 * Hosts a navigation graph whose start destination and start arguments come from the launching
 * intent. onCreate installs the splash screen, runs app setup and inflates the layout that holds
 * the NavHostFragment. It then inflates nav_graph, replaces its start destination with the
 * intent's id and sets the graph with the intent's bundle as arguments.
 */
package com.hc360.uicommons.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.hc360.uicommons.R
import startup.AppSetup

class NavWrapperActivity : BaseActivity() {
    companion object {
        const val NONE = 0
        /**
         * Extra key for the Bundle handed to the start destination as its arguments.
         */
        private const val bundle = "bundle"
        /**
         * Extra key for the start destination id; when the extra is absent, -1 is used.
         */
        private const val startDestId = "startDestId"
        private const val transition = "transition"

    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        AppSetup.prepare()
        setContentView(R.layout.activity_nav_wrapper)

        // Throws if infoContainer is missing from the layout or holds a different fragment type.
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.infoContainer) as NavHostFragment
        val navController = hostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)

        graph.setStartDestination(intent.getIntExtra(startDestId, -1))


        // getBundleExtra gives null when the extra is absent, and the start destination then gets
        // no arguments.
        navController.setGraph(graph, intent.getBundleExtra(bundle))


    }
}
