/*
 * Parcelable holder for an Int that may be null.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NullableIntWrapper(val value: Int?) : Parcelable
