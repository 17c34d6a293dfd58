/*
 * Zero-argument callback that passes a new ProgramDiscoverDetails to onClick on each call.
 */
package com.hc360.home.content

import todos.ProgramDiscoverDetails

internal class ShapedProgramDiscoverAction(
    private val onClick: (Any?) -> Unit,
): () -> Unit {
    override fun invoke() {
        onClick(ProgramDiscoverDetails())
    }
}
