package app.videoplayer

import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

/**
 * The full-screen button of the inline player: opens the video player screen on videoId at the
 * second the tracker has reached.
 */
class PlayerUiClickListener(
    private val context: Context,
    private val videoId: String,
    private val youTubePlayerTracker: YouTubePlayerTracker,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigation.findNavController(v).navigate(
            R.id.videoPlayerFragment,
            VideoPlayerFragmentArgs(youTubePlayerTracker.currentSecond, videoId).toBundle(),
        )
    }
}
