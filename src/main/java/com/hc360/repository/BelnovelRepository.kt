/*
 * Stateless mapping layer: each call makes one request and copies the reply into new app.account
 * objects, so the calls can run in any order, and no call caches or merges results from another.
 */
package com.hc360.repository

import app.account.BelnovelDevice
import app.account.BelnovelProfileDataResponse
import app.account.BelnovelProfileLocation
import app.account.BelnovelProfileMarketPlace
import app.account.BelnovelProfileMobile
import app.account.BelnovelProfileSource
import app.api.TrackingApi
import belnovel.BelnovelApi
import com.hc360.repository.extensions.bodyOrThrow

/**
 * Maps tracking-service payloads into the app.account models; belnovelApi is used only to fetch the
 * user.
 */
class BelnovelRepository(
    private val trackingApi: TrackingApi,
    private val belnovelApi: BelnovelApi,
) {
    /**
     * The tracking DTO is copied field for field, with one let block per nested part. Sources keep
     * their list order, one BelnovelProfileSource per entry, and an empty list stays empty.
     * Nothing is filtered or defaulted, so values arrive exactly as the tracking API sent them.
     */
    suspend fun getBelnovelProfile(): BelnovelProfileDataResponse =
        trackingApi.getBelnovelProfileData().let { dto ->
            BelnovelProfileDataResponse(
                id = dto.id,
                uid = dto.uid,
                marketplace = dto.marketplace.let { marketPlace ->
                    BelnovelProfileMarketPlace(
                        token = marketPlace.token,
                        url = marketPlace.url,
                    )
                },
                mobile = dto.mobile.let { mobile ->
                    BelnovelProfileMobile(token = mobile.token)
                },
                location = dto.location.let { location ->
                    BelnovelProfileLocation(
                        timezone = location.timezone,
                        countryCode = location.countryCode,
                    )
                },
                sources = dto.sources.map { source ->
                    BelnovelProfileSource(
                        type = source.type,
                        connectedAt = source.connectedAt,
                        lastProcessedAt = source.lastProcessedAt,
                    )
                },
                createdAt = dto.createdAt,
                updatedAt = dto.updatedAt,
            )
        }

    /**
     * params goes to getUser unchanged, and the result is returned as BelnovelApi gives it, with
     * no mapping into app.account models.
     */
    suspend fun getBelnovelUser(params: String) = belnovelApi.getUser(params)

    /**
     * Reads the device list from getBelnovelProfile, not getBelnovelProfileData. Every device starts
     * with isLoading false, and connected becomes isConnected.
     */
    suspend fun getBelnovelServices(): List<BelnovelDevice> =
        trackingApi.getBelnovelProfile().map { device ->
            BelnovelDevice(
                type = device.type,
                isConnected = device.connected,
                logoUrl = device.logoUrl,
                displayName = device.displayName,
                tagline = device.tagline,
                connectUrl = device.connectUrl,
                disconnectUrl = device.disconnectUrl,
                isLoading = false,
            )
        }

    /**
     * Disconnects the user's tracker service of [type]; getBelnovelServices then shows it unconnected.
     */
    suspend fun disconnectBelnovelDevice(type: String) {
        // bodyOrThrow raises a RuntimeException carrying the error body text, so a failed
        // disconnect reaches the caller as an exception; a successful body is discarded.
        trackingApi.disconnectBelnovelDevice(type).bodyOrThrow()
    }
}
