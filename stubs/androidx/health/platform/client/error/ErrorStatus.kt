// Stands in for androidx.health.platform.client.error.ErrorStatus (Health Connect, not served here):
// an error code and an optional message handed back by the Health Connect service.
package androidx.health.platform.client.error

import android.os.Parcel
import android.os.Parcelable

class ErrorStatus private constructor(val errorCode: Int, val errorMessage: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorCode)
        dest.writeString(errorMessage)
    }

    companion object {
        @JvmStatic
        fun create(errorCode: Int, errorMessage: String? = null) = ErrorStatus(errorCode, errorMessage)

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorStatus> = object : Parcelable.Creator<ErrorStatus> {
            override fun createFromParcel(source: Parcel) = ErrorStatus(source.readInt(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ErrorStatus>(size)
        }
    }
}
