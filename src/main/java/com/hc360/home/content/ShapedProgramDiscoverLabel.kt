/*
 * Stateless singleton semantics callback that sets the content description to the fixed text
 * "Discover My Program" on each call.
 */
package com.hc360.home.content

import semantics.Semantics
import semantics.SemanticsReceiver

internal object ShapedProgramDiscoverLabel: (Any?) -> Unit {
    override fun invoke(mutableInfo: Any?) {
        Semantics.setContentDescription(mutableInfo as SemanticsReceiver, "Discover My Program")
    }
}
