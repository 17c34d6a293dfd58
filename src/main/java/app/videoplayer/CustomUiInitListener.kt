/*
 * Once the player reports ready, attaches the tracker, installs a custom player UI built from the
 * view and player, starts videoId at startSecond, and wires the close button to onCloseClicked
 * with a close icon and tint. The custom UI is set before the video loads, and the close button is
 * looked up inside that UI's root view, so that layout must contain it.
 */
package app.videoplayer

import android.content.Context
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker as UiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as AbstractPlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerUi
import playerui.PlayerUiView

class CustomUiInitListener(
    val youTubePlayerTracker: UiController,
    val youTubePlayerView: YouTubePlayerView,
    val videoId: String,
    val startSecond: Float,
    val context: Context,
    val onCloseClicked: () -> Unit
) : AbstractPlayerListener() {

    override fun onReady(youtubePlayer: YouTubePlayer) {
        val playerUi = youtubePlayer as PlayerUi
        // The tracker becomes a player listener so it can follow playback from this point on.
        playerUi.addListener(youTubePlayerTracker)

        val playerUiView = PlayerUiView(
            youTubePlayerView,
            youtubePlayer
        )
        youTubePlayerView.setCustomPlayerUi(playerUiView.rootView())
        playerUi.loadVideo(videoId, startSecond)
        playerUiView.rootView().run {
            // The !! throws NullPointerException if the custom layout has no player_close_button.
            findViewById<ImageView>(R.id.player_close_button)!!.apply {
                // Kind 0 makes the click listener call onCloseClicked directly.
                setOnClickListener(InvokeClickListener(onCloseClicked, 0))
                setImageResource(R.drawable.ic_close_black)
                // The tint colour is resolved from this listener's context, not from the view's.
                setColorFilter(ContextCompat.getColor(this@CustomUiInitListener.context, R.color.video_close_tint))
            }
        }
    }
}
