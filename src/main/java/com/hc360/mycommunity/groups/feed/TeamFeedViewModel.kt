/*
 * Runs one team's feed screen. A PagingHelper loads the team's posts page by page through
 * TeamsRepository, maps them with PagingHelperMapper, and its paging data forms the view state.
 * onUserInteract turns each FeedAction into a refresh, a repository call or an event: navigation
 * goes out on viewEventsFlow, one-off feed events go out on events, and the comments sheet reads
 * commentsViewState. After a repository call, a success refreshes the feed and reloads the open
 * post, while a failure is logged and shows a snackbar error. The paging loader also caches the
 * current user, whose id marks which post and comments that user wrote.
 */
package com.hc360.mycommunity.groups.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserDetails
import app.events.AppEventBus
import app.feed2.Comment as CommentClicked
import app.feed2.CommentsEvent
import app.feed2.CommentsViewState
import app.feed2.DeleteComment
import app.feed2.DeletePost
import app.feed2.FeedAction
import app.feed2.FeedEvent
import app.feed2.Like as LikeToggled
import app.feed2.OnCommentDeleteClick
import app.feed2.OnCreateCommentTextChanged
import app.feed2.OnSeeCommentsClick
import app.feed2.SimpleFeedAction
import app.feed2.TeamFeedViewState
import app.feed2.ShowComments
import logging.Logger
import app.navigation.actions2.CreatePostAction
import app.navigation.actions2.GroupDetailAction
import app.navigation.actions2.NavigateAction
import app.navigation.actions2.ScheduleEvent
import com.hc360.core.paging.PagingHelper
import com.hc360.core.ui.SnackbarController
import com.hc360.entities.TeamPreview
import com.hc360.repository.ProfileRepository
import com.hc360.repository.TeamsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.account.TeamFeedPost
import app.feed2.FeedEntry

