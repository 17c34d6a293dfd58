/*
 * Collects screen events from a flow and turns each one into navigation or an activity start on
 * behalf of the given fragment. Navigation actions and channel signals go through the fragment's
 * NavController. Browser and PDF actions launch outside apps with view intents.
 */
package com.hc360.uicommons.extensions

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.navigation.actions2.ChannelSignal
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.OpenBrowserAction
import app.navigation.actions2.OpenPdfAction
import app.navigation.actions2.ScheduleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.fragment.NavHostFragment

class SetupViewEventsCollector(
    private val flow: Flow<ScheduleEvent>,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.collectLatest {
            when (it) {
                is NavigateAction -> {
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(it.navDirections)
                    // Finishing happens after navigate is called. If the fragment has no activity,
                    // nothing is finished.
                    if (it.closeActivity) fragment.activity?.finish()
                }
                // ChannelSignal is matched as a single object and pops the back stack by one step.
                ChannelSignal -> NavHostFragment.findNavController(fragment).navigateUp()

                is OpenBrowserAction -> {
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the view intent.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                }

                is OpenPdfAction -> {
                    // The PDF is passed as a content URI rather than a file path. requireActivity
                    // throws if the fragment is not attached.
                    val shareIntent: Intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The file is shared through the app's own FileProvider authority
                        setDataAndType(
                            FileProvider.getUriForFile(
                                fragment.requireActivity(),
                                fragment.requireActivity().applicationContext.packageName + ".provider",
                                it.file
                            ),
                            "application/pdf"
                        )
                        // The viewer gets read access to that URI, and NO_HISTORY keeps its
                        // activity out of the back stack once the user leaves it.
                        flags = (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    fragment.startActivity(shareIntent)
                }
            }
        }
    }
}
