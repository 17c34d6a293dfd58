package com.belnovel.mobile

import com.belnovel.mobile.record.Media
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a media upload.
 */
class MediaResponse(@JvmField @SerializedName("media") val media: Media?)
