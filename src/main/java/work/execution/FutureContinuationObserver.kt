/*
 * A Runnable that hands the outcome of an ObservableFuture to a suspended coroutine. A cancelled
 * future cancels the continuation, and otherwise the value from d_2.c resumes it. An
 * ExecutionException resumes it with its cause.
 */
package work.execution

import androidx.work.impl.d_2
import app.threading.ObservableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Passes the outcome of [futureToObserve] on to [continuation], cancelling it when the future was cancelled.
 */
internal class FutureContinuationObserver(
    private val futureToObserve: ObservableFuture,
    private val continuation: CancellableContinuation<Any?>,
) : Runnable {

    override fun run() {
        // Checked first, so a cancelled future never reaches the read below.
        if (futureToObserve.isCancelled) {
            continuation.cancel()
            return
        }

        try {
            val result = d_2.c(futureToObserve)
            continuation.resume(result)

        } catch (exception: ExecutionException) {
            // Unwrapping means the coroutine sees the task's own exception rather than the
            // ExecutionException wrapper.
            val cause = exception.cause!!
            continuation.resumeWithException(cause)
        }
    }

}
