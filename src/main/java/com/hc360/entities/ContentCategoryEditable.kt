/*
 * Holds an editable category's id, selection state and name, and writes them to a Parcel in that
 * order. Creation is delegated to a MultiTypeParcelCreator cast to this type.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class ContentCategoryEditable(
    val id: UUID,
    val selected: Boolean,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        out.writeInt(if (this.selected) 1 else 0)
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<ContentCategoryEditable> by (MultiTypeParcelCreator(22) as Parcelable.Creator<ContentCategoryEditable>) {
        @JvmStatic
        fun copyWithSelected(v: ContentCategoryEditable, selected: Boolean): ContentCategoryEditable {
            return ContentCategoryEditable(v.id, selected, v.name)
        }
    }
}
