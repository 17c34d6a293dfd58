/*
 * Compose wrappers around YouTubePlayerView. VideoPlayerContent fills the screen and uses
 * CustomUiInitListener. YouTubeVideoPlayer is an inline 16:9 player whose YouTubePlayer reference
 * is handed to PlayerReadyListener. SetupPipelines reads that reference to seek the inline player
 * to the second published on AppEventBus for the same video. Both views turn off automatic
 * initialization and call initialize themselves with controls(0). Both register as observers of
 * the given lifecycle.
 */
package com.hc360.pathway.video

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.events.AppEventBus
import app.events.CurrentSecondVideo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import androidx.compose.ui.Modifier
import app.videoplayer.CustomUiInitListener
import app.videoplayer.PlayerReadyListener

@Composable
fun SetupPipelines(
    videoId: String,
    player: () -> YouTubePlayer?
) {
    // The initial value has second 0f, so nothing is seeked until a real event arrives.
    val currentSecondVideo = AppEventBus.currentSecondVideo.collectAsState(
        initial = CurrentSecondVideo(
            currentSecond = 0f,
            videoId = ""
        )
    )

    // For example, an event for this video id at 42.5 seeks to 42.5 and pauses. Events for other
    // ids, or at second 0, are ignored. A null player (not ready yet) is also skipped. The check
    // runs again on each recomposition.
    if (currentSecondVideo.value.videoId == videoId && currentSecondVideo.value.currentSecond != 0f) {
        player.invoke()?.apply {
            seekTo(currentSecondVideo.value.currentSecond)
            pause()
        }
    }
}

@Composable
fun VideoPlayerContent(
    lifecycle: Lifecycle,
    youTubePlayerTracker: YouTubePlayerTracker,
    videoId: String,
    startSecond: Float,
    onCloseClicked: () -> Unit
) {
    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black, RectangleShape),
        factory = {
            YouTubePlayerView(context = it).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Turned off so initialize can be called here with a custom listener and player
                // options.
                enableAutomaticInitialization = false
                initialize(
                    CustomUiInitListener(
                        youTubePlayerTracker = youTubePlayerTracker,
                        videoId = videoId,
                        youTubePlayerView = this,
                        context = it,
                        startSecond = startSecond,
                        onCloseClicked = onCloseClicked
                    ),
                    IFramePlayerOptions.Builder().controls(0).build()
                )
                // The view follows the host lifecycle from here on.
                lifecycle.addObserver(this)
            }
        }
    )
}

@Composable
fun YouTubeVideoPlayer(
    lifecycle: Lifecycle,
    videoId: String
) {
    val context = LocalContext.current
    // Remembered so the same holder survives recomposition. Its element stays null until it is set
    // through the listener.
    val player = remember { Ref.ObjectRef<YouTubePlayer>() }
    // Filled in the factory so onDispose can find the view it must release.
    val playerView = remember { Ref.ObjectRef<YouTubePlayerView>() }

    SetupPipelines(
        videoId = videoId
    ) {
        player.element
    }

    // The Unit key runs the effect once. On leaving composition, the observer is removed and the
    // player view is released.
    DisposableEffect(Unit) {
        onDispose {
            playerView.element?.let {
                lifecycle.removeObserver(it)
                it.release()
            }
        }
    }

    // fillMaxWidth with aspectRatio 16/9 sets the height from the width; for example, 360dp wide
    // gives 202.5dp tall.
    AndroidView(
        modifier = Modifier
            .aspectRatio(16f / 9f)
            .fillMaxWidth()
            .background(Color.Black, RectangleShape),
        factory = {
            val youTubePlayerTracker = YouTubePlayerTracker()
            YouTubePlayerView(context = it).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                enableAutomaticInitialization = false
                initialize(
                    PlayerReadyListener(
                        youTubePlayerTracker = youTubePlayerTracker,
                        youTubePlayerView = this,
                        videoId = videoId,
                        player = player,
                        context = context
                    ),
                    IFramePlayerOptions.Builder().controls(0).build()
                )
                lifecycle.addObserver(this)
                // Stored for the DisposableEffect above, which runs after the view exists.
                playerView.element = this
            }
        }
    )
}
