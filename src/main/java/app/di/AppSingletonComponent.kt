/*
 * Assembles the app's singleton object graph: each dependency has one Provider field, created in
 * init through SwitchingProviders with this component and an integer id. Those providers are
 * handed out through the Hilt entry-point interfaces the class implements and through the
 * companion's access functions. The instance methods fill the application class and build
 * AuthRepository and FCMNotificationRepository anew on each call from provider values. The
 * companion's static functions build values that combine several providers, chiefly the OkHttp
 * client, whose interceptor order and timeouts are fixed there. All shared state is the private
 * provider fields, which must all be assigned before any of them is read.
 */
package app.di

import app.api.AuthApi
import app.api.NotificationApi
import app.api.ProfileApi
import app.appcontext.AppContextHolder
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as ComponentMarker
import network.NetworkMonitor
import app.events.AppRestarter
import notifications.SetupFCMChannels as AppEventsHelper
import app.io.ApplicationScope
import logging.Logger
import app.network2.BaseUrlInterceptor
import app.network2.CacheControlInterceptor
import app.network2.ClientIdInterceptor
import app.network2.ErrorResponseInterceptor
import app.network2.LanguageTimestampInterceptor
import app.network2.NetworkMonitorInterceptor
import app.providers.SwitchingProviders
import app.scope.ApplicationScopeFactory
import app.todo.persistence.SkippedTodoDao
import com.hc360.fcm.UpdateFirebaseTokenUsecase
import com.hc360.logger.BuildType
import com.hc360.myhealthcheck360.ui.HealthCheck360App
import com.hc360.network.ApiEndpoint
import com.hc360.persistence.Hc360Database
import com.hc360.persistence.LocalCache
import com.hc360.repository.AuthRepository
import com.hc360.repository.FCMNotificationRepository
import com.hc360.uicommons.AppUiComponent
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import coil.ImageLoader
import com.hc360.repository.di.AppLogout
import retrofit2.Retrofit
import com.hc360.repository.TodoRepository
import com.hc360.repository.ProfileRepository
import com.hc360.repository.TrackerRepository
import com.hc360.repository.ProgramRepository
import com.hc360.repository.RewardRepository
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect

/**
 * The holder is the only constructor input, and every Android context used below comes from its
 * applicationContext: the FCM channel setup, the application scope and the AppRestarter.
 */
