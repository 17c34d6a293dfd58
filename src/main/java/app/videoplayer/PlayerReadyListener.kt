/*
 * When the player is ready, attaches the tracker, installs a custom player UI, and gives the close
 * button a PlayerUiClickListener built from the context, video id and tracker. The video always
 * starts at zero seconds. The ready player is then written into the shared ObjectRef, so callers
 * holding the same ref can reach it after this callback runs.
 */
package app.videoplayer

import android.content.Context
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker as UiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerUi
import playerui.PlayerUiView

class PlayerReadyListener(
    val youTubePlayerTracker: UiController,
    val youTubePlayerView: YouTubePlayerView,
    val videoId: String,
    val player: Ref.ObjectRef<YouTubePlayer>,
    val context: Context
) : AbstractPlayerListener() {

    override fun onReady(youtubePlayer: YouTubePlayer) {
        val playerUi = youtubePlayer as PlayerUi
        playerUi.addListener(youTubePlayerTracker)

        val playerUiView = PlayerUiView(
            youTubePlayerView,
            youtubePlayer
        )
        youTubePlayerView.setCustomPlayerUi(playerUiView.rootView())

        playerUiView.rootView().run {
            // This lookup has no !!, so the layout is still expected to contain
            // player_close_button.
            findViewById<ImageView>(R.id.player_close_button).apply {
                setOnClickListener(PlayerUiClickListener(this@PlayerReadyListener.context, videoId, youTubePlayerTracker))
            }
        }

        playerUi.loadVideo(videoId, 0f)
        // Assigned last, so the ref keeps its earlier value until the video load has been issued.
        player.element = youtubePlayer
    }
}
