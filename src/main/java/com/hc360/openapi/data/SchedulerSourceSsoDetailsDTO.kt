/*
 * Groups the details decoded from one JSON object: a list of KeyValueDTO attributes, nested
 * mapped-attribute and condition objects, a signing flag and several strings. Every property is
 * optional and defaults to null, so absent keys are accepted.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulerSourceSsoDetailsDTO(
    @Json(name = "attributes") val attributes: List<KeyValueDTO>? = null,
    @Json(name = "attributesMapped") val attributesMapped: SchedulerSourceSsoDetailsAttributesMappedDTO? =
        null,
    @Json(name = "conditions") val conditions: SchedulerSourceSsoDetailsConditionsDTO? = null,
    @Json(name = "destination") val destination: String? = null,
    @Json(name = "encryptionCertFileName") val encryptionCertFileName: String? = null,
    @Json(name = "isSigned") val isSigned: Boolean? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "recipient") val recipient: String? = null,
    @Json(name = "subject") val subject: String? = null
)
