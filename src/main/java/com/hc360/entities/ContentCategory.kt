/*
 * Holds a selectable content category and writes it to a Parcel, with creation from a Parcel
 * delegated to a MultiTypeParcelCreator cast to this type.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class ContentCategory(
    val id: UUID,
    val name: String,
    val selected: Boolean = false,
    val isPrimary: Boolean,
    val color: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContentCategory> by (MultiTypeParcelCreator(21) as Parcelable.Creator<ContentCategory>) {
        /**
         * Returns a new instance equal to the given one except for selected, and leaves the
         * original unchanged.
         */
        @JvmStatic
        fun copyWithSelected(contentCategory: ContentCategory, selected: Boolean): ContentCategory =
            ContentCategory(
                contentCategory.id,
                contentCategory.name,
                selected,
                contentCategory.isPrimary,
                contentCategory.color
            )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.name)
        // Booleans are written as 1 for true and 0 for false.
        out.writeInt(if (this.selected) 1 else 0)
        out.writeInt(if (this.isPrimary) 1 else 0)
        out.writeString(this.color)
    }
}
