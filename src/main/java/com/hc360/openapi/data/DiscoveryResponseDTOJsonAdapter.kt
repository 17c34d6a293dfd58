/*
 * Converts DiscoveryResponseDTO to and from JSON with Moshi, translating between snake_case keys
 * and camelCase properties. fromJson reads keys in any order into nullable local variables. It
 * throws unexpectedNull as soon as a key carries JSON null, and missingProperty after the object
 * if a key never appeared, then calls the constructor directly. No property has a default, so
 * there is no mask and no reflective constructor path. toJson writes all seven keys in declaration
 * order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DiscoveryResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiscoveryResponseDTO>() {
    /**
     * 42 is the exact length of "GeneratedJsonAdapter(DiscoveryResponseDTO)": 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DiscoveryResponseDTO").append(')')
    }

    /**
     * Positions 0 to 6 in this list are the branch numbers in fromJson; the strings are JSON keys,
     * not property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorization_endpoint",
        "id_token_signing_alg_values_supported", "issuer", "jwks_uri", "response_types_supported",
        "subject_types_supported", "token_endpoint")

    /**
     * One adapter serves all four string properties; the name passed is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "authorizationEndpoint")

    /**
     * Shared by the three List<String> properties.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "idTokenSigningAlgValuesSupported")

    public override fun fromJson(reader: JsonReader): DiscoveryResponseDTO {
        var authorizationEndpoint: String? = null
        var idTokenSigningAlgValuesSupported: List<String>? = null
        var issuer: String? = null
        var jwksUri: String? = null
        var responseTypesSupported: List<String>? = null
        var subjectTypesSupported: List<String>? = null
        var tokenEndpoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every key is required, so only presence and non-null values are checked; a repeated
            // key keeps its last value, and unknown keys are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authorizationEndpoint = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key, so a failure can
                    // be traced from either side.
                    if (authorizationEndpoint == null) {
                        throw unexpectedNull("authorizationEndpoint",
                            "authorization_endpoint", reader)
                    }
                }
                1 -> {
                    idTokenSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader)
                    if (idTokenSigningAlgValuesSupported == null) {
                        throw unexpectedNull("idTokenSigningAlgValuesSupported",
                            "id_token_signing_alg_values_supported", reader)
                    }
                }
                2 -> {
                    issuer = stringAdapter.fromJson(reader)
                    if (issuer == null) {
                        throw unexpectedNull("issuer", "issuer", reader)
                    }
                }
                3 -> {
                    jwksUri = stringAdapter.fromJson(reader)
                    if (jwksUri == null) {
                        throw unexpectedNull("jwksUri", "jwks_uri", reader)
                    }
                }
                4 -> {
                    responseTypesSupported = listOfStringAdapter.fromJson(reader)
                    if (responseTypesSupported == null) {
                        throw unexpectedNull("responseTypesSupported",
                            "response_types_supported", reader)
                    }
                }
                5 -> {
                    subjectTypesSupported = listOfStringAdapter.fromJson(reader)
                    if (subjectTypesSupported == null) {
                        throw unexpectedNull("subjectTypesSupported",
                            "subject_types_supported", reader)
                    }
                }
                6 -> {
                    tokenEndpoint = stringAdapter.fromJson(reader)
                    if (tokenEndpoint == null) {
                        throw unexpectedNull("tokenEndpoint", "token_endpoint", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in parameter order, so the first missing one in declaration
        // order is the one reported, whatever order the JSON used.
        return DiscoveryResponseDTO(
            authorizationEndpoint = authorizationEndpoint ?:
                    throw missingProperty("authorizationEndpoint", "authorization_endpoint",
                    reader),
            idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported ?:
                    throw missingProperty("idTokenSigningAlgValuesSupported",
                    "id_token_signing_alg_values_supported", reader),
            issuer = issuer ?: throw missingProperty("issuer", "issuer", reader),
            jwksUri = jwksUri ?: throw missingProperty("jwksUri", "jwks_uri", reader),
            responseTypesSupported = responseTypesSupported ?:
                    throw missingProperty("responseTypesSupported", "response_types_supported",
                    reader),
            subjectTypesSupported = subjectTypesSupported ?:
                    throw missingProperty("subjectTypesSupported", "subject_types_supported",
                    reader),
            tokenEndpoint = tokenEndpoint ?: throw missingProperty("tokenEndpoint",
                    "token_endpoint", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: DiscoveryResponseDTO?) {
        // A null value is rejected; callers that need null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written with the exact name that options matches when reading, so reading
        // this output back takes the same branches.
        writer.name("authorization_endpoint")
        stringAdapter.toJson(writer, value.authorizationEndpoint)
        writer.name("id_token_signing_alg_values_supported")
        listOfStringAdapter.toJson(writer, value.idTokenSigningAlgValuesSupported)
        writer.name("issuer")
        stringAdapter.toJson(writer, value.issuer)
        writer.name("jwks_uri")
        stringAdapter.toJson(writer, value.jwksUri)
        writer.name("response_types_supported")
        listOfStringAdapter.toJson(writer, value.responseTypesSupported)
        writer.name("subject_types_supported")
        listOfStringAdapter.toJson(writer, value.subjectTypesSupported)
        writer.name("token_endpoint")
        stringAdapter.toJson(writer, value.tokenEndpoint)
        writer.endObject()
    }
}
