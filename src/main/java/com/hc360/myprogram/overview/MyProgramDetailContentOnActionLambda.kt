/*
 * Wraps an action callback as a no-argument function that sends a refresh action every time it is
 * called.
 */
package com.hc360.myprogram.overview

import programstate.UserInteraction as MyProgramDetailAction

/** Sends [MyProgramDetailAction.Refresh] to [onAction] when invoked. */
private class MyProgramDetailContentOnActionLambda(private val onAction: (MyProgramDetailAction) -> Unit) : () -> Unit {
    override fun invoke(): Unit {
        onAction(MyProgramDetailAction.Refresh)
        return Unit
    }
}
