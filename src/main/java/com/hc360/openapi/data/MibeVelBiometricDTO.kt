/*
 * Holds one biometric definition read from JSON: a required value string plus optional metadata
 * such as bounds, precision, scale, unit, options and a type. Components hold further instances of
 * this same class, so a definition can nest as a tree. Every optional property defaults to null,
 * and the Json annotations fix the wire names.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with MibeVelBiometricDTOJsonAdapter, whose reflective
 * constructor lookup lists these parameter types in this order.
 */
@JsonClass(generateAdapter = true)
data class MibeVelBiometricDTO (
    @Json(name = "value")
    val value: kotlin.String,
    @Json(name = "components")
    val components: kotlin.collections.List<MibeVelBiometricDTO>? = null,

    @Json(name = "editMask")
    val editMask: kotlin.String? = null,

    @Json(name = "id")
    val id: java.util.UUID? = null,

    @Json(name = "isRequired")
    val isRequired: kotlin.Boolean? = null,

    @Json(name = "isScored")
    val isScored: kotlin.Boolean? = null,

    @Json(name = "isSecondaryMeasurement")
    val isSecondaryMeasurement: kotlin.Boolean? = null,

    @Json(name = "maxValue")
    val maxValue: java.math.BigDecimal? = null,

    @Json(name = "minValue")
    val minValue: java.math.BigDecimal? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "optionalBiometric")
    val optionalBiometric: MibeVelBiometricOptionalBiometricDTO? = null,

    @Json(name = "options")
    val options: kotlin.collections.List<MibeVelBiometricOptionDTO>? = null,

    @Json(name = "precision")
    val precision: kotlin.Int? = null,

    @Json(name = "scale")
    val scale: kotlin.Int? = null,

    @Json(name = "type")
    val type: MibeVelBiometricTypeDTO? = null,

    @Json(name = "unitOfMeasure")
    val unitOfMeasure: kotlin.String? = null
)
