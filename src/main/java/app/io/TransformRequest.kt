/*
 * Request that bundles an optional suspend transform, an ack Deferred, the last failed state, and
 * the caller's coroutine context.
 */
package app.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class TransformRequest(
    val transform: (suspend (Any?) -> Any?)?,
    val ack: CompletableDeferred<Any>,
    val lastState: FailedStateBase?,
    val callerContext: CoroutineContext
) : TransformBase()
