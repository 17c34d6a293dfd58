/*
 * Holds the video player screen's navigation arguments, a video id and a start second. toBundle
 * and fromBundle use the same keys, so a round trip yields an equal instance. fromBundle checks
 * videoId first, then currentSecond, and throws IllegalArgumentException when either key is
 * missing or videoId is null. Equality and hashing both treat the float by its bit pattern, which
 * keeps them consistent.
 */
package app.videoplayer

import android.os.Bundle
import androidx.navigation.NavArgs

class VideoPlayerFragmentArgs(

    private val currentSecond: Float,
    private val videoId: String,
): NavArgs {

    fun getCurrentSecond(): Float {
        return currentSecond
    }

    fun getVideoId(): String {
        return videoId
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putFloat("currentSecond", this.currentSecond)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            val videoId: String?
            if (bundle.containsKey("videoId")) {
                videoId = bundle.getString("videoId")
                // The key can be present yet hold null, and that is rejected like a missing key.
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            if (bundle.containsKey("currentSecond")) {
                // Presence was checked just before, so getFloat's default of 0 is never silently
                // used for a missing key.
                val currentSecond = bundle.getFloat("currentSecond")
                return VideoPlayerFragmentArgs(currentSecond, videoId)
            } else throw IllegalArgumentException("Required argument \"currentSecond\" is missing and does not have an android:defaultValue")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoPlayerFragmentArgs) {
            return false
        }
        if (this.videoId != other.videoId) {
            return false
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching floatToIntBits in hashCode.
        if (java.lang.Float.compare(this.currentSecond, other.currentSecond) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = this.videoId.hashCode()
        // For example, 1.0f adds its bits 1065353216 to 31 times the id hash, and the sum wraps on
        // Int overflow.
        result = 31 * result + java.lang.Float.floatToIntBits(this.currentSecond)
        return result
    }

    override fun toString(): String {
        return "VideoPlayerFragmentArgs(" + "videoId=" + videoId + ", " + "currentSecond=" + this.currentSecond + ")"
    }
}
