package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The schema for a test push send.
 */
@JsonClass(generateAdapter = true)
data class FirebaseTestDTO(
  @Json(name = "body")
  val body: String,
  @Json(name = "target")
  val target: FirebasePushTargetDTO,
  @Json(name = "title")
  val title: String,
  @Json(name = "extras")
  val extras: Map<String, Any>? = null,
  @Json(name = "targetId")
  val targetId: String? = null
)
