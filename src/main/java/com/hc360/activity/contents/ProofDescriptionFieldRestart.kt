/*
 * Restart entry for ProofDescriptionField that keeps only the value change callback; incoming
 * flags are ignored and the stored changed value with bit 0 set is used.
 */
package com.hc360.activity.contents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProofDescriptionFieldRestart(
    private val changed: Int,
    private val onValueChange: (Any?) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignoredFlags: Int) = ProofDescriptionField(
        onValueChange = onValueChange,
        composer,
        updateChangedFlags(changed or 1),
    )
}
