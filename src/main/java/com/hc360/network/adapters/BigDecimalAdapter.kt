package com.hc360.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * Reads a string such as "12.50" into BigDecimal, and writes a number with the same digits.
 */
object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal = BigDecimal(string)

    @ToJson
    fun toJson(writer: JsonWriter, value: BigDecimal?) { writer.value(value) }
}
