package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/** A benefit offered to the user by a provider, with its web site and image. */
@Parcelize
data class Benefit(
    val id: UUID?,
    val title: String?,
    val description: String?,
    val provider: String?,
    val urlWebsite: String?,
    val urlImage: String?,
): Parcelable
