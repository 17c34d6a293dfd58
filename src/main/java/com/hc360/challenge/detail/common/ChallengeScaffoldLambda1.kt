/*
 * Supplies a callback that takes no arguments and does nothing when invoked.
 */
package com.hc360.challenge.detail.common

import kotlin.jvm.functions.Function0

internal object ChallengeScaffoldLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
