/*
 * Holds one branch name read from a JSON object by Moshi.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DockerImageStatus(
  @Json(name = "resolvedBranchName")
  val resolvedBranchName: String
)
