package unnamed

import options2.Json
import options2.JsonClass

/**
 * All three image statuses are required, and none may be null.
 */
@JsonClass(generateAdapter = true)
data class ResolvedDockerImagesStatus(
  @Json(name = "adminUi")
  val adminUi: DockerImageStatus,
  @Json(name = "backend")
  val backend: DockerImageStatus,
  @Json(name = "userUi")
  val userUi: DockerImageStatus
)