class AppSingletonComponent(
    private val applicationContextModule: AppContextHolder,
) : ApplicationInjector,
    AppUiComponent,
    com.hc360.uicommons.ImageEntryPoint,
    ComponentMarker,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
    /**
     * Alias for this instance, passed to the activity-retained and service builders so that both
     * builders are tied to this same graph.
     */
    private val singletonCImpl: AppSingletonComponent = this@AppSingletonComponent

    /**
     * None of the provider fields below has an initializer, so Kotlin requires every one of them
     * to be assigned in init; dropping an assignment there fails compilation.
     */
    private var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    private var provideBuildTypeProvider: Provider<BuildType>

    private var provideRoomDatabaseProvider: Provider<Hc360Database>

    private var localCacheProvider: Provider<LocalCache>

    private var provideLoggerProvider: Provider<Logger>

    private var provideAppLogoutProvider: Provider<AppLogout>

    private var provideAuthInterceptorProvider: Provider<Interceptor>

    private var provideImageLoaderProvider: Provider<ImageLoader>

    private var provideApiEndpointProvider: Provider<ApiEndpoint>

    private var provideMoshiProvider: Provider<Moshi>

    private var provideRetrofitBaseProvider: Provider<Retrofit>

    private var provideAuthApiProvider: Provider<AuthApi>

    /**
     * Several providers are typed Any, so values read from them or through their accessors carry
     * no static type and a consumer has to cast.
     */
    private var appAuthenticatorProvider: Provider<Any>

    /**
     * This field is typed Any, although provideOkHttpClient in the companion returns an
     * OkHttpClient.
     */
    private var provideOkHttpClientProvider: Provider<Any>

    private var provideRetrofitProvider: Provider<Retrofit>

    private var provideMeApiProvider: Provider<ProfileApi>

    private var provideNotificationApiProvider: Provider<NotificationApi>

    private var provideUserActivityApiProvider: Provider<Any>

    private var providePlatformActivityApiProvider: Provider<Any>

    private var todoRepositoryProvider: Provider<TodoRepository>

    private var provideChallengeApiProvider: Provider<Any>

    private var profileRepositoryProvider: Provider<ProfileRepository>

    private var provideFriendApiProvider: Provider<Any>

    private var provideTrackingApiProvider: Provider<Any>

    private var trackerRepositoryProvider: Provider<TrackerRepository>

    private var provideBelnovelApiProvider: Provider<Any>

    private var provideBelnovelHealthConnectProvider: Provider<BelnovelHealthConnect>

    private var provideGroupApiProvider: Provider<Any>

    private var provideHealthContentApiProvider: Provider<Any>

    private var provideContentCategoryApiProvider: Provider<Any>

    private var provideUserPathwayApiProvider: Provider<Any>

    private var provideProgramApiProvider: Provider<Any>

    private var providePointCapApiProvider: Provider<Any>

    private var programRepositoryProvider: Provider<ProgramRepository>

    private var provideRewardApiProvider: Provider<Any>

    private var rewardRepositoryProvider: Provider<RewardRepository>

    private var provideGoalApiProvider: Provider<Any>

    private var provideBenefitsApiProvider: Provider<Any>

    private var provideFeedApiProvider: Provider<Any>

    private var provideEnvironmentApiProvider: Provider<Any>

    /**
     * The component is passed to create while later fields are still unassigned, so calling get on
     * any provider inside this block could meet fields that are not yet set.
     */
    init {
        // Ids do not follow field order: NetworkMonitor gets 0 while the image loader, declared
        // later, gets 1. The id is the only argument besides the type that differs between these
        // calls, so two fields given the same id would hand create identical arguments.
        this.provideNetworkMonitorProvider = SwitchingProviders.create<NetworkMonitor>(this@AppSingletonComponent, 0)
        this.provideBuildTypeProvider = SwitchingProviders.create<BuildType>(this@AppSingletonComponent, 2)
        this.provideRoomDatabaseProvider = SwitchingProviders.create<Hc360Database>(this@AppSingletonComponent, 5)
        this.localCacheProvider = SwitchingProviders.create<LocalCache>(this@AppSingletonComponent, 4)
        this.provideLoggerProvider = SwitchingProviders.create<Logger>(this@AppSingletonComponent, 6)
        this.provideAppLogoutProvider = SwitchingProviders.create<AppLogout>(this@AppSingletonComponent, 7)
        this.provideAuthInterceptorProvider = SwitchingProviders.create<Interceptor>(this@AppSingletonComponent, 3)
        this.provideImageLoaderProvider = SwitchingProviders.create<ImageLoader>(this@AppSingletonComponent, 1)
        this.provideApiEndpointProvider = SwitchingProviders.create<ApiEndpoint>(this@AppSingletonComponent, 11)
        this.provideMoshiProvider = SwitchingProviders.create<Moshi>(this@AppSingletonComponent, 12)
        this.provideRetrofitBaseProvider = SwitchingProviders.create<Retrofit>(this@AppSingletonComponent, 10)
        this.provideAuthApiProvider = SwitchingProviders.create<AuthApi>(this@AppSingletonComponent, 15)
        this.appAuthenticatorProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 14)
        this.provideOkHttpClientProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 13)
        // Retrofit appears twice: provideRetrofitBaseProvider (id 10) and provideRetrofitProvider
        // (id 9) are separate fields of the same type, so a consumer must choose the accessor by
        // name.
        this.provideRetrofitProvider = SwitchingProviders.create<Retrofit>(this@AppSingletonComponent, 9)
        this.provideMeApiProvider = SwitchingProviders.create<ProfileApi>(this@AppSingletonComponent, 8)
        this.provideNotificationApiProvider = SwitchingProviders.create<NotificationApi>(this@AppSingletonComponent, 16)
        this.provideUserActivityApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 17)
        this.providePlatformActivityApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 18)
        this.todoRepositoryProvider = SwitchingProviders.create<TodoRepository>(this@AppSingletonComponent, 19)
        this.provideChallengeApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 20)
        this.profileRepositoryProvider = SwitchingProviders.create<ProfileRepository>(this@AppSingletonComponent, 21)
        this.provideFriendApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 22)
        this.provideTrackingApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 24)
        this.trackerRepositoryProvider = SwitchingProviders.create<TrackerRepository>(this@AppSingletonComponent, 23)
        this.provideBelnovelApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 25)
        this.provideBelnovelHealthConnectProvider = SwitchingProviders.create<BelnovelHealthConnect>(this@AppSingletonComponent, 26)
        this.provideGroupApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 27)
        this.provideHealthContentApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 28)
        this.provideContentCategoryApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 29)
        this.provideUserPathwayApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 30)
        this.provideProgramApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 32)
        this.providePointCapApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 33)
        this.programRepositoryProvider = SwitchingProviders.create<ProgramRepository>(this@AppSingletonComponent, 31)
        this.provideRewardApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 35)
        this.rewardRepositoryProvider = SwitchingProviders.create<RewardRepository>(this@AppSingletonComponent, 34)
        this.provideGoalApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 36)
        this.provideBenefitsApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 37)
        this.provideFeedApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 38)
        this.provideEnvironmentApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 39)
    }

    /**
     * Builds a new AuthRepository on every call, reading the profile API, the auth API and the
     * local cache from their providers at call time, in that constructor order.
     */
    fun createAuthRepository(): AuthRepository =
        AuthRepository(
            this.provideMeApiProvider.get(),
            this.provideAuthApiProvider.get(),
            this.localCacheProvider.get(),
        )

    /**
     * Builds a new FCMNotificationRepository on every call from the notification API and the
     * Moshi value from the Moshi holder.
     */
    fun createNotificationRepository(): FCMNotificationRepository =
        FCMNotificationRepository(
            this.provideNotificationApiProvider.get(),
            this.provideMoshiProvider.get(),
        )

    /**
     * Reads the endpoint from its provider on each call; environment() below delegates here, so
     * both return the same provider's value.
     */
    fun getApiEndpoint(): ApiEndpoint = this.provideApiEndpointProvider.get()

    override fun environment(): ApiEndpoint = getApiEndpoint()

    /**
     * The first app!! throws NullPointerException for a null app before any field is set, so a
     * null argument leaves no field half-assigned.
     */
    override fun injectHealthCheck360App(app: HealthCheck360App?) {
        // SetupFCMChannels is built fresh from the application context rather than taken from a
        // provider.
        app!!.setupFCMChannels = AppEventsHelper(this.applicationContextModule.applicationContext)
        app!!.networkMonitor = this.provideNetworkMonitorProvider.get()
        // Assigns the provider object itself rather than a value from it, so the app holds the
        // Provider and reads the image loader only when it calls get.
        app!!.appConfig = this.provideImageLoaderProvider
        // The token use case gets its own freshly built AuthRepository and
        // FCMNotificationRepository, separate from those made by any other call of the two create
        // functions.
        app!!.updateFirebaseTokenUsecase =
            UpdateFirebaseTokenUsecase(
                this.provideLoggerProvider.get(),
                createAuthRepository(),
                createNotificationRepository(),
            )
    }

    /**
     * Each call returns a new builder bound to this component; the same holds for
     * serviceComponentBuilder below.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder(this.singletonCImpl)

    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        ServiceComponentBuilder(this.singletonCImpl)

    // The get-context fix of the Hilt fragments stays on: no module disables it.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * These static helpers take the component as an argument; because they sit in the companion,
     * they can read its private fields directly.
     */
    companion object {
        // Calls ApplicationScopeFactory.create with the application context on every invocation;
        // nothing here caches the scope.
        @JvmStatic
        fun provideApplicationScope(component: AppSingletonComponent): ApplicationScope =
            ApplicationScopeFactory.create(component.applicationContextModule.applicationContext)

        @JvmStatic
        fun provideOkHttpClient(component: AppSingletonComponent): OkHttpClient {
            // All four providers are read before the builder is touched, so a failure in any of
            // them throws before a client is assembled.
            val type = component.provideBuildTypeProvider.get()
            val apiEndpoint = component.provideApiEndpointProvider.get()
            val networkMonitor = component.provideNetworkMonitorProvider.get()
            val authInterceptor = component.provideAuthInterceptorProvider.get()
            val builder = OkHttpClient.Builder()

            // Body-level logging is added only when the build type is not RELEASE, compared by
            // reference. As the first application interceptor, it logs each request as the app
            // passed it, before later interceptors add or rewrite anything, and it logs the
            // response only after they have all run.
            if (type !== BuildType.RELEASE) {
                val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(interceptor)
            }
            // Limiting protocols to HTTP/1.1 keeps OkHttp from negotiating HTTP/2; OkHttp rejects
            // a protocol list here that lacks HTTP_1_1.
            builder.protocols(listOf(Protocol.HTTP_1_1))
            // Application interceptors run in the order they are added. The network monitor and
            // error interceptors therefore see the request before the auth, base-URL, header and
            // cache interceptors change it, and they see the response after those interceptors
            // return.
            builder.addInterceptor(NetworkMonitorInterceptor(networkMonitor))
            builder.addInterceptor(ErrorResponseInterceptor())
            builder.addInterceptor(authInterceptor)
            builder.addInterceptor(
                BaseUrlInterceptor(
                    apiEndpoint.baseUrl,
                ),
            )
            // Three LanguageTimestampInterceptor instances with arguments 0, 2 and 1 are added at
            // separate points; the order written here, including the 1 after
            // CacheControlInterceptor, is the order in which they run.
            builder.addInterceptor(LanguageTimestampInterceptor(0))
            builder.addInterceptor(LanguageTimestampInterceptor(2))
            builder.addInterceptor(ClientIdInterceptor())
            builder.addInterceptor(CacheControlInterceptor())
            builder.addInterceptor(LanguageTimestampInterceptor(1))

            // Connect, read and write timeouts, all in seconds
            val unit = TimeUnit.SECONDS
            // Each timeout is 60 seconds, six times OkHttp's 10-second default. The read timeout
            // applies to each read, so a slow response stream can take longer than 60 seconds in
            // total.
            builder.connectTimeout(60, unit)
            builder.readTimeout(60, unit)
            builder.writeTimeout(60, unit)
            // Returns a new client on every call, and each builder made this way gets its own
            // connection pool, so clients built here share no connections.
            return builder.build()
        }

        // Builds a new AppRestarter from the application context on each call.
        @JvmStatic
        fun provideAppPreferences(component: AppSingletonComponent): AppRestarter {
            val context = component.applicationContextModule.applicationContext

            return AppRestarter(context)
        }

        // Reads the database from its provider and returns its appDao; a null appDao throws
        // NullPointerException with the message below instead of passing null through a non-null
        // return type.
        @JvmStatic
        fun provideCacheDao(component: AppSingletonComponent): SkippedTodoDao {
            val database = component.provideRoomDatabaseProvider.get()
            return database.appDao
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        // Accessors used by the switching providers to reach this component's state
        @JvmStatic
        fun accessProvideProgramApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideProgramApiProvider

        // Like the one above, each accessor returns the Provider rather than a value, so the
        // caller decides when, and how often, get is called.
        @JvmStatic
        fun accessProvideRetrofitBaseProvider(component: AppSingletonComponent): Provider<Retrofit> =
            component.provideRetrofitBaseProvider

        @JvmStatic
        fun accessProvideRetrofitProvider(component: AppSingletonComponent): Provider<Retrofit> =
            component.provideRetrofitProvider

        @JvmStatic
        fun accessProvideRewardApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideRewardApiProvider

        @JvmStatic
        fun accessProvideRoomDatabaseProvider(component: AppSingletonComponent): Provider<Hc360Database> =
            component.provideRoomDatabaseProvider

        @JvmStatic
        fun accessProvideTrackingApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideTrackingApiProvider

        @JvmStatic
        fun accessProvideUserActivityApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideUserActivityApiProvider

        @JvmStatic
        fun accessProvideUserPathwayApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideUserPathwayApiProvider

        @JvmStatic
        fun accessProvideBelnovelApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideBelnovelApiProvider

        @JvmStatic
        fun accessProvideBelnovelHealthConnectProvider(component: AppSingletonComponent): Provider<BelnovelHealthConnect> =
            component.provideBelnovelHealthConnectProvider

        @JvmStatic
        fun accessRewardRepositoryProvider(component: AppSingletonComponent): Provider<RewardRepository> =
            component.rewardRepositoryProvider

        @JvmStatic
        fun accessTodoRepositoryProvider(component: AppSingletonComponent): Provider<TodoRepository> =
            component.todoRepositoryProvider

        @JvmStatic
        fun accessTrackerRepositoryProvider(component: AppSingletonComponent): Provider<TrackerRepository> =
            component.trackerRepositoryProvider

        @JvmStatic
        fun accessAppAuthenticatorProvider(component: AppSingletonComponent): Provider<Any> =
            component.appAuthenticatorProvider

        // Returns the holder itself, from which callers reach applicationContext in the same way
        // the functions above do.
        @JvmStatic
        fun accessApplicationContextModule(component: AppSingletonComponent): AppContextHolder =
            component.applicationContextModule

        @JvmStatic
        fun accessLocalCacheProvider(component: AppSingletonComponent): Provider<LocalCache> =
            component.localCacheProvider

        @JvmStatic
        fun accessProfileRepositoryProvider(component: AppSingletonComponent): Provider<ProfileRepository> =
            component.profileRepositoryProvider

        @JvmStatic
        fun accessProgramRepositoryProvider(component: AppSingletonComponent): Provider<ProgramRepository> =
            component.programRepositoryProvider

        @JvmStatic
        fun accessProvideApiEndpointProvider(component: AppSingletonComponent): Provider<ApiEndpoint> =
            component.provideApiEndpointProvider

        @JvmStatic
        fun accessProvideAppLogoutProvider(component: AppSingletonComponent): Provider<AppLogout> =
            component.provideAppLogoutProvider

        @JvmStatic
        fun accessProvideAuthApiProvider(component: AppSingletonComponent): Provider<AuthApi> =
            component.provideAuthApiProvider

        @JvmStatic
        fun accessProvideAuthInterceptorProvider(component: AppSingletonComponent): Provider<Interceptor> =
            component.provideAuthInterceptorProvider

        @JvmStatic
        fun accessProvideBenefitsApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideBenefitsApiProvider

        @JvmStatic
        fun accessProvideBuildTypeProvider(component: AppSingletonComponent): Provider<BuildType> =
            component.provideBuildTypeProvider

        @JvmStatic
        fun accessProvideChallengeApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideChallengeApiProvider

        @JvmStatic
        fun accessProvideContentCategoryApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideContentCategoryApiProvider

        @JvmStatic
        fun accessProvideEnvironmentApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideEnvironmentApiProvider

        @JvmStatic
        fun accessProvideFeedApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideFeedApiProvider

        @JvmStatic
        fun accessProvideFriendApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideFriendApiProvider

        @JvmStatic
        fun accessProvideGoalApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideGoalApiProvider

        @JvmStatic
        fun accessProvideGroupApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideGroupApiProvider

        @JvmStatic
        fun accessProvideHealthContentApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideHealthContentApiProvider

        // This is the same logger provider that injectHealthCheck360App reads to build the token
        // use case.
        @JvmStatic
        fun accessProvideLoggerProvider(component: AppSingletonComponent): Provider<Logger> =
            component.provideLoggerProvider

        @JvmStatic
        fun accessProvideMeApiProvider(component: AppSingletonComponent): Provider<ProfileApi> =
            component.provideMeApiProvider

        @JvmStatic
        fun accessProvideMoshiProvider(component: AppSingletonComponent): Provider<Moshi> =
            component.provideMoshiProvider

        // This is the same provider that createNotificationRepository reads, so both obtain the
        // notification API from one source.
        @JvmStatic
        fun accessProvideNotificationApiProvider(component: AppSingletonComponent): Provider<NotificationApi> =
            component.provideNotificationApiProvider

        // The client provider is exposed typed Any, so a reader that needs an OkHttpClient has to
        // cast.
        @JvmStatic
        fun accessProvideOkHttpClientProvider(component: AppSingletonComponent): Provider<Any> =
            component.provideOkHttpClientProvider

        @JvmStatic
        fun accessProvidePlatformActivityApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.providePlatformActivityApiProvider

        // Network monitor and image loader are the only provider fields without an accessor.
        // Outside this class, the network monitor is reached through provideOkHttpClient and
        // injectHealthCheck360App, and the image loader provider only through the latter.
        @JvmStatic
        fun accessProvidePointCapApiProvider(component: AppSingletonComponent): Provider<Any> =
            component.providePointCapApiProvider
    }
}
