/*
 * Parcelable pathway section with a title, an optional description and optional media; the private
 * id is still parcelled and counted in equals and hashCode.
 */
package com.hc360.entities

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class PathwaySection(
    private val id: UUID,
    val title: String,
    val description: String?,
    val pathwayMedia: PathwayMedia?
) : Parcelable {
    companion object {
        /**
         * Private sample section; its random UUID makes it unequal to any other section.
         */
        private val mock = PathwaySection(
            UUID.randomUUID(),
            "Section title",
            "Section description",
            PathwayMedia("m", MediaProvider.IMAGE)
        )
    }
}
