/*
 * Holds a selectable filter category with an optional item count and writes it to a Parcel, with
 * creation delegated to a MultiTypeParcelCreator cast to this type.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class FilterCategory(
    val id: UUID,
    val name: String,
    val count: Int?,
    val selected: Boolean,
    val color: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FilterCategory> by (MultiTypeParcelCreator(25) as Parcelable.Creator<FilterCategory>) {
        @JvmStatic
        fun copyWithSelected(filterCategory: FilterCategory, selected: Boolean): FilterCategory =
            FilterCategory(
                filterCategory.id,
                filterCategory.name,
                filterCategory.count,
                selected,
                filterCategory.color
            )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeString(this.name)
        // A null count writes just 0, while a count of 7 writes 1 and then 7, so a count of 0 and
        // null stay apart.
        if (this.count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.count)
        }
        out.writeInt(if (this.selected) 1 else 0)
        out.writeString(this.color)
    }
}
