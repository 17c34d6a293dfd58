/*
 * Holds the scheduling details exchanged as JSON, with each property bound to its key through a
 * Moshi @Json name. Five properties are required and non-null (action, description,
 * isSpanishConsent, scheduleType, scheduleTypeName), while every other property is nullable and
 * defaults to null, so a payload that leaves those keys out still parses. The nested values are
 * carried by other generated DTO types.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi codegen builds this class's adapter at compile time. That
 * adapter rejects JSON that lacks any of the five required keys or sets one of them to null. The
 * values in startTime and timeZoneId stay raw strings and are never parsed here.
 */
@JsonClass(generateAdapter = true)
public data class ScheduleDetailsDTO(
  @Json(name = "action")
  public val action: String,
  @Json(name = "description")
  public val description: String,
  @Json(name = "isSpanishConsent")
  public val isSpanishConsent: Boolean,
  @Json(name = "scheduleType")
  public val scheduleType: com.hc360.openapi.data.ScreeningScheduleTypesDTO,
  @Json(name = "scheduleTypeName")
  public val scheduleTypeName: com.hc360.openapi.data.ScreeningScheduleTypeNamesDTO,
  @Json(name = "additionalScheduleType")
  public val additionalScheduleType: com.hc360.openapi.data.ScheduleDetailsAdditionalScheduleTypeDTO? = null,
  @Json(name = "canRescheduleAppt")
  public val canRescheduleAppt: Boolean? = null,
  @Json(name = "confirmationQuestion")
  public val confirmationQuestion: com.hc360.openapi.data.ScheduleDetailsConfirmationQuestionDTO? = null,
  @Json(name = "consentGivenText")
  public val consentGivenText: String? = null,
  @Json(name = "consentText")
  public val consentText: String? = null,
  @Json(name = "contactInfo")
  public val contactInfo: com.hc360.openapi.data.ScheduleDetailsContactInfoDTO? = null,
  @Json(name = "defaultLocCode")
  public val defaultLocCode: String? = null,
  @Json(name = "location")
  public val location: com.hc360.openapi.data.ScheduleDetailsLocationDTO? = null,
  @Json(name = "messageText")
  public val messageText: String? = null,
  @Json(name = "scheduleSlotId")
  public val scheduleSlotId: Int? = null,
  @Json(name = "schedulerSource")
  public val schedulerSource: com.hc360.openapi.data.ScheduleDetailsSchedulerSourceDTO? = null,
  @Json(name = "startTime")
  public val startTime: String? = null,
  @Json(name = "surveySessionId")
  public val surveySessionId: String? = null,
  @Json(name = "timeZoneId")
  public val timeZoneId: String? = null,
)
