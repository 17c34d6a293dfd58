package com.hc360.openapi.data

import options2.Json
import options2.JsonClass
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
