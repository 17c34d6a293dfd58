package unnamed

import options2.Json
import options2.JsonClass

/**
 * Parsing requires resolvedBranchName to be present and non-null; no default exists.
 */
@JsonClass(generateAdapter = true)
data class DockerImageStatus(
  @Json(name = "resolvedBranchName")
  val resolvedBranchName: String
)
