// Part of the stand-in backend (see StubServer): reads and writes the JSON bodies as plain maps and lists.
package com.hc360.stubserver

import com.squareup.moshi.Moshi

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun read(text: String): Any? = if (text.isBlank()) null else runCatching { adapter.fromJson(text) }.getOrNull()

    fun write(value: Any?): String = adapter.toJson(value)
}
