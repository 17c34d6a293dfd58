package remote

import retrofit2.http.GET
import unnamed.EnvironmentDTO

/**
 * The listing of review environments, on its own base URL (see the app component's provider);
 * a null body reads as no environments.
 */
interface EnvironmentApi {

    @GET("environments")
    suspend fun getEnvironments(): List<EnvironmentDTO>?
}
