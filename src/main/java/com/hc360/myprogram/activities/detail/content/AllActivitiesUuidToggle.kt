/*
 * Adapts a two-argument toggle to one that takes only a UUID, always passing false.
 */
package com.hc360.myprogram.activities.detail.content

import java.util.UUID

internal class AllActivitiesUuidToggle(
    private val onToggle: (UUID, Boolean) -> Unit,
) : (UUID) -> Unit {
    override fun invoke(id: UUID) {
        onToggle(id, false)
    }
}
