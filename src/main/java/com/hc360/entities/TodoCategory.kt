/*
 * A to-do category with id, name and icon path, as a data class that can be passed through Android
 * Parcels in a fixed field order.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class TodoCategory(
    val id: UUID,
    val name: String,
    val iconPath: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(iconPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodoCategory> = object : Parcelable.Creator<TodoCategory> {
            // Reads id, name and iconPath in the order writeToParcel wrote them; both strings are
            // required, so a null read throws at !!.
            override fun createFromParcel(p: Parcel): TodoCategory {
                return TodoCategory(
                    id = p.readSerializable() as UUID,
                    name = p.readString()!!,
                    iconPath = p.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<TodoCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
