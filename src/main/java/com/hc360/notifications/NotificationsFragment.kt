/*
 * Shows the paged notifications list as Compose content inside a fragment. The view model's paging
 * data is collected into lazy items, and user interactions go back to the view model. The back and
 * action callbacks become Navigation component calls.
 */
package com.hc360.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.hc360.notifications.content.notificationsContent
import com.hc360.uicommons.extensions.composeView
import androidx.navigation.fragment.findNavController

class NotificationsFragment : Hilt_NotificationsFragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            notificationsContent(
                notificationItems = viewModel.pagingData.collectAsLazyPagingItems(),
                onNotificationInteract = { viewModel.onUserInteract(it) },
                goBack = { findNavController().popBackStack() },
                goActionRoute = { id, navArgs ->
                    findNavController().navigate(id, navArgs, null)
                }
            )
        }
    }
}
