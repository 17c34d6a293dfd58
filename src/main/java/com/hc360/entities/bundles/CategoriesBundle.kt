/*
 * Holds a list of editable content categories as a Parcelable, using a shared creator object for
 * reading it back.
 */
package com.hc360.entities.bundles

import android.os.Parcel
import android.os.Parcelable
import com.hc360.entities.ContentCategoryEditable
import app.account.EntityParcelCreator

data class CategoriesBundle(
    val categories: List<ContentCategoryEditable>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = EntityParcelCreator(27)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that the reader knows how many category records follow; each
        // category then writes its own fields.
        out.writeInt(categories.size)
        categories.forEach { it.writeToParcel(out, flags) }
    }
}
