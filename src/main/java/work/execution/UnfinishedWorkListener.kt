/*
 * Holds the log tag and timing constants for the unfinished-work listener, including a one-hour
 * maximum delay.
 */
package work.execution

import work.Logger
import java.util.concurrent.TimeUnit

internal object UnfinishedWorkListener {
    val tag = Logger.tagWithPrefix("UnfinishedWorkListener")
    const val INITIAL_STATE = 0
    private const val DELAY_MS = 30000// = (30 seconds in ms)

    val maxDelayMs = TimeUnit.HOURS.toMillis(1)
}
