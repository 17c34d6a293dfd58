/*
 * Semantics callback that sets the content description to the captured label followed by " Total".
 */
package com.hc360.home.content

import semantics.Semantics
import semantics.SemanticsReceiver

internal class MyPathTotalLabel(
    private val label: String,
): (Any?) -> Unit {
    override fun invoke(mutableInfo: Any?) {
        Semantics.setContentDescription(mutableInfo as SemanticsReceiver, "$label Total")
    }
}
