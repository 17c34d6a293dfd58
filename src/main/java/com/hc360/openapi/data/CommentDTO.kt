/*
 * Holds one comment with its author, id, text and timestamps as plain strings; deletedAt is the
 * only optional field and defaults to null.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CommentDTO(
  @Json(name = "author")
  public val author: AuthorDTO,
  @Json(name = "createdAt")
  public val createdAt: kotlin.String,
  @Json(name = "id")
  public val id: java.util.UUID,
  @Json(name = "message")
  public val message: kotlin.String,
  @Json(name = "updatedAt")
  public val updatedAt: kotlin.String,
  @Json(name = "deletedAt")
  public val deletedAt: kotlin.String? = null,
)
