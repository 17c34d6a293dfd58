/*
 * Shows a YouTube video full screen in landscape. onCreate lets the window draw without layout
 * limits, hides the system bars and forces landscape. onDestroy undoes these steps and forces
 * portrait. The video id and start second come from navigation arguments and are passed to
 * VideoPlayerContent. On destroy, the second last seen by the shared tracker is published on
 * AppEventBus, where SetupPipelines in the inline player picks it up to resume at that point.
 */
package com.hc360.pathway.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hc360.uicommons.extensions.composeView
import androidx.navigation.fragment.findNavController
import app.events.AppEventBus
import app.events.CurrentSecondVideo
import androidx.core.view.ViewCompat as ViewInsets
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.navigation.NavArgsLazy
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import app.videoplayer.VideoPlayerFragmentArgs

class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    /**
     * Resolved lazily on first access; throws if the fragment was created without an arguments
     * bundle.
     */
    private val args: VideoPlayerFragmentArgs by NavArgsLazy(VideoPlayerFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Shared with the player's listener, which keeps it updated; onDestroy reads its current
     * second.
     */
    private val youTubePlayerTracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            // Lets content draw under the system bar areas while they are hidden.
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            ViewInsets.getWindowInsetsController(window.decorView)?.apply {
                configureBarsBehavior()
                hideSystemBars()
            }
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return composeView {
            VideoPlayerContent(
                lifecycle = lifecycle,
                youTubePlayerTracker = youTubePlayerTracker,
                videoId = args.getVideoId(),
                startSecond = args.getCurrentSecond(),
                onCloseClicked = {
                    if(!findNavController().navigateUp()) {
                        activity?.finish()
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.apply {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            ViewInsets.getWindowInsetsController(window.decorView)?.apply {
                configureBarsBehavior()
                showSystemBars()
            }
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // GlobalScope keeps the emit from being bound to this fragment, whose lifecycle is ending
        // here.
        GlobalScope.launch {
            AppEventBus.currentSecondVideo.emit(
                CurrentSecondVideo(
                    currentSecond = youTubePlayerTracker.currentSecond,
                    videoId = args.getVideoId()
                )
            )
        }
    }
}
