package app.di

import app.api.AuthApi
import app.api.NotificationApi
import app.api.ProfileApi
import app.appcontext.AppContextHolder
import app.appcontext.ContextFactory
import app.component.ComponentMarker
import app.connectivity.NetworkMonitor
import app.events.AppRestarter
import app.helpers.AppEventsHelper
import app.io.ApplicationScope
import app.logging.Logger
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
import mapper.CollectionUtils
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class AppSingletonComponent(
    private val applicationContextModule: AppContextHolder,
) : HealthCheck360AppInjector,
    AppUiComponent,
    ComponentMarker,
    dagger.hilt.android.internal.managers.d_2,
    dagger.hilt.android.internal.managers.l_2,
    ga.a_2 {
    /**
     * This always refers to this component. It is the value handed to the builders returned by V()
     * and W().
     */
    private val singletonCImpl: AppSingletonComponent = this@AppSingletonComponent

    private var provideNetworkMonitorProvider: Aa.a_2<NetworkMonitor>

    private var provideBuildTypeProvider: Aa.a_2<BuildType>

    private var provideRoomDatabaseProvider: Aa.a_2<Hc360Database>

    private var localCacheProvider: Aa.a_2<LocalCache>

    private var provideLoggerProvider: Aa.a_2<Logger>

    private var provideAppLogoutProvider: Aa.a_2<Any>

    private var provideAuthInterceptorProvider: Aa.a_2<net.jalvovia.B_2>

    private var provideImageLoaderProvider: Aa.a_2<Any>

    private var provideApiEndpointProvider: Aa.a_2<ApiEndpoint>

    private var provideMoshiProvider: Aa.a_2<V9.K_2>

    private var provideRetrofitBaseProvider: Aa.a_2<Any>

    private var provideAuthApiProvider: Aa.a_2<AuthApi>

    private var appAuthenticatorProvider: Aa.a_2<Any>

    private var provideOkHttpClientProvider: Aa.a_2<Any>

    private var provideRetrofitProvider: Aa.a_2<Any>

    private var provideMeApiProvider: Aa.a_2<ProfileApi>

    private var provideNotificationApiProvider: Aa.a_2<NotificationApi>

    private var provideUserActivityApiProvider: Aa.a_2<Any>

    private var providePlatformActivityApiProvider: Aa.a_2<Any>

    private var todoRepositoryProvider: Aa.a_2<Any>

    private var provideChallengeApiProvider: Aa.a_2<Any>

    private var profileRepositoryProvider: Aa.a_2<Any>

    private var provideFriendApiProvider: Aa.a_2<Any>

    private var provideTrackingApiProvider: Aa.a_2<Any>

    private var trackerRepositoryProvider: Aa.a_2<Any>

    private var provideBelnovelApiProvider: Aa.a_2<Any>

    private var provideBelnovelHealthConnectProvider: Aa.a_2<Any>

    private var provideGroupApiProvider: Aa.a_2<Any>

    private var provideHealthContentApiProvider: Aa.a_2<Any>

    private var provideContentCategoryApiProvider: Aa.a_2<Any>

    private var provideUserPathwayApiProvider: Aa.a_2<Any>

    private var provideProgramApiProvider: Aa.a_2<Any>

    private var providePointCapApiProvider: Aa.a_2<Any>

    private var programRepositoryProvider: Aa.a_2<Any>

    private var provideRewardApiProvider: Aa.a_2<Any>

    private var rewardRepositoryProvider: Aa.a_2<Any>

    private var provideGoalApiProvider: Aa.a_2<Any>

    private var provideBenefitsApiProvider: Aa.a_2<Any>

    private var provideFeedApiProvider: Aa.a_2<Any>

    private var provideEnvironmentApiProvider: Aa.a_2<Any>

    /**
     * Each holder gets its own index, and the indices 0 to 39 are each used exactly once. A new
     * holder needs an unused index, and two holders must never share one. Assignment order does
     * not follow index order, and no get() runs in this block.
     */
    init {
        this.provideNetworkMonitorProvider = SwitchingProviders.create<NetworkMonitor>(this@AppSingletonComponent, 0)
        this.provideBuildTypeProvider = SwitchingProviders.create<BuildType>(this@AppSingletonComponent, 2)
        this.provideRoomDatabaseProvider = SwitchingProviders.create<Hc360Database>(this@AppSingletonComponent, 5)
        this.localCacheProvider = SwitchingProviders.create<LocalCache>(this@AppSingletonComponent, 4)
        this.provideLoggerProvider = SwitchingProviders.create<Logger>(this@AppSingletonComponent, 6)
        this.provideAppLogoutProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 7)
        this.provideAuthInterceptorProvider = SwitchingProviders.create<net.jalvovia.B_2>(this@AppSingletonComponent, 3)
        this.provideImageLoaderProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 1)
        this.provideApiEndpointProvider = SwitchingProviders.create<ApiEndpoint>(this@AppSingletonComponent, 11)
        this.provideMoshiProvider = SwitchingProviders.create<V9.K_2>(this@AppSingletonComponent, 12)
        this.provideRetrofitBaseProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 10)
        this.provideAuthApiProvider = SwitchingProviders.create<AuthApi>(this@AppSingletonComponent, 15)
        this.appAuthenticatorProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 14)
        this.provideOkHttpClientProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 13)
        this.provideRetrofitProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 9)
        this.provideMeApiProvider = SwitchingProviders.create<ProfileApi>(this@AppSingletonComponent, 8)
        this.provideNotificationApiProvider = SwitchingProviders.create<NotificationApi>(this@AppSingletonComponent, 16)
        this.provideUserActivityApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 17)
        this.providePlatformActivityApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 18)
        this.todoRepositoryProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 19)
        this.provideChallengeApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 20)
        this.profileRepositoryProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 21)
        this.provideFriendApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 22)
        this.provideTrackingApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 24)
        this.trackerRepositoryProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 23)
        this.provideBelnovelApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 25)
        this.provideBelnovelHealthConnectProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 26)
        this.provideGroupApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 27)
        this.provideHealthContentApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 28)
        this.provideContentCategoryApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 29)
        this.provideUserPathwayApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 30)
        this.provideProgramApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 32)
        this.providePointCapApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 33)
        this.programRepositoryProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 31)
        this.provideRewardApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 35)
        this.rewardRepositoryProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 34)
        this.provideGoalApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 36)
        this.provideBenefitsApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 37)
        this.provideFeedApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 38)
        this.provideEnvironmentApiProvider = SwitchingProviders.create<Any>(this@AppSingletonComponent, 39)
    }

    /**
     * Builds a new AuthRepository on every call. The argument order of profile API, auth API and
     * local cache must match the constructor, and each part is taken from its holder at call time.
     */
    fun createAuthRepository(): AuthRepository =
        AuthRepository(
            this.provideMeApiProvider.get(),
            this.provideAuthApiProvider.get(),
            this.localCacheProvider.get(),
        )

    /**
     * Builds a new FCMNotificationRepository on every call from the notification API and the
     * V9.K_2 value from the Moshi holder.
     */
    fun createNotificationRepository(): FCMNotificationRepository =
        FCMNotificationRepository(
            this.provideNotificationApiProvider.get(),
            this.provideMoshiProvider.get(),
        )

    /**
     * Resolves the endpoint through the same holder that provideOkHttpClient reads, so the base
     * URL given to BaseUrlInterceptor comes from this same source.
     */
    fun getApiEndpoint(): ApiEndpoint = this.provideApiEndpointProvider.get()

    /**
     * app is dereferenced with !! on the first line, so a null app throws NullPointerException
     * before any field is set. The later !! checks can no longer fail.
     */
    override fun injectHealthCheck360App(app: HealthCheck360App?) {
        app!!.setupFCMChannels = AppEventsHelper(ContextFactory.provideContext(this.applicationContextModule))
        app!!.networkMonitor = this.provideNetworkMonitorProvider.get()
        // The holder itself is stored rather than the result of get(), so nothing behind index 1
        // is resolved during injection; resolution happens whenever appConfig is read.
        app!!.appConfig = this.provideImageLoaderProvider
        // Every injection builds a fresh AuthRepository and a fresh FCMNotificationRepository for
        // the use case, because the create methods construct new instances on each call.
        app!!.updateFirebaseTokenUsecase =
            UpdateFirebaseTokenUsecase(
                this.provideLoggerProvider.get(),
                createAuthRepository(),
                createNotificationRepository(),
            )
    }

    /**
     * Returns a fresh builder on each call, bound to this component through singletonCImpl.
     */
    override fun V(): ActivityRetainedComponentBuilderImpl =
        ActivityRetainedComponentBuilderImpl(this.singletonCImpl)

    /**
     * Returns a fresh builder on each call, bound to this component through singletonCImpl.
     */
    override fun W(): ServiceComponentBuilderImpl =
        ServiceComponentBuilderImpl(this.singletonCImpl)

    companion object {
        // Each call goes through ApplicationScopeFactory.create with the context obtained from
        // applicationContextModule.
        @JvmStatic
        fun provideApplicationScope(component: AppSingletonComponent): ApplicationScope =
            ApplicationScopeFactory.create(ContextFactory.provideContext(component.applicationContextModule))

        // The four dependencies are taken from their holders before the builder is created, so all
        // four are resolved even in release builds, where the logging branch is skipped.
        @JvmStatic
        fun provideOkHttpClient(component: AppSingletonComponent): net.jalvovia.H_2 {
            val type = component.provideBuildTypeProvider.get()
            val apiEndpoint = component.provideApiEndpointProvider.get()
            val networkMonitor = component.provideNetworkMonitorProvider.get()
            val authInterceptor = component.provideAuthInterceptorProvider.get()
            val builder = net.jalvovia.G_2()

            // Only non-release builds log full request and response bodies at BODY level. Release
            // builds add no logging interceptor at all. Identity comparison is enough here because
            // BuildType.RELEASE is an enum constant.
            if (type !== BuildType.RELEASE) {
                val interceptor = nb.b_2(nb.a_2.A)
                interceptor.c(HttpLoggingInterceptor.Level.BODY)
                builder.a(interceptor)
            }
            // The protocol list has one element, HTTP/1.1, so no other protocol is offered.
            builder.I(CollectionUtils.immutableList<Protocol>(Protocol.HTTP_1_1))
            // builder.a receives interceptors in the order written, from network monitor, error
            // response and auth through to the last language timestamp entry. Moving a line
            // changes where that step sits relative to the others.
            builder.a(NetworkMonitorInterceptor(networkMonitor))
            builder.a(ErrorResponseInterceptor())
            builder.a(authInterceptor)
            builder.a(
                BaseUrlInterceptor(
                    apiEndpoint.baseUrl,
                ),
            )
            // LanguageTimestampInterceptor is added three times with different arguments.
            // Instances 0 and 2 come before ClientIdInterceptor and CacheControlInterceptor, and
            // instance 1 comes after them.
            builder.a(LanguageTimestampInterceptor(0))
            builder.a(LanguageTimestampInterceptor(2))
            builder.a(ClientIdInterceptor())
            builder.a(CacheControlInterceptor())
            builder.a(LanguageTimestampInterceptor(1))

            // Connect, read and write timeouts, all in seconds
            val unit = TimeUnit.SECONDS
            builder.c(unit)
            builder.J(unit)
            builder.K(unit)
            // The client is built only once every interceptor, the protocol list and the timeout
            // unit are set, so settings applied to the builder after this line would not reach the
            // returned client.
            return net.jalvovia.H_2(builder)
        }

        // Builds a new AppRestarter around the application context on every call.
        @JvmStatic
        fun provideAppPreferences(component: AppSingletonComponent): AppRestarter {
            val context = ContextFactory.provideContext(component.applicationContextModule)

            return AppRestarter(context)
        }

        @JvmStatic
        fun provideCacheDao(component: AppSingletonComponent): SkippedTodoDao {
            val database = component.provideRoomDatabaseProvider.get()
            // A null appDao is turned into a NullPointerException with a fixed message, so callers
            // of this method never receive null.
            return database.appDao
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        // Accessors used by the switching providers to reach this component's state
        @JvmStatic
        fun accessProvideProgramApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideProgramApiProvider

        @JvmStatic
        fun accessProvideRetrofitBaseProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideRetrofitBaseProvider

        @JvmStatic
        fun accessProvideRetrofitProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideRetrofitProvider

        @JvmStatic
        fun accessProvideRewardApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideRewardApiProvider

        @JvmStatic
        fun accessProvideRoomDatabaseProvider(component: AppSingletonComponent): Aa.a_2<Hc360Database> =
            component.provideRoomDatabaseProvider

        @JvmStatic
        fun accessProvideTrackingApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideTrackingApiProvider

        @JvmStatic
        fun accessProvideUserActivityApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideUserActivityApiProvider

        @JvmStatic
        fun accessProvideUserPathwayApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideUserPathwayApiProvider

        @JvmStatic
        fun accessProvideBelnovelApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideBelnovelApiProvider

        @JvmStatic
        fun accessProvideBelnovelHealthConnectProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideBelnovelHealthConnectProvider

        @JvmStatic
        fun accessRewardRepositoryProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.rewardRepositoryProvider

        @JvmStatic
        fun accessTodoRepositoryProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.todoRepositoryProvider

        @JvmStatic
        fun accessTrackerRepositoryProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.trackerRepositoryProvider

        @JvmStatic
        fun accessAppAuthenticatorProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.appAuthenticatorProvider

        // Gives the switching providers the same context holder that injectHealthCheck360App and
        // the static providers use.
        @JvmStatic
        fun accessApplicationContextModule(component: AppSingletonComponent): AppContextHolder =
            component.applicationContextModule

        @JvmStatic
        fun accessLocalCacheProvider(component: AppSingletonComponent): Aa.a_2<LocalCache> =
            component.localCacheProvider

        @JvmStatic
        fun accessProfileRepositoryProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.profileRepositoryProvider

        @JvmStatic
        fun accessProgramRepositoryProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.programRepositoryProvider

        @JvmStatic
        fun accessProvideApiEndpointProvider(component: AppSingletonComponent): Aa.a_2<ApiEndpoint> =
            component.provideApiEndpointProvider

        @JvmStatic
        fun accessProvideAppLogoutProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideAppLogoutProvider

        @JvmStatic
        fun accessProvideAuthApiProvider(component: AppSingletonComponent): Aa.a_2<AuthApi> =
            component.provideAuthApiProvider

        @JvmStatic
        fun accessProvideAuthInterceptorProvider(component: AppSingletonComponent): Aa.a_2<net.jalvovia.B_2> =
            component.provideAuthInterceptorProvider

        @JvmStatic
        fun accessProvideBenefitsApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideBenefitsApiProvider

        @JvmStatic
        fun accessProvideBuildTypeProvider(component: AppSingletonComponent): Aa.a_2<BuildType> =
            component.provideBuildTypeProvider

        @JvmStatic
        fun accessProvideChallengeApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideChallengeApiProvider

        @JvmStatic
        fun accessProvideContentCategoryApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideContentCategoryApiProvider

        @JvmStatic
        fun accessProvideEnvironmentApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideEnvironmentApiProvider

        @JvmStatic
        fun accessProvideFeedApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideFeedApiProvider

        @JvmStatic
        fun accessProvideFriendApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideFriendApiProvider

        @JvmStatic
        fun accessProvideGoalApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideGoalApiProvider

        @JvmStatic
        fun accessProvideGroupApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideGroupApiProvider

        @JvmStatic
        fun accessProvideHealthContentApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideHealthContentApiProvider

        @JvmStatic
        fun accessProvideLoggerProvider(component: AppSingletonComponent): Aa.a_2<Logger> =
            component.provideLoggerProvider

        @JvmStatic
        fun accessProvideMeApiProvider(component: AppSingletonComponent): Aa.a_2<ProfileApi> =
            component.provideMeApiProvider

        @JvmStatic
        fun accessProvideMoshiProvider(component: AppSingletonComponent): Aa.a_2<V9.K_2> =
            component.provideMoshiProvider

        @JvmStatic
        fun accessProvideNotificationApiProvider(component: AppSingletonComponent): Aa.a_2<NotificationApi> =
            component.provideNotificationApiProvider

        @JvmStatic
        fun accessProvideOkHttpClientProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.provideOkHttpClientProvider

        @JvmStatic
        fun accessProvidePlatformActivityApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.providePlatformActivityApiProvider

        @JvmStatic
        fun accessProvidePointCapApiProvider(component: AppSingletonComponent): Aa.a_2<Any> =
            component.providePointCapApiProvider
    }
}
