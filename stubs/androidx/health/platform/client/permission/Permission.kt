// Stands in for androidx.health.platform.client.permission.Permission (Health Connect, not served here):
// one Health Connect permission, passed through a Parcel as its permission string.
package androidx.health.platform.client.permission

import android.os.Parcel
import android.os.Parcelable

class Permission(val permission: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permission)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Permission> = object : Parcelable.Creator<Permission> {
            override fun createFromParcel(source: Parcel) = Permission(source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<Permission>(size)
        }
    }
}
