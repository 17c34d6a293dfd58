/*
 * Renders one paged activity row, picking the layout from its status and its platform flag. Every
 * call ends with a spacer of Dimens.itemSpacing, whether or not a row was drawn.
 */
package com.hc360.myprogram.activities.detail.content

import app.account.Activity2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import app.theme.Dimens
import com.hc360.entities.Status
import com.hc360.myprogram.activities.common.ActivityCompletedContent
import com.hc360.myprogram.activities.common.ActivityContent
import com.hc360.myprogram.activities.common.PlatformActivityContent
import java.util.UUID

@Composable
internal fun LazyItemScope.AllActivitiesItemContent(
    item: Activity2?,
    onToggle: (UUID, Boolean) -> Unit,
) {
    // Paging gives a null item for a placeholder that is not yet loaded. A null item draws no row
    // but still gets the trailing spacer.
    item?.let { selectedItem ->
        when (selectedItem.status) {
            // Completed rows take a callback with only a UUID. AllActivitiesUuidToggle turns it
            // into onToggle(id, false).
            Status.COMPLETED ->
                ActivityCompletedContent(
                    selectedItem.id,
                    selectedItem.name,
                    selectedItem.reward,
                    remember(onToggle) { AllActivitiesUuidToggle(onToggle) },
                )
            else -> {
                // Any other status uses the platform layout or the regular layout, and both get
                // the full item and the unchanged onToggle.
                if (selectedItem.isPlatform) {
                    PlatformActivityContent(
                        selectedItem,
                        onToggle,
                    )
                } else {
                    ActivityContent(
                        selectedItem,
                        onToggle,
                    )
                }
            }
        }
    }
    Spacer(Modifier.height(Dimens.itemSpacing))
}