class TeamFeedViewModel(
    internal val logger: Logger, internal val teamsRepository: TeamsRepository,
    internal val profileRepository: ProfileRepository, internal val teamPreview:TeamPreview
) : ViewModel() {


    /**
     * Fetched by the first page load and then kept; while it is null, refreshOpenPost compares
     * author ids with a null id.
     */
    internal var currentUser: UserDetails? = null

    /**
     * -1 means no post date has been tracked since the last reload; the first page load of
     * pagingHelper restores it.
     */
    internal var lastYear = -1
    internal var lastDayOfTheYear = -1

    /**
     * Starts with an empty draft, no post open and no loading.
     */
    private val _commentsViewState = MutableStateFlow(
        CommentsViewState("", null, false)
    )
    /**
     * Buffered and read through receiveAsFlow, so each event reaches a single collector, and
     * trySend fails instead of waiting when the buffer is full.
     */
    private val _events = Channel<FeedEvent>(Channel.BUFFERED)
    val events: Flow<FeedEvent> = _events.receiveAsFlow()
    val commentsViewState: StateFlow<CommentsViewState> = _commentsViewState

    init {
        // Reload the feed whenever the team's posts change
        viewModelScope.launch {
            AppEventBus.postsUpdated.collect { pagingHelper.refresh() }
        }
    }

    /**
     * The loader runs once per requested page: it caches the current user, clears date tracking on
     * page 0, and fetches that page of the team's posts. PagingHelperMapper is handed this view
     * model.
     */
    internal val pagingHelper: PagingHelper<TeamFeedPost, FeedEntry> = PagingHelper(
        viewModelScope,
        { page ->
            if (currentUser == null) currentUser = profileRepository.getCurrentUser()
            // Start the date tracking over when the feed is reloaded
            if (page == 0) {
            lastYear = -1
            lastDayOfTheYear = -1
            }
            teamsRepository.getTeamPosts(teamPreview.id, null, page)
        },
        PagingHelperMapper(this),
        logger
    )

    /**
     * Declared after pagingHelper because Kotlin initializes properties in order; if it were
     * placed earlier, pagingHelper would still be null here.
     */
    private val _viewState = MutableStateFlow(TeamFeedViewState(teamPreview, pagingHelper.pagingData))
    val viewState: StateFlow<TeamFeedViewState> = _viewState.asStateFlow()


    /**
     * Navigation requests, kept apart from the feed events on _events.
     */
    private val _eventFlow = Channel<ScheduleEvent>(Channel.BUFFERED)
    val viewEventsFlow: Flow<ScheduleEvent> = _eventFlow.receiveAsFlow()

    fun onUserInteract(userInteract: FeedAction) {
        when (userInteract) {

            SimpleFeedAction.Reload -> {
                pagingHelper.refresh()
            }

            is CommentClicked -> {
                // Opening a post's comments clears any draft left from another post; ShowComments
                // then tells the screen to show the sheet.
                val post = userInteract.post
                _commentsViewState.update {
                    it.copy(post = post, createCommentText = "")
                }
                _events.trySend(ShowComments)
            }

            is LikeToggled -> {
                val postId = userInteract.postId
                val isLiked = userInteract.isLiked
                viewModelScope.launch {
                    PostLikedDislikedAction(this@TeamFeedViewModel, postId, isLiked).run()
                }
            }

            is DeletePost -> {
                val postId = userInteract.postId
                viewModelScope.launch {
                    try {
                        // The feed is refreshed only after the delete succeeds; any exception goes
                        // to onPostDeletedFailure instead.
                        teamsRepository.deletePost(postId, teamPreview.id)
                        pagingHelper.refresh()
                    } catch (e: Exception) {
                        onPostDeletedFailure(e)
                    }
                }
            }
            SimpleFeedAction.CreatePost -> {
                _eventFlow.trySend(
                    NavigateAction(CreatePostAction(teamPreview.id))
                )
            }

            SimpleFeedAction.OpenGroupDetail -> {
                _eventFlow.trySend(
                    NavigateAction(GroupDetailAction(teamPreview.id))
                )
            }
            is OnSeeCommentsClick -> {
                // Same state change as a comment click, but no ShowComments event is sent.
                _commentsViewState.update {
                    it.copy(post = userInteract.post, createCommentText = "")
                }
            }

            is OnCreateCommentTextChanged -> {
                _commentsViewState.update {
                    it.copy(createCommentText = userInteract.text)
                }
            }

            SimpleFeedAction.PostComment -> {
                viewModelScope.launch {
                    // The post and the draft are read when the coroutine runs, not when the action
                    // arrives; if no post is open, nothing is sent.
                    val state = _commentsViewState.value
                    val post = state.post ?: return@launch
                    try {
                        teamsRepository.addComment(teamPreview.id, post.id, state.createCommentText)
                        onCommentCreated()
                    } catch (e: Exception) {
                        onCreateCommentFailure(e)
                    }
                }
            }

            is OnCommentDeleteClick -> {
                // Nothing to do here
            }

            is DeleteComment -> {

                val postUUID = userInteract.postUUID
                val commentUUID = userInteract.commentUUID
                // isLoading is raised before the call and lowered again by onCommentDeleted or
                // onCommentDeleteFailure.
                _commentsViewState.update { it.copy(isLoading = true) }

                viewModelScope.launch {
                    try {
                        teamsRepository.deleteComment(teamPreview.id, postUUID, commentUUID)
                        onCommentDeleted()
                    } catch (e: Exception) {
                        onCommentDeleteFailure(e)
                    }
                }
            }
        }
    }

    internal fun onCommentCreated() {
        pagingHelper.refresh()
        _commentsViewState.update { it.copy(isLoading = false) }
        // refreshOpenPost and CommentCreatedAction run in separate coroutines, so a slow post
        // reload does not hold back the other.
        viewModelScope.launch {
            refreshOpenPost()
        }
        viewModelScope.launch { CommentCreatedAction(this@TeamFeedViewModel).run() }
    }

    internal suspend fun onCommentDeleteFailure(e: Throwable) {
        logger.logError(e)
        // send suspends while the events buffer is full, so isLoading is lowered only after the
        // event is queued.
        _events.send(CommentsEvent.CommentDeleteFailed)
        _commentsViewState.update { it.copy(isLoading = false) }
        viewModelScope.launch {
            SnackbarController.showError()
        }
    }

    internal fun onCommentDeleted() {
        pagingHelper.refresh()
        viewModelScope.launch {
            refreshOpenPost()
        }
        _commentsViewState.update { it.copy(isLoading = false) }
        viewModelScope.launch { CommentDeletedAction(this@TeamFeedViewModel).run() }
    }

    internal fun onCreateCommentFailure(e: Throwable) {
        logger.logError(e)
        _commentsViewState.update { it.copy(isLoading = false) }
        viewModelScope.launch {
            SnackbarController.showError()
        }
    }

    internal fun onPostDeletedFailure(e: Throwable) {
        logger.logError(e)
        viewModelScope.launch {
            SnackbarController.showError()
        }
    }

    // Reloads the post whose comments are open so that its comment list is current
    private suspend fun refreshOpenPost() {
        // The open post is captured before the fetch; if the fetch fails, the old post stays in
        // the sheet.
        val post = _commentsViewState.value.post ?: return
        val updated = try {
            teamsRepository.getPost(teamPreview.id, post.id)
        } catch (e: Exception) {
            logger.logError(e)
            return
        }
        // The author flags are set for the current user, as the feed's mapper sets them.
        val me = currentUser?.id
        // The update applies only while the same post is still open. For example, if post A's
        // reload returns after the user has switched to post B, B is left as it is. The author
        // flags compare each author id with the cached user's id.
        _commentsViewState.update { if (it.post?.id != post.id) it else it.copy(post = updated.copy(isLoggedUserTheAuthor = updated.authorId == me, comments = updated.comments.map { c -> c.copy(isTheUserTheAuthor = c.authorId == me) })) }
    }


    /** The comments sheet's state, as the feed's actions update it. */
    internal val mutableCommentsViewState: MutableStateFlow<CommentsViewState> get() = _commentsViewState

    /** The channel of the feed's one-off events. */
    internal val eventChannel: Channel<FeedEvent> get() = _events
}
