// Stands in for androidx.health.platform.client.request.AggregateDataRequest (Health Connect, not served
// here): an aggregation request sent to the Health Connect service, kept as its encoded bytes.
package androidx.health.platform.client.request

import android.os.Parcel
import android.os.Parcelable

class AggregateDataRequest(val bytes: ByteArray) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(bytes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AggregateDataRequest> = object : Parcelable.Creator<AggregateDataRequest> {
            override fun createFromParcel(source: Parcel) = AggregateDataRequest(source.createByteArray() ?: ByteArray(0))

            override fun newArray(size: Int) = arrayOfNulls<AggregateDataRequest>(size)
        }
    }
}
