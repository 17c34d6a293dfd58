/*
 * Provides fragment and activity helpers for Navigation plumbing: passing a result between back
 * stack entries, collecting a view-event flow while composed, hosting Compose content, swapping
 * the nav graph's start destination and opening a store listing. getResult and setResult share the
 * "result" key in a SavedStateHandle, so a value set by one destination is read by the destination
 * beneath it once that one is current again.
 */
@file:JvmName("FragmentExtensionsKt")

package com.hc360.uicommons.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.hc360.uicommons.AppIds
import com.hc360.uicommons.R
import kotlinx.coroutines.flow.Flow
import app.navigation.actions2.ScheduleEvent

private const val MY_CARE_360_APP_LAUNCH_ACTIVITY = "com.hc360.mycare360.MainActivity"

/**
 * Returns the navigator result passed to current navigation destination
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getResult(): LiveData<Any>? {
    // Null when there is no current entry; otherwise the LiveData emits whatever setResult stored
    // under "result" in this entry.
    return findNavController().currentBackStackEntry?.savedStateHandle
        ?.getLiveData("result")
}

/**
 * Sets up a collector for [eventFlow] while composed.
 */
@Composable fun Fragment.SetupViewEvents(eventFlow: Flow<*>) {
    // Keyed on Unit, so the collector starts once on entering composition and is cancelled with
    // the effect's coroutine when it leaves.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        SetupViewEventsCollector(eventFlow as Flow<ScheduleEvent>, this@SetupViewEvents)(this)
    }
}

fun Fragment.composeView(
    content: @Composable () -> Unit,
): ComposeView = ComposeView(requireContext()).apply {
    setContent {
        ComposeViewContent(content)()
    }
}

/**
 * Sets the navigator result to be sent to previous navigation destination
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.setResult(result: Any?) {
    // Writes into the previous entry, not this one, so the screen returned to sees the value
    // through getResult. Nothing happens when there is no previous entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(
        "result",
        result,
    )
}

fun AppCompatActivity.navigateToDestination(@IdRes id: Int) {
    // The cast fails if R.id.fragment does not hold a NavHostFragment.
    val navHostFragment = supportFragmentManager.findFragmentById(
        R.id.fragment,
    ) as NavHostFragment
    val navController: NavController = navHostFragment.navController

    // inflate graph from XML
    val graph: NavGraph = navController.navInflater.inflate(
        R.navigation.nav_graph,
    )

    // set the custom start destination id
    graph.setStartDestination(id)

    // Assigning the freshly inflated graph replaces the controller's old graph and makes id its
    // start destination.
    navController.graph = graph
}

/**
 * Tries the store app's market URI first. If no activity handles it, it falls back to the web
 * listing, whose own failure is not caught.
 */
fun Fragment.openAppInStore(appId: AppIds) = try {
    startActivity(
        Intent(Intent.ACTION_VIEW, "market://details?id=${appId.marketId}".toUri()),
    )
} catch (e: ActivityNotFoundException) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=${appId.marketId}".toUri(),
        ),
    )
}
