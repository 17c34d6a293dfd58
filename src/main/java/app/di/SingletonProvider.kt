/*
 * Resolves one application-wide dependency per instance: the integer id fixed at construction
 * picks a branch in get(), which builds that object from other dependencies fetched through the
 * component's accessor methods. Most branches create a Retrofit service interface after calling
 * prepare() on the API endpoint. Others wire up the Room database, the local cache, Moshi, OkHttp
 * clients, the auth interceptor and authenticator, logout handling and repositories. The network
 * pieces layer up. Moshi and the endpoint feed a base Retrofit, case 13 adds the authenticator to
 * an OkHttp client, and case 9 derives a second Retrofit from the base one using the client from
 * the OkHttp provider.
 */
package app.di

import adapters.ExtraAdapter
import androidx.room.Room
import app.api.AuthApi
import app.api.BenefitApi
import app.api.ChallengeApi
import app.api.ContentCategoryApi
import app.api.FeedApi
import app.api.FriendApi
import app.api.GoalApi
import app.api.GroupApi
import app.api.HealthApi
import app.api.NotificationApi
import app.api.PathwayApi
import app.api.PlatformActivityApi
import app.api.PointCapApi
import app.api.ProfileApi
import app.api.ProgramApi
import app.api.RewardApi
import app.api.TrackingApi
import app.api.UserActivityApi
import com.hc360.logger.BuildType
import com.hc360.network.ApiEndpoint
import com.hc360.network.AppAuthenticator
import com.hc360.network.adapters.BigDecimalAdapter
import com.hc360.network.adapters.UUIDAdapter
import com.hc360.network.di.ImageLoaderProvider
import com.hc360.network.interceptors.AuthTokenInterceptor
import com.hc360.persistence.Hc360Database
import com.hc360.persistence.LocalCache
import com.hc360.repository.ProfileRepository
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import com.hc360.repository.TodoRepository
import com.hc360.repository.TrackerRepository
import com.hc360.repository.di.AppLogout
import com.squareup.moshi.Moshi
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import network.NetworkMonitor as ContextHolder
import database.DatabaseConverters
import remote.EnvironmentApi
import java.util.Locale
import okhttp3.OkHttpClient
import reporting.ErrorReporter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import belnovel.BelnovelApi

/**
 * Creates the singleton dependency selected by [id].
 */
