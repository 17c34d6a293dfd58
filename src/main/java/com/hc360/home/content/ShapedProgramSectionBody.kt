/*
 * Function object that calls ShapedProgramSection again with the captured threshold and onClick.
 */
package com.hc360.home.content

import position.SectionPosition
import runtime.ChangedFlags
import runtime.Composer

// Recomposes ShapedProgramSection with the captured arguments
internal class ShapedProgramSectionBody(
    private val threshold: SectionPosition,
    private val onClick: (Any?) -> Unit,
    private val changedFlags: Int
): (Any?, Any?) -> Unit {
    override fun invoke(p1:    Any?, p2:    Any?) {
        p1 as Composer
        (p2 as Number).toInt()
        // The earlier as smart-casts p1 to Composer; the flags get bit 0 set, so 0 becomes 1.
        HomeContentKt.ShapedProgramSection(threshold, onClick, p1, ChangedFlags.update(changedFlags or 1))
    }
}
