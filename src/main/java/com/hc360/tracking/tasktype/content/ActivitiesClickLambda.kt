/*
 * Adapts a no-argument click into onClick, always passing DefaultState.FIRST as the event value.
 */
package com.hc360.tracking.tasktype.content

import app.zenlaFen.DefaultState
import kotlin.jvm.internal.Lambda

internal class ActivitiesClickLambda(val onClick: (Any) -> Unit) : Lambda<Unit>(0),
    Function0<Unit> {

    override operator fun invoke() {
        onClick.invoke(DefaultState.FIRST)
    }
}
