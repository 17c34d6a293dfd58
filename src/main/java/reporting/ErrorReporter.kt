package reporting

import android.util.Log
import com.hc360.logger.BuildType
import logging.Logger

/**
 * The app's [Logger]: errors go to the system log in every build; debug messages only outside
 * release builds. The user id set at login is prefixed to each line.
 */
class ErrorReporter(private val buildType: BuildType) : Logger {
    @Volatile
    private var userId: String? = null

    override fun report(throwable: Throwable) {
        Log.e(TAG, prefix() + (throwable.message ?: throwable.javaClass.name), throwable)
    }

    override fun d(message: String) {
        if (buildType != BuildType.RELEASE) Log.d(TAG, prefix() + message)
    }

    override fun setUserId(userId: Any) {
        this.userId = userId.toString()
    }

    private fun prefix(): String = userId?.let { "[$it] " } ?: ""

    private companion object {
        const val TAG = "HC360"
    }
}
