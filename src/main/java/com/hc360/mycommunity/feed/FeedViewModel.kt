/*
 * Pages feed items from the repository 20 at a time, puts a date separator before the first item
 * of each new day, and exposes the result as a PagingData flow. The last seen year and day are
 * kept across pages, so a page that starts on the same day as the previous page's last item gets
 * no new separator. reset clears that state before refreshing. Like taps change the item on screen
 * at once, then take the server's item or roll back and show an error toast.
 */
package com.hc360.mycommunity.feed

import app.events.AppEventBus
import app.events.ToastMessage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.yearOf
import com.hc360.core.dayOfYear
import com.hc360.core.ToastMessageType
import com.hc360.core.paging.PagingHelper
import com.hc360.repository.FeedRepository
import app.account.FeedItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.feed.FeedEventObject
import app.feed.FeedViewType
import app.feed.Item
import app.feed.LikeAction
import app.feed.Separator
import app.feed.UserInteract
import androidx.paging.PagingData
import events.errorMessageRes
import events.errorTitleRes

class FeedViewModel(
    private val repository: FeedRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Year and day of the last item transformed; -1 forces a separator before the next item.
     */
    private var lastYear = -1
    private var lastDayOfTheYear = -1

    private val pagingHelper = PagingHelper<FeedItem, FeedViewType>(
        scope = viewModelScope,
        fetch = { page -> repository.getFeedItems(page, 20) },
        transform = { items ->
            items.flatMap { item ->
                val year = item.date.yearOf()
                val dayOfYear = item.date.dayOfYear()

                val result = mutableListOf<FeedViewType>()
                // Checking both year and day keeps the same day number in different years apart,
                // e.g. items dated day 5, day 5, day 6 give Separator, Item, Item, Separator,
                // Item.
                if (lastYear != year || lastDayOfTheYear != dayOfYear) {
                    result.add(Separator(item.date))
                    lastYear = year
                    lastDayOfTheYear = dayOfYear
                }
                result.add(Item(item))
                result
            }
        },
        logger = logger
    )

    val pagingData: Flow<PagingData<FeedViewType>> = pagingHelper.pagingData()

    init {
        // collectLatest drops a reset still running when a newer feed-updated event arrives.
        viewModelScope.launch {
            AppEventBus.feedUpdated.collectLatest {
                reset()
            }
        }
    }

    /**
     * The day state must be cleared before refreshing, or the first reloaded item could match the
     * stale day and lose its separator.
     */
    fun reset() {
        lastYear = -1
        lastDayOfTheYear = -1
        pagingHelper.refresh()
    }

    fun onUserInteract(userInteract: UserInteract) {
        when (userInteract) {
            is LikeAction -> {
                val item = userInteract.feedItem
                val newLikeState = !item.isLiked

                // The toggled state is shown before the network call finishes.
                updateItemLocally(item.withLiked(newLikeState))

                viewModelScope.launch {
                    // Timeouts are treated as failures; any other cancellation propagates.
                    val result: Result<FeedItem> = try {
                        Result.success(repository.toggleLike(item.id, newLikeState))
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // On failure the original item brings back the state from before the tap.
                    result
                        .onSuccess { updatedItem ->
                            updateItemLocally(updatedItem)
                        }
                        .onFailure { throwable ->
                            updateItemLocally(item)
                            logger.report(throwable)

                            AppEventBus.viewEvents.emit(
                                ToastMessage(
                                    throwable.errorTitleRes(),
                                    descriptionRes = throwable.errorMessageRes(),
                                    type = ToastMessageType.Error
                                )
                            )
                        }
                }
            }

            FeedEventObject -> reset()
            else -> Unit
        }
    }

    fun updateItemLocally(item: FeedItem) {
        pagingHelper.updateItem(
            predicate = { (it as? Item)?.feedItem?.id == item.id },
            transform = { (it as Item).copy(feedItem = item) }
        )
    }
}
