/*
 * Failed state that carries the final Throwable.
 */
package app.io

class FailedState(
    val finalException: Throwable,
) : FailedStateBase()
