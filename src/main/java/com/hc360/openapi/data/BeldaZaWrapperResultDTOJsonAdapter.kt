/*
 * Converts BeldaZaWrapperResultDTO to and from a JSON object through Moshi, handing each property
 * to an adapter fetched once from the Moshi instance at construction. Reading matches keys against
 * a fixed name table, keeps each value in a nullable local, and records in a bit mask whether
 * screeningResultId appeared. When it appeared, the primary constructor is called directly.
 * Otherwise a reflective defaults constructor, looked up once and cached, fills in the default.
 * Writing emits all eight properties in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes BeldaZaWrapperResultDTO. Seven properties are required and non-null.
 * screeningResultId is optional and nullable.
 */
class BeldaZaWrapperResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BeldaZaWrapperResultDTO>() {
    @Volatile
    private var constructorRef: Constructor<BeldaZaWrapperResultDTO>? = null

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson; reordering one without the other routes values into the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "beldaZaAdditionalResults",
            "beldaZaResults",
            "date",
            "maxScorePossible",
            "riskColor",
            "riskLevel",
            "totalScore",
            "screeningResultId",
        )

    /**
     * The property name passed as the last argument only labels the adapter in error messages from
     * Moshi.
     */
    private val listOfBeldaZaAdditionalResultDTOAdapter: JsonAdapter<List<BeldaZaAdditionalResultDTO>> =
        moshi.adapter<List<BeldaZaAdditionalResultDTO>>(
            Types.newParameterizedType(
                List::class.java,
                BeldaZaAdditionalResultDTO::class.java,
            ),
            emptySet(),
            "beldaZaAdditionalResults",
        )

    private val listOfBeldaZaScoredResultDTOAdapter: JsonAdapter<List<BeldaZaScoredResultDTO>> =
        moshi.adapter<List<BeldaZaScoredResultDTO>>(
            Types.newParameterizedType(
                List::class.java,
                BeldaZaScoredResultDTO::class.java,
            ),
            emptySet(),
            "beldaZaResults",
        )

    /**
     * Shared by date and riskLevel.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "date")

    /**
     * Primitive int type, shared by maxScorePossible and totalScore.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "maxScorePossible")

    private val riskColorEnumDTOAdapter: JsonAdapter<RiskColorEnumDTO> = moshi.adapter<RiskColorEnumDTO>(RiskColorEnumDTO::class.java, emptySet(), "riskColor")

    /**
     * Boxed Int type, kept apart from intAdapter so that screeningResultId may read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "screeningResultId")

    /**
     * Reads one JSON object, throwing if a required key is absent or holds null, and ignoring keys
     * not listed in options.
     */
    override fun fromJson(reader: JsonReader): BeldaZaWrapperResultDTO {
        reader.beginObject()

        var beldaZaAdditionalResults: List<BeldaZaAdditionalResultDTO>? = null

        var beldaZaResults: List<BeldaZaScoredResultDTO>? = null

        var date: String? = null

        var maxScorePossible: Int? = null

        var riskColor: RiskColorEnumDTO? = null

        var riskLevel: String? = null

        var totalScore: Int? = null

        // Stays null unless the key is read; an explicit JSON null also leaves it null but still
        // counts as present.
        var screeningResultId: Int? = null

        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        // A key repeated in the object is read again, and its later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matched nothing in options, so both the name and its whole
                    // value are skipped to keep the reader aligned on the next key.
                    reader.skipName()

                    reader.skipValue()
                }

                0 -> {
                    beldaZaAdditionalResults = listOfBeldaZaAdditionalResultDTOAdapter.fromJson(reader)

                    // An explicit null for a required property fails here with unexpectedNull,
                    // distinct from the missingProperty error raised after the loop when the key
                    // never appears.
                    if (beldaZaAdditionalResults == null) {
                        throw Util.unexpectedNull(
                            "beldaZaAdditionalResults",
                            "beldaZaAdditionalResults",
                            reader,
                        )
                    }
                }

                1 -> {
                    beldaZaResults =
                        listOfBeldaZaScoredResultDTOAdapter.fromJson(reader)

                    if (beldaZaResults == null) {
                        throw Util.unexpectedNull("beldaZaResults", "beldaZaResults", reader)
                    }
                }

                2 -> {
                    date = stringAdapter.fromJson(reader)

                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                3 -> {
                    maxScorePossible = intAdapter.fromJson(reader)

                    if (maxScorePossible == null) {
                        throw Util.unexpectedNull("maxScorePossible", "maxScorePossible", reader)
                    }
                }

                4 -> {
                    riskColor = riskColorEnumDTOAdapter.fromJson(reader)

                    if (riskColor == null) {
                        throw Util.unexpectedNull("riskColor", "riskColor", reader)
                    }
                }

                5 -> {
                    riskLevel = stringAdapter.fromJson(reader)

                    if (riskLevel == null) {
                        throw Util.unexpectedNull("riskLevel", "riskLevel", reader)
                    }
                }

                6 -> {
                    totalScore = intAdapter.fromJson(reader)

                    if (totalScore == null) {
                        throw Util.unexpectedNull("totalScore", "totalScore", reader)
                    }
                }

                // There is no null check, so a null value is accepted. Clearing bit 7 records
                // presence, e.g. -1 and (128).inv() is -1 and -129, giving -129.
                7 -> {
                    screeningResultId = nullableIntAdapter.fromJson(reader)

                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()

        // -129 means exactly bit 7 is cleared, i.e. screeningResultId was present, so every
        // parameter has a value and the normal constructor can be used.
        if (mask0 == -129) {
            // These checks still run because the mask tracks only the defaulted parameter; any
            // required key may still be absent.
            if (beldaZaAdditionalResults == null) {
                throw Util.missingProperty(
                    "beldaZaAdditionalResults",
                    "beldaZaAdditionalResults",
                    reader,
                )
            }

            if (beldaZaResults == null) {
                throw Util.missingProperty("beldaZaResults", "beldaZaResults", reader)
            }

            if (date == null) {
                throw Util.missingProperty("date", "date", reader)
            }

            if (maxScorePossible == null) {
                throw Util.missingProperty("maxScorePossible", "maxScorePossible", reader)
            }

            if (riskColor == null) {
                throw Util.missingProperty("riskColor", "riskColor", reader)
            }

            if (riskLevel == null) {
                throw Util.missingProperty("riskLevel", "riskLevel", reader)
            }

            if (totalScore == null) {
                throw Util.missingProperty("totalScore", "totalScore", reader)
            }

            return BeldaZaWrapperResultDTO(
                beldaZaAdditionalResults = beldaZaAdditionalResults,
                beldaZaResults = beldaZaResults,
                date = date,
                maxScorePossible = maxScorePossible,
                riskColor = riskColor,
                riskLevel = riskLevel,
                totalScore = totalScore,
                screeningResultId = screeningResultId,
            )
        } else {
            // Defaulted parameters are missing, so go through the synthetic defaults constructor
            val localConstructor: Constructor<BeldaZaWrapperResultDTO> =
                this.constructorRef
                    ?: BeldaZaWrapperResultDTO::class.java
                        .getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            RiskColorEnumDTO::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }

            // Arguments follow the Kotlin defaults-constructor layout: the eight properties, then
            // the mask, then null in the marker slot. Here mask0 is still -1, and its set bit 7
            // makes the constructor substitute the null default for screeningResultId. The
            // required properties are checked again because any of them could still be absent.
            return localConstructor.newInstance(
                beldaZaAdditionalResults ?: throw Util.missingProperty(
                    "beldaZaAdditionalResults",
                    "beldaZaAdditionalResults",
                    reader,
                ),
                beldaZaResults ?: throw Util.missingProperty("beldaZaResults", "beldaZaResults", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                maxScorePossible ?: throw Util.missingProperty("maxScorePossible", "maxScorePossible", reader),
                riskColor ?: throw Util.missingProperty("riskColor", "riskColor", reader),
                riskLevel ?: throw Util.missingProperty("riskLevel", "riskLevel", reader),
                totalScore ?: throw Util.missingProperty("totalScore", "totalScore", reader),
                screeningResultId,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property, screeningResultId included, in the same order as options; each value
     * goes through the same adapter used to read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: BeldaZaWrapperResultDTO?,
    ) {
        // Null is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("beldaZaAdditionalResults")

        listOfBeldaZaAdditionalResultDTOAdapter.toJson(
            writer,
            value_.beldaZaAdditionalResults,
        )

        writer.name("beldaZaResults")

        listOfBeldaZaScoredResultDTOAdapter.toJson(
            writer,
            value_.beldaZaResults,
        )

        writer.name("date")

        stringAdapter.toJson(writer, value_.date)

        writer.name("maxScorePossible")

        intAdapter.toJson(writer, value_.maxScorePossible)

        writer.name("riskColor")

        riskColorEnumDTOAdapter.toJson(writer, value_.riskColor)

        writer.name("riskLevel")

        stringAdapter.toJson(writer, value_.riskLevel)

        writer.name("totalScore")

        intAdapter.toJson(writer, value_.totalScore)

        writer.name("screeningResultId")

        nullableIntAdapter.toJson(writer, value_.screeningResultId)

        writer.endObject()
    }

    /**
     * 56 is only the initial capacity of the builder, not a limit on the result.
     */
    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(").append("BeldaZaWrapperResultDTO").append(')') }
}
