// Stands in for android.support.v4.media.RatingCompat (androidx.media, not served here):
// a rating of a given style and value, written to a Parcel as the style then the value.
package android.support.v4.media

import android.os.Parcel
import android.os.Parcelable

class RatingCompat(val ratingStyle: Int, val ratingValue: Float) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ratingStyle)
        dest.writeFloat(ratingValue)
    }
}
