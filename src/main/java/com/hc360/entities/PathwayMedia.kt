/*
 * Parcelable value pairing a media URL with the MediaProvider that supplies it.
 */
package com.hc360.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PathwayMedia(
    val url: String,
    val provider: MediaProvider
) : Parcelable
