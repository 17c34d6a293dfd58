/*
 * Re-runs CategoriesPickerSection with the captured modifier, enabled flag, category list and open
 * callback. The incoming flags are ignored, and the captured changed value gets its lowest bit set
 * before ChangedFlags.update.
 */
package com.hc360.challenge.create.contents.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.hc360.entities.ContentCategoryEditable
import compose.ChangedFlags
import kotlin.jvm.internal.Lambda

internal class `CategoriesPickerSectionKt$CategoriesPickerSection$2`(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean?,
    @JvmField val categories: List<ContentCategoryEditable>,
    @JvmField val onOpen: () -> Unit,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        CategoriesPickerSection(modifier, enabled, categories, onOpen, composer, ChangedFlags.update(changed or 1))
    }
}
