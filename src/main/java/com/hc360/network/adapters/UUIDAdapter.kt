/*
 * Moshi adapter mapping UUID values to and from JSON strings.
 */
package com.hc360.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

object UUIDAdapter {
    /**
     * Malformed input throws IllegalArgumentException.
     */
    @FromJson
    fun fromJson(uuid: String): UUID = UUID.fromString(uuid)

    @ToJson
    fun toJson(value: UUID): String = value.toString()
}
