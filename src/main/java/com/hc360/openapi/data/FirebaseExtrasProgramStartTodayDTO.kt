package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The schema for `FirebaseExtrasProgramStartToday` pushes
 */
@JsonClass(generateAdapter = true)
data class FirebaseExtrasProgramStartTodayDTO(
  @Json(name = "programId")
  val programId: UUID,
  @Json(name = "programName")
  val programName: String
)
