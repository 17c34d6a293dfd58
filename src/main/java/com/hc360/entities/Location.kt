/*
 * Parcelable location identified by UUID, with a display name and a code.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Location(val id: UUID, val name: String, val code: String) : Parcelable
