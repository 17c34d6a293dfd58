/*
 * Holds the picker's selection and search state and feeds it a paged list of friends. PagingHelper
 * calls friendsRequest with a page number and the current query, and maps each page to
 * SelectFriendViewType rows. A row counts as selected when its id is already in selectedFriends.
 * onEvent updates the loaded rows and selectedFriends together and passes the new list to
 * onFriendsUpdated. search debounces reloads through one replaceable job.
 */
package com.hc360.uicommons.selectfriends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hc360.core.paging.PagingHelper
import com.hc360.entities.Friend
import selectfriends.ClearAll
import selectfriends.RemoveFriend
import selectfriends.Search
import selectfriends.SelectFriend
import selectfriends.SelectFriendViewType
import selectfriends.SelectFriendsViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import uievents.Types
import app.account.ItemsPaginated as FriendsResponse

class SelectFriendsViewModel(
    private val friendsRequest: suspend (page: Int, query: String) -> FriendsResponse?,
    private val onFriendsUpdated: (friends: List<Friend>) -> Unit,
    private val logger: Logger
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        SelectFriendsViewState(
            selectedFriends = emptyList(),
            performingSearch = false,
            query = ""
        ).copy(query = "")
    )

    val viewState: StateFlow<SelectFriendsViewState> = _viewState

    /**
     * A null response turns into an empty page built with the requested page number, so a failed
     * fetch gives an empty result.
     */
    private val friendsPaging = PagingHelper<Friend, SelectFriendViewType>(
        scope = viewModelScope,
        fetch = { friendsRequest.invoke(it, _viewState.value.query) ?: FriendsResponse(emptyList(), it, it) },
        transform = { response ->
            response.map { f ->
                SelectFriendViewType(
                    friend = f,
                    selected = _viewState.value.selectedFriends.any { it.id == f.id }
                )
            }.also {
                // performingSearch is cleared each time a page is mapped, including later pages.
                _viewState.value = _viewState.value.copy(performingSearch = false)
            }
        },
        logger = logger
    )

    val pagingData = friendsPaging.pagingFlow()

    /**
     * Each search replaces this job; cancelling it drops a reload that has not started yet.
     */
    private var job: Job = Job()

    override fun onCleared() {
        job.cancel()
    }

    fun onEvent(event: Types) {
        when (event) {
            is SelectFriend -> {
                val f = event.item
                val selected = event.selected
                // selected is the row's state before the tap. For a friend that was selected,
                // selected is true, so the row becomes false and the friend is removed from the
                // list by id.
                friendsPaging.updateItem(
                    predicate = {
                        it.friend.id == f.id
                    },
                    transform = {
                        it.copy(selected = !selected)
                    }
                )
                val list = _viewState.value.selectedFriends.toMutableList()
                if (selected) {
                    with(list.indexOfFirst { it.id == f.id }) {
                        if (this != -1) list.removeAt(this)
                    }
                } else {
                    // contains compares whole Friend values, while removal matches by id only.
                    if (list.contains(f).not()) {
                        list.add(f)
                    }
                }
                _viewState.value = _viewState.value.copy(selectedFriends = list)
                // The callback always gets the full new selection, not the single change.
                onFriendsUpdated(list)
            }
            is Search -> {
                search(event.query)
            }
            is RemoveFriend -> {
                val f = event.item
                // Unlike a toggle, removal always sets selected to false.
                friendsPaging.updateItem(
                    predicate = {
                        it.friend.id == f.id
                    },
                    transform = {
                        it.copy(selected = false)
                    }
                )
                val list = _viewState.value.selectedFriends.toMutableList()
                with(list.indexOfFirst { it.id == f.id }) {
                    if (this != -1) list.removeAt(this)
                }
                _viewState.value = _viewState.value.copy(selectedFriends = list)
                onFriendsUpdated(list)
            }
            // ClearAll only reruns the current query; selectedFriends is kept, so the reloaded
            // rows keep their selected marks.
            ClearAll -> {
                search(query = _viewState.value.query)
            }
        }
    }

    fun search(query: String) {
        job.cancel()
        // performingSearch stays false while waiting and becomes true only once the delay has
        // passed.
        _viewState.value = _viewState.value.copy(query = query, performingSearch = false)
        // Debounce typing before reloading the list
        job = viewModelScope.launch {
            // If "a" and then "ab" are typed less than 400 ms apart, the first job is cancelled
            // and only "ab" triggers a refresh.
            delay(400)
            _viewState.value = _viewState.value.copy(performingSearch = true)
            friendsPaging.refresh()
        }
    }
}
