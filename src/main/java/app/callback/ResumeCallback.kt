package app.callback

import kotlinx.coroutines.CancellableContinuationImpl
import v3.m_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Kind 0 resumes the continuation with the result; any other kind resumes it with the
 * result as a failure.
 */
class ResumeCallback(val continuation: CancellableContinuationImpl<Any?>, val kind: Int) :
    m_2 {
    /**
     * The isCompleted checks skip results that arrive after completion, because resuming a
     * completed continuation again throws.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                if (continuation.isCompleted.not()) {
                    continuation.resume(result)
                }
            }

            else -> {
                // Non-zero kinds require a Throwable result; anything else throws
                // ClassCastException here.
                val error = result as Throwable
                if (continuation.isCompleted.not()) {
                    continuation.resumeWithException(error)
                }
            }
        }
    }

}
