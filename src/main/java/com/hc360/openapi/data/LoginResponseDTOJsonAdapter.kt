/*
 * Reads and writes LoginResponseDTO, whose six properties are all nullable and optional. fromJson
 * records in an int bitmask which keys appeared. When all six appeared it calls the ordinary
 * constructor; otherwise it calls the Kotlin default-argument constructor through reflection, so
 * absent properties take their declared defaults. That reflective constructor is looked up once
 * and cached in constructorRef. toJson writes the six keys in a fixed order and passes null
 * properties to the nullable adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponseDTO>() {
    private val options = JsonReader.Options.of(
        "censusData", "censusToken", "mfaToken", "refreshToken", "registerUrl", "sessionToken"
    )

    /**
     * Nullable adapters accept JSON null, so no key in this class throws on a null value.
     */
    private val nullableCensusDataDTOAdapter = moshi.adapter<CensusDataDTO?>(CensusDataDTO::class.java, emptySet(), "censusData")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "censusToken")

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponseDTO)"

    @Volatile
    private var constructorRef: Constructor<LoginResponseDTO>? = null
    override fun fromJson(reader: JsonReader): LoginResponseDTO {
        reader.beginObject()
        var censusData: CensusDataDTO? = null
        var censusToken: String? = null
        var mfaToken: String? = null
        var refreshToken: String? = null
        var registerUrl: String? = null
        var sessionToken: String? = null
        // Bits still set in mask select the constructor defaults for properties absent from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    censusData = nullableCensusDataDTOAdapter.fromJson(reader)
                    // Clearing bit 0 marks censusData as supplied, even when its value was JSON
                    // null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    censusToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    mfaToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    registerUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    sessionToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the six low bits of -1 gives -64, which means every key was present. Example:
        // JSON holding only sessionToken gives -1 and not 32 = -33, so bits 0 to 4 stay set and
        // the reflective path runs.
        return if (mask == -64) {
            LoginResponseDTO(
                censusData = censusData,
                censusToken = censusToken,
                mfaToken = mfaToken,
                refreshToken = refreshToken,
                registerUrl = registerUrl,
                sessionToken = sessionToken
            )
        } else {
            // The parameter list is the six property types, then the int mask, then the marker
            // type, which is the signature Kotlin gives a constructor with default arguments.
            val localConstructor: Constructor<LoginResponseDTO> = this.constructorRef ?: LoginResponseDTO::class.java.getDeclaredConstructor(CensusDataDTO::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Each set bit in mask makes the constructor use the default for that parameter, so
            // the value passed in that slot is ignored; the trailing null fills the marker slot.
            localConstructor.newInstance(
                censusData,
                censusToken,
                mfaToken,
                refreshToken,
                registerUrl,
                sessionToken,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("censusData")
        nullableCensusDataDTOAdapter.toJson(writer, value_.censusData)
        writer.name("censusToken")
        nullableStringAdapter.toJson(writer, value_.censusToken)
        writer.name("mfaToken")
        nullableStringAdapter.toJson(writer, value_.mfaToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("registerUrl")
        nullableStringAdapter.toJson(writer, value_.registerUrl)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.endObject()
    }
}
