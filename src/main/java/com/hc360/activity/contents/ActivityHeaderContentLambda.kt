/*
 * Draws one non-clickable chip for each content category, using the category's name and color,
 * unless Compose reports no change and allows skipping.
 */
package com.hc360.activity.contents

import androidx.compose.runtime.Composer
import com.hc360.entities.ContentCategory
import com.hc360.uicommons.components.AppChipItemNoClick

class ActivityHeaderContentLambda(
    private val categories: List<ContentCategory>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An empty list draws nothing, and each chip gets 0 as its changed flags.
            categories.forEach { cat -> AppChipItemNoClick(chipName = cat.name, bgColor = cat.color, composer, 0) }
        }
    }
}
