/*
 * Holds four required strings, each read from the JSON key of the same name.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
  @Json(name = "adminUi")
  val adminUi: String,
  @Json(name = "api")
  val api: String,
  @Json(name = "mailTrap")
  val mailTrap: String,
  @Json(name = "userUi")
  val userUi: String
)
