package belnovel

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Belnovel platform's own API, reached with the app's HTTP client.
 */
interface BelnovelApi {
    /** Looks up the Belnovel user matching [params]. */
    @GET("users")
    suspend fun getUser(@Query("params") params: String): ResponseBody
}
