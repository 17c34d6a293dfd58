package app.videoplayer

import android.content.Context
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Ref
import playercontrol.UiController
import playerlisteners.AbstractPlayerListener
import playerapi.YouTubePlayer
import playerimpl.PlayerUi
import playerui.PlayerUiView
import playerui.PlayerUiClickListener

class PlayerReadyListener(
    val uiController: UiController,
    val playerView: YouTubePlayerView,
    val videoId: String,
    val playerHolder: Ref.ObjectRef<YouTubePlayer>,
    val context: Context
) : AbstractPlayerListener() {

    /**
     * Unlike the listener that takes startSecond, this one always loads from 0 seconds and wires
     * the same button to a PlayerUiClickListener.
     */
    override fun onYouTubePlayerReady(youtubePlayer: YouTubePlayer) {
        val playerUi = youtubePlayer as PlayerUi
        playerUi.addListener(uiController)

        val playerUiView = PlayerUiView(
            playerView,
            youtubePlayer
        )
        playerView.setCustomPlayerUi(playerUiView.rootView())

        playerUiView.rootView().run {
            findViewById<ImageView>(2131362192).apply {
                setOnClickListener(PlayerUiClickListener(this@PlayerReadyListener.context, videoId, uiController))
            }
        }

        playerUi.loadVideo(0f, videoId)
        // The player is stored only after loadVideo. Until this callback runs,
        // playerHolder.element keeps its previous value.
        playerHolder.element = youtubePlayer
    }
}
