package com.hc360.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.dayOfYear
import com.hc360.core.yearOf
import com.hc360.core.paging.PagingHelper
import com.hc360.notifications.NotificationViewType
import com.hc360.notifications.UserInteract
import com.hc360.repository.NotificationRepository
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import logging.Logger
import androidx.paging.PagingData
import app.account.FcmNotification

internal class NotificationsViewModel(
    private val repository: NotificationRepository, val logger: Logger
) : ViewModel() {

    private val exceptionHandler = NotificationsExceptionHandler(CoroutineExceptionHandler.Key, this)

    private var lastYear: Int = -1
    private var lastDayOfTheYear: Int = -1
    private val unreadNotifications = mutableSetOf<String>()

    private val pagingHelper = PagingHelper(
        scope = viewModelScope, fetch = { page ->
            repository.getNotifications(page, 20)
        }, transform = { list: List<FcmNotification> ->
            // A date separator goes before the first notification of each new day.
            list.flatMap { item ->
                val date = item.date ?: Date()
                val year = date.yearOf()
                val dayOfYear = date.dayOfYear()
                buildList {
                    if (lastYear != year || lastDayOfTheYear != dayOfYear) {
                        add(NotificationViewType.DateSeparator(date))
                        lastYear = year
                        lastDayOfTheYear = dayOfYear
                    }
                    add(NotificationViewType.Item(item))
                }
            }.also {
                unreadNotifications.addAll(
                    it.filterIsInstance<NotificationViewType.Item>()
                        .mapNotNull { listItem -> listItem.item.takeIf { item -> !item.isRead } }
                        .mapNotNull { notification -> notification.id }
                )
            }
        }, logger = logger
    )

    val pagingData: Flow<PagingData<NotificationViewType>> = pagingHelper.pagingData

    fun onUserInteract(userInteract: UserInteract) {
        if (userInteract == UserInteract.Refresh) {
            lastYear = -1
            lastDayOfTheYear = -1
            pagingHelper.refresh()
        } else if (userInteract == UserInteract.MarkAllRead) {
            viewModelScope.launch(exceptionHandler) {
                repository.markAllNotificationsRead(unreadNotifications.toList())
            }
        }
    }
}
