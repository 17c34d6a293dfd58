package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Todo 응답
 *
 * @param contentReference 연결된 콘텐츠
 * @param date 날짜
 * @param description 설명
 * @param id ID
 * @param name 이름
 * @param status 상태
 * @param color 색상
 * @param endDate 종료 날짜
 * @param isGateKeeper 게이트키퍼 여부
 * @param isRecommended 추천 여부
 * @param path 경로
 * @param reward 보상
 * @param task 태스크
 */

@JsonClass(generateAdapter = true)

	data class TodoResponseDTO (
    @Json(name = "contentReference")
    val contentReference: ContentReferenceDTO,
    @Json(name = "date")
    val date: kotlin.String,
    @Json(name = "description")
    val description: kotlin.String,
    @Json(name = "id")
    val id: java.util.UUID,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "status")
    val status: com.hc360.openapi.data.TodoStatusDTO,
    @Json(name = "color")
    val color: kotlin.String? = null,
    @Json(name = "endDate")
    val endDate: kotlin.String? = null,
    @Json(name = "isGateKeeper")
    val isGateKeeper: kotlin.Boolean? = null,
    @Json(name = "isRecommended")
    val isRecommended: kotlin.Boolean? = null,
    @Json(name = "path")
    val path: kotlin.String? = null,
    @Json(name = "reward")
    val reward: com.hc360.openapi.data.RewardDTO? = null,
    @Json(name = "task")
    val task: com.hc360.openapi.data.TaskDTO? = null
    )
