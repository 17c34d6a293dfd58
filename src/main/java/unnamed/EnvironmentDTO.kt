/*
 * Describes one environment: its name, its links, and an optional image status that defaults to
 * null.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnvironmentDTO(
  @Json(name = "name")
  val name: String,
  @Json(name = "links")
  val links: Links,
  @Json(name = "resolvedDockerImagesStatus")
  val resolvedDockerImagesStatus: ResolvedDockerImagesStatus? = null
)
