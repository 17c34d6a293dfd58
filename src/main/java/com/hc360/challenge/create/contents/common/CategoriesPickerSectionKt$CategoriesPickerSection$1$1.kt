/*
 * Draws one chip per category, showing its name and whether it is selected.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import com.hc360.entities.ContentCategoryEditable
import com.hc360.uicommons.components.AppChipItem
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

internal class `CategoriesPickerSectionKt$CategoriesPickerSection$1$1`(
    @JvmField val categories: ArrayList<ContentCategoryEditable>
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed equal to 2, the masked value is 2, so a skipping composer jumps to the
        // group end; with changed 3 the mask gives 3 and the chips are drawn.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (editable in categories) {
                AppChipItem(editable.getName(), editable.isSelected(), null, null, null, composer, 0, 28)
            }
        }
    }
}
