/*
 * Holds a selectable department and writes it to a Parcel, with creation delegated to a
 * MultiTypeParcelCreator cast to this type.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class Department(
    val name: String,
    val selected: Boolean,
    val id: UUID,
    val code: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Parcel order is id, name, code, selected, which differs from the constructor order,
        // so any reader has to follow this order.
        out.writeSerializable(this.id)
        out.writeString(this.name)
        out.writeString(this.code)
        out.writeInt(if (this.selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Department> by (MultiTypeParcelCreator(24) as Parcelable.Creator<Department>) {
        @JvmStatic
        fun copyWithSelected(v: Department, selected: Boolean): Department {
            return Department(v.name, selected, v.id, v.code)
        }
    }
}
