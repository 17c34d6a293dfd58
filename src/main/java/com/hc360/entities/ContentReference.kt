/*
 * Pairs a content id with its type and writes both to a Parcel, with creation delegated to a
 * MultiTypeParcelCreator.
 */
package com.hc360.entities

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator
import java.util.UUID

data class ContentReference(
    val id: UUID,
    val type: ContentReferenceType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.id)
        // The type is written as its name string.
        out.writeString(this.type.name)
    }

    companion object CREATOR : Parcelable.Creator<ContentReference> by (MultiTypeParcelCreator(23) as Parcelable.Creator<ContentReference>)
}
