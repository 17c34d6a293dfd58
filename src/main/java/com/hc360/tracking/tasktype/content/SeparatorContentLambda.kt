/*
 * Re-runs SeparatorContent for the same date. The changed argument is not read; instead,
 * changedFlags gets bit 0 set and goes through f0_2.a, so 8 becomes 9.
 */
package com.hc360.tracking.tasktype.content

import G.f0_2
import java.util.Date
import kotlin.jvm.internal.Lambda

internal class SeparatorContentLambda(val date: Date, val changedFlags: Int) : Lambda<Unit>(2),
    Function2<G.h?, Int, Unit> {

    override operator fun invoke(composer: G.h?, changed: Int) {
        val i = changedFlags or 1
        val flags: Int = f0_2.a(i)
        SeparatorContent(date, composer, flags)
    }
}
