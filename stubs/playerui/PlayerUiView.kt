// Stands in for the default player controls view of android-youtube-player's custom UI
// (DefaultPlayerUiController), which the served core 12.1.0 no longer ships: a root view
// holding the one button the app looks up (id 2131362192) over the player.
package playerui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerUiView(playerView: YouTubePlayerView, @Suppress("UNUSED_PARAMETER") player: YouTubePlayer) {
    private val root: View = FrameLayout(playerView.context).apply {
        addView(
            ImageView(context).apply { id = 2131362192 },
            FrameLayout.LayoutParams(96, 96, Gravity.TOP or Gravity.END),
        )
    }

    fun rootView(): View = root
}
