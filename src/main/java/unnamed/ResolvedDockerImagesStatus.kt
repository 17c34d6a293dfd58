/*
 * Groups three image statuses, for adminUi, backend and userUi, all of them required in the JSON.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResolvedDockerImagesStatus(
  @Json(name = "adminUi")
  val adminUi: DockerImageStatus,
  @Json(name = "backend")
  val backend: DockerImageStatus,
  @Json(name = "userUi")
  val userUi: DockerImageStatus
)