class SingletonProvider(
    private val singletonCImpl: AppSingletonComponent
    ,
    private val id: Int
    ) : javax.inject.Provider<Any>
{
    /**
     * Builds a new object on every call and stores nothing in this class, so any sharing of one
     * instance has to come from whoever holds this provider. An id with no matching branch throws
     * AssertionError carrying that id.
     */
    override fun get(): Any {
        when (id) {
            0 -> {
                // The application context lives as long as the process, so holding it in a
                // long-lived object does not keep any activity in memory.
                val context = AppSingletonComponent.accessApplicationContextModule(singletonCImpl).applicationContext
                return ContextHolder(
                    context
                )
            }
            1 -> {
                // The image loader receives the auth interceptor from its provider, so image
                // requests also pass through that interceptor.
                return ImageLoaderProvider.provideCoilImageLoader(
                    AppSingletonComponent.accessProvideBuildTypeProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessApplicationContextModule(singletonCImpl).applicationContext,
                    AppSingletonComponent.accessProvideAuthInterceptorProvider(singletonCImpl).get(),
                )
            }
            2 -> {
                // The build type is fixed here. Uppercasing "release" gives "RELEASE", which
                // valueOf must match exactly or it throws IllegalArgumentException. Locale.ROOT
                // keeps the result the same on devices whose default locale cases letters
                // differently.
                val name = "release".uppercase(Locale.ROOT)
                val type = BuildType.valueOf(name)
                if (type == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return type
            }
            3 -> {
                val cache = AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get()
                val logger = AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get()
                val appLogout = AppSingletonComponent.accessProvideAppLogoutProvider(singletonCImpl).get()
                return AuthTokenInterceptor(cache, logger, appLogout)
            }
            4 -> {
                // The cache is built on the application scope and the Room database from the
                // database provider, so asking for the cache requires the database to be
                // buildable.
                return LocalCache(
                    AppSingletonComponent.provideApplicationScope(singletonCImpl),
                    AppSingletonComponent.accessProvideRoomDatabaseProvider(singletonCImpl).get(),
                )
            }
            5 -> {
                // Room names the database file after the third argument. Renaming it would open a
                // new, empty file and leave existing stored data behind.
                val builder = Room.databaseBuilder(
                    AppSingletonComponent.accessApplicationContextModule(singletonCImpl).applicationContext,
                    Hc360Database::class.java,
                    "Hc360Database"
                )
                // The converter instance has to be registered before build(), because the built
                // database keeps the configuration it had at that point.
                builder.addTypeConverter(DatabaseConverters())
                return builder.build()
            }
            6 -> {
                val type = AppSingletonComponent.accessProvideBuildTypeProvider(singletonCImpl).get()
                return ErrorReporter(type)
            }
            7 -> {
                // Both the auth interceptor (case 3) and the authenticator (case 14) depend on
                // logout handling. If logout depended on either of them, resolving the graph would
                // recurse without end.
                val localCache = AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get()
                val preferences = AppSingletonComponent.provideAppPreferences(singletonCImpl)
                val logger = AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get()
                return AppLogout(logger, localCache, preferences)
            }
            8 -> {
                // This is the pattern shared by most service branches. Fetch a Retrofit, fetch the
                // API endpoint and call prepare() on it, then let Retrofit generate the interface
                // implementation. prepare() runs on every call to get(), after the Retrofit has
                // already been obtained.
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(ProfileApi::class.java)
            }
            9 -> {
                // newBuilder keeps the base Retrofit's URL and converter factories and swaps in
                // the client from the OkHttp provider. The added Moshi factory goes after the
                // existing ones, and Retrofit asks factories in order, using the first that can
                // handle a type.
                val retrofit = AppSingletonComponent.accessProvideRetrofitBaseProvider(singletonCImpl).get()
                val okHttpClient = AppSingletonComponent.accessProvideOkHttpClientProvider(singletonCImpl).get() as OkHttpClient
                val moshi = AppSingletonComponent.accessProvideMoshiProvider(singletonCImpl).get()
                return retrofit.newBuilder().client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            }
            10 -> {
                // The base URL is read from the endpoint once, here. A built Retrofit cannot
                // change its URL, so this instance keeps that one. Retrofit rejects a base URL
                // whose path does not end in '/' with IllegalArgumentException.
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                // This is the plain client from provideOkHttpClient, without the authenticator
                // that case 13 attaches.
                val okHttpClient = AppSingletonComponent.provideOkHttpClient(singletonCImpl)
                val moshi = AppSingletonComponent.accessProvideMoshiProvider(singletonCImpl).get()
                return Retrofit.Builder().baseUrl(apiEndpoint.baseUrl).client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            }
            11 -> {
                val type = AppSingletonComponent.accessProvideBuildTypeProvider(singletonCImpl).get()
                val localCache = AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get()
                return ApiEndpoint(type, localCache)
            }
            12 -> {
                // Moshi consults adapters in the order they were added, and the first match wins.
                // If a type were claimed by more than one adapter, the UUID and BigDecimal
                // adapters would take priority over ExtraAdapter.
                val builder = Moshi.Builder()
                builder.add(UUIDAdapter)
                builder.add(BigDecimalAdapter)
                builder.add(ExtraAdapter)
                return builder.build()
            }
            13 -> {
                val okHttpClient = AppSingletonComponent.provideOkHttpClient(singletonCImpl)
                val authenticator = AppSingletonComponent.accessAppAuthenticatorProvider(singletonCImpl).get() as AppAuthenticator
                // newBuilder copies the plain client's settings and shares its connection pool and
                // dispatcher, so the two clients differ only by the authenticator. OkHttp calls
                // the authenticator when a response comes back 401.
                val builder = okHttpClient.newBuilder()
                builder.authenticator(authenticator)
                return builder.build()
            }
            14 -> {
                // The authenticator needs AuthApi. AuthApi therefore has to be reachable without
                // going through a client that carries this authenticator, or the dependency would
                // refer back to itself.
                return AppAuthenticator(
                    AppSingletonComponent.accessProvideAuthApiProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessProvideLoggerProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessProvideAppLogoutProvider(singletonCImpl).get(),
                )
            }
            15 -> {
                // AuthApi is created from the base Retrofit provider rather than the Retrofit
                // provider used by most services. ContentCategoryApi in case 29 does the same.
                val retrofit = AppSingletonComponent.accessProvideRetrofitBaseProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(AuthApi::class.java)
            }
            16 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(NotificationApi::class.java)
            }
            17 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(UserActivityApi::class.java)
            }
            18 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(PlatformActivityApi::class.java)
            }
            19 -> {
                // The repository receives the me-API, the two activity APIs and the cache DAO. It builds no network
                // client of its own.
                return TodoRepository(
                    AppSingletonComponent.accessProvideMeApiProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessProvideUserActivityApiProvider(singletonCImpl).get() as UserActivityApi,
                    AppSingletonComponent.accessProvidePlatformActivityApiProvider(singletonCImpl).get() as PlatformActivityApi,
                    AppSingletonComponent.provideCacheDao(singletonCImpl),
                )
            }
            20 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(ChallengeApi::class.java)
            }
            21 -> {
                // Among the repositories built in this class, this is the only one that receives
                // the logout handler and the local cache.
                return ProfileRepository(
                    AppSingletonComponent.accessProvideMeApiProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessProvideAuthApiProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessLocalCacheProvider(singletonCImpl).get(),
                    AppSingletonComponent.accessProvideAppLogoutProvider(singletonCImpl).get(),
                )
            }
            22 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(FriendApi::class.java)
            }
            23 -> {
                // Repositories in cases 23, 31 and 34 wrap only service interfaces, and each cast
                // narrows the provided value to the type the constructor expects.
                return TrackerRepository(
                    AppSingletonComponent.accessProvideTrackingApiProvider(singletonCImpl).get() as TrackingApi,
                )
            }
            24 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(TrackingApi::class.java)
            }
            25 -> {
                // Uses the same OkHttp provider as the derived Retrofit in case 9.
                val okHttpClient = AppSingletonComponent.accessProvideOkHttpClientProvider(singletonCImpl).get() as OkHttpClient
                // This uses a plain MoshiConverterFactory, so the UUID, BigDecimal and extra
                // adapters from the shared Moshi do not apply to BelnovelApi. Relative paths
                // resolve against the fixed base URL.
                return Retrofit.Builder().baseUrl("https://example.com/").client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create()).build()
                    .create(BelnovelApi::class.java)
            }
            26 -> {
                val context = AppSingletonComponent.accessApplicationContextModule(singletonCImpl).applicationContext
                // getInstance receives the application context. A null result is turned into a
                // NullPointerException here, so the failure shows up at injection time rather than
                // at first use.
                val instance = BelnovelHealthConnect.getInstance(context)
                if (instance == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return instance
            }
            27 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(GroupApi::class.java)
            }
            28 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(HealthApi::class.java)
            }
            29 -> {
                // Like AuthApi, this service comes from the base Retrofit provider.
                val retrofit = AppSingletonComponent.accessProvideRetrofitBaseProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(ContentCategoryApi::class.java)
            }
            30 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(PathwayApi::class.java)
            }
            31 -> {
                return ProgramRepository(
                    AppSingletonComponent.accessProvideProgramApiProvider(singletonCImpl).get() as ProgramApi,
                    AppSingletonComponent.accessProvidePointCapApiProvider(singletonCImpl).get() as PointCapApi,
                )
            }
            32 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(ProgramApi::class.java)
            }
            33 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(PointCapApi::class.java)
            }
            34 -> {
                return RewardRepository(
                    AppSingletonComponent.accessProvideRewardApiProvider(singletonCImpl).get() as RewardApi,
                )
            }
            35 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(RewardApi::class.java)
            }
            36 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(GoalApi::class.java)
            }
            37 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(BenefitApi::class.java)
            }
            38 -> {
                val retrofit = AppSingletonComponent.accessProvideRetrofitProvider(singletonCImpl).get()
                val apiEndpoint = AppSingletonComponent.accessProvideApiEndpointProvider(singletonCImpl).get()
                apiEndpoint.prepare()
                return retrofit.create(FeedApi::class.java)
            }
            39 -> {
                // This client is built on the spot rather than taken from a provider, so
                // EnvironmentApi calls skip the authenticator added in case 13. Redirects are
                // followed, including ones that switch between http and https.
                val builder = OkHttpClient.Builder()
                builder.followRedirects(true)
                builder.followSslRedirects(true)
                val okHttpClient = builder.build()
                // The plain converter factory means the custom Moshi adapters from case 12 do not
                // apply to this service.
                return Retrofit.Builder().baseUrl("https://release-listing.example/api/vend/").client(okHttpClient)
                    .addConverterFactory(MoshiConverterFactory.create()).build()
                    .create(EnvironmentApi::class.java)
            }
            else -> throw AssertionError(id)
        }
    }
}
