package app.videoplayer

import android.content.Context
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import compat.SystemServices
import playercontrol.UiController
import playerlisteners.AbstractPlayerListener
import playerapi.YouTubePlayer
import playerimpl.PlayerUi
import playerui.PlayerUiView

class CustomUiInitListener(
    val uiController: UiController,
    val playerView: YouTubePlayerView,
    val videoId: String,
    val startSecond: Float,
    val context: Context,
    val onCloseClicked: () -> Unit
) : AbstractPlayerListener() {

    /**
     * The custom UI replaces the default one before loading starts at startSecond. The
     * uiController is attached first, so it sees events from that load.
     */
    override fun onYouTubePlayerReady(youtubePlayer: YouTubePlayer) {
        val playerUi = youtubePlayer as PlayerUi
        playerUi.addListener(uiController)

        val playerUiView = PlayerUiView(
            playerView,
            youtubePlayer
        )
        playerView.setCustomPlayerUi(playerUiView.rootView())
        playerUi.loadVideo(startSecond, videoId)
        // The button in the custom root view gets the close callback, an icon, and a tint colour
        // resolved through context.
        playerUiView.rootView().run {
            findViewById<ImageView>(2131362192).apply {
                setOnClickListener(InvokeClickListener(onCloseClicked, 0))
                setImageResource(2131231056)
                setColorFilter(SystemServices.getColor(this@CustomUiInitListener.context, 2131100282))
            }
        }
    }
}
