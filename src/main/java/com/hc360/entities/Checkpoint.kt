/*
 * Describes one checkpoint with its location and optional distance and progress figures, and
 * writes it to a Parcel. Reading is delegated to a MultiTypeParcelCreator cast to this type.
 */
package com.hc360.entities

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MultiTypeParcelCreator

data class Checkpoint(
    val name: String,
    val location: Location,
    val coverPath: String?,
    val distance: Int?,
    val distanceCoveredByTheTeam: Int?,
    val progressPct: Float?,
    val isCompleted: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Checkpoint> by (MultiTypeParcelCreator(20) as Parcelable.Creator<Checkpoint>)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeParcelable(this.location, flags)
        out.writeString(this.coverPath)

        // Each nullable number is preceded by a presence flag: null writes only 0, while a
        // distance of 250 writes 1 and then 250, so a zero value stays distinct from null.
        if (this.distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.distance)
        }

        if (this.distanceCoveredByTheTeam == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.distanceCoveredByTheTeam)
        }

        if (this.progressPct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(this.progressPct)
        }

        out.writeInt(if (this.isCompleted) 1 else 0)
    }
}
