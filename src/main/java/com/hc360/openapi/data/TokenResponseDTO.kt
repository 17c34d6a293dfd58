package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Access Token 응답
 *
 * @param accessToken 액세스 토큰
 * @param expiresIn 만료 시간
 * @param idToken ID 토큰
 * @param tokenType 토큰 타입
 */

@JsonClass(generateAdapter = true)

data class TokenResponseDTO (
    @Json(name = "access_token")
    val accessToken: kotlin.String,
    @Json(name = "expires_in")
    val expiresIn: kotlin.Int,
    @Json(name = "id_token")
    val idToken: kotlin.String,
    @Json(name = "token_type")
    val tokenType: kotlin.String
)
