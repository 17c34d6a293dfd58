/*
 * Builds the inform API stack used by the SDK. It provides a Gson serializer that maps
 * InformRecord subtypes by their "type" field, an ApiClient built on that serializer, the
 * InformMobileApi service created from the client, and record storage that shares the same
 * serializer. Every member is lazy, so reading v2Service builds v2ApiClient, which in turn builds
 * v2Serializer. The client starts with the current user's organization, user and token
 * credentials, and a user-change handler keeps them in step with later logins and logouts. All
 * other AppComponent members come from the delegated appComponent.
 */
package com.belnovel.mobile

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belnovel.common.GsonUtil
import com.belnovel.common.RuntimeTypeAdapterFactory
import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.auth.ApiKeyAuth
import com.belnovel.mobile.inform.infrastructure.ApiClient
import com.belnovel.mobile.inform.infrastructure.ByteArrayAdapter
import com.belnovel.mobile.inform.infrastructure.LocalDateAdapter
import com.belnovel.mobile.inform.infrastructure.LocalDateTimeAdapter
import com.belnovel.mobile.inform.models.Intraday
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.inform.storage.InformRecordStorage
import com.belnovel.mobile.inform.storage.BelnovelInformRecordStorage
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

internal class BelnovelInformModule(appComponent: AppComponent) : MobileInformComponent, AppComponent by appComponent {
    /**
     * A JSON record whose "type" is "workout" decodes to Workout, one whose "type" is "sleep"
     * decodes to Sleep, and so on for the six labels. The remaining adapters cover the date, time
     * and byte-array fields those models use.
     */
    override val v2Serializer: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(
                RuntimeTypeAdapterFactory.of(
                    InformRecord::class.java, "type", true
                )
                    .registerSubtype(Measurement::class.java, "measurement")
                    .registerSubtype(Summary::class.java, "summary")
                    .registerSubtype(Sleep::class.java, "sleep")
                    .registerSubtype(Workout::class.java, "workout")
                    .registerSubtype(Nutrition::class.java, "nutrition")
                    .registerSubtype(Intraday::class.java, "intraday")
            )
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            .registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())
            .registerTypeAdapter(OffsetDateTime::class.java, GsonUtil.GsonOffsetDateTimeTypeAdapter())
            .registerTypeAdapter(Instant::class.java, GsonUtil.GsonInstantTypeAdapter())
            .create()
    }

    /**
     * Runs once, on first access. The client receives builders made from the shared httpClient and
     * v2Serializer rather than the instances themselves.
     */
    private val v2ApiClient: ApiClient by lazy {
        // The system property "belnovel.inform.url" points the SDK at another server, as "belnovel.api.url" does.
        val client = ApiClient(
            System.getProperty("belnovel.inform.url", "https://mobile-inform.prod.sdk.example/"),
            httpClient.newBuilder(),
            v2Serializer.newBuilder()
        )
        // With no logged-in user, the client starts without credentials, and handleUserChange adds
        // them when a user appears. The keys "mobile-org", "mobile-user" and "mobile-token" must
        // match the ones handleUserChange removes. Otherwise a user switch would leave stale
        // entries behind.
        authManager.currentUser?.let {
            client.addAuthorization("mobile-org",
                ApiKeyAuth(
                    "query",
                    "organization_id",
                    it.organizationID
                )
            )
            client.addAuthorization("mobile-user",
                ApiKeyAuth(
                    "query",
                    "user_id",
                    it.belnovelUserID
                )
            )
            client.addAuthorization("mobile-token",
                ApiKeyAuth(
                    "header",
                    "X-Belnovel-Mobile-Token",
                    it.accessToken
                )
            )
        }
        // Registered only once because the lazy block runs once. The handler captures this
        // specific client.
        authManager.addUserChangeHandler { old, new -> handleUserChange(client, old, new) }
        client
    }

    override val v2Service: InformMobileApi by lazy {
        v2ApiClient.createService(InformMobileApi::class.java)
    }

    /**
     * Shares v2Serializer, so stored records use the same "type" mapping as network records.
     */
    override val resourceStorage: InformRecordStorage by lazy {
        BelnovelInformRecordStorage(appContext, storageManager, v2Serializer)
    }

    // Replaces the client's credentials with those of the new user, or clears them on logout
    private fun handleUserChange(client: ApiClient, old: User?, new: User?) {
        // All three keys are removed before anything is added, so a logout (new is null) leaves
        // the client with no credentials.
        client.apiAuthorizations.remove("mobile-org")
        client.apiAuthorizations.remove("mobile-user")
        client.apiAuthorizations.remove("mobile-token")

        // Organization and user IDs go in as query parameters and the token goes in as a header,
        // exactly as in the initial setup.
        if (new != null) {
            client.addAuthorization("mobile-org",
                ApiKeyAuth(
                    "query",
                    "organization_id",
                    new.organizationID
                )
            )
            client.addAuthorization("mobile-user",
                ApiKeyAuth(
                    "query",
                    "user_id",
                    new.belnovelUserID
                )
            )
            client.addAuthorization("mobile-token",
                ApiKeyAuth(
                    "header",
                    "X-Belnovel-Mobile-Token",
                    new.accessToken
                )
            )
        }
    }
}
