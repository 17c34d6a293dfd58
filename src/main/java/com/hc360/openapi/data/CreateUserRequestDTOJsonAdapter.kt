/*
 * Converts a CreateUserRequestDTO to and from a JSON object with Moshi. Reading walks the object's
 * names once, keeps each value in a local, and records in the bit mask mask0 which of the optional
 * properties were present. It then builds the object in one of two ways: by calling the
 * constructor directly when every optional property appeared, or through the reflective defaults
 * constructor, found once and cached, so that absent properties take their declared defaults.
 * Writing always emits all twenty-one names in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class CreateUserRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateUserRequestDTO>() {
  /**
   * The position of each name here is the index that selectName returns. The fromJson cases depend
   * on it, and for the optional names at 7 to 20 it is also the bit cleared in mask0, so
   * reordering this list breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateOfBirth", "email", "gender",
      "interests", "password", "sex", "username", "address1", "address2", "avatarPath", "city",
      "departmentId", "hasConsentedToTexting", "height", "isEnabled", "locationId",
      "motivationQuote", "phoneNumber", "postcode", "state", "weight")

  /**
   * One adapter serves all four required String properties; only the label passed here differs
   * from the other lookups.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateOfBirth")

  private val genderAdapter: JsonAdapter<CreateUserRequestDTO.Gender> =
      moshi.adapter(CreateUserRequestDTO.Gender::class.java, emptySet(), "gender")

  private val listOfContentCategoryRequestDTOAdapter:
      JsonAdapter<List<ContentCategoryRequestDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ContentCategoryRequestDTO::class.java), emptySet(), "interests")

  private val wellnessCensusIdentifierSexTypesDTOAdapter:
      JsonAdapter<WellnessCensusIdentifierSexTypesDTO> = moshi.adapter(WellnessCensusIdentifierSexTypesDTO::class.java, emptySet(),
      "sex")

  /**
   * Optional String properties use this nullable adapter, so a JSON null is accepted and stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address1")

  private val nullableUUIDAdapter: JsonAdapter<UUID?> = moshi.adapter(UUID::class.java, emptySet(),
      "departmentId")

  /**
   * javaObjectType gives the boxed Boolean, which can hold null, unlike the primitive type used
   * for required booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasConsentedToTexting")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  /**
   * The defaults constructor is looked up lazily on the first read that lacks an optional
   * property, then reused. Volatile makes the stored reference visible to other threads;
   * concurrent first reads may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<CreateUserRequestDTO>? = null

  /**
   * The capacity 42 is the exact length of the result: 21 characters for the prefix and "(", 20
   * for the class name, and 1 for ")".
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateUserRequestDTO").append(')') }

  /**
   * Required properties fail as soon as they are read as null, and again after the object if they
   * never appeared. Optional properties only clear their mask bit.
   */
  public override fun fromJson(reader: JsonReader): CreateUserRequestDTO {
    var dateOfBirth: String? = null
    var email: String? = null
    var gender: CreateUserRequestDTO.Gender? = null
    var interests: List<ContentCategoryRequestDTO>? = null
    var password: String? = null
    var sex: WellnessCensusIdentifierSexTypesDTO? = null
    var username: String? = null
    var address1: String? = null
    var address2: String? = null
    var avatarPath: String? = null
    var city: String? = null
    var departmentId: UUID? = null
    var hasConsentedToTexting: Boolean? = null
    var height: Int? = null
    var isEnabled: Boolean? = null
    var locationId: UUID? = null
    var motivationQuote: String? = null
    var phoneNumber: String? = null
    var postcode: String? = null
    var state: String? = null
    var weight: Int? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1

    // Consumes the opening brace. The loop then reads names until the object ends; a repeated name
    // overwrites the earlier value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options return -1. The name and its whole value, even a nested object,
          // are skipped, so unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null required value throws right away, naming the property, rather than
          // waiting for the missing-property check.
          dateOfBirth = stringAdapter.fromJson(reader)
          if (dateOfBirth == null) {
              throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
              throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          gender = genderAdapter.fromJson(reader)
          if (gender == null) {
              throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        3 -> {
          interests = listOfContentCategoryRequestDTOAdapter.fromJson(reader)
          if (interests == null) {
              throw Util.unexpectedNull("interests", "interests", reader)
          }
        }
        4 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
              throw Util.unexpectedNull("password", "password", reader)
          }
        }
        5 -> {
          sex = wellnessCensusIdentifierSexTypesDTOAdapter.fromJson(reader)
          if (sex == null) {
              throw Util.unexpectedNull("sex", "sex", reader)
          }
        }
        6 -> {
          username = stringAdapter.fromJson(reader)
          if (username == null) {
              throw Util.unexpectedNull("username", "username", reader)
          }
        }
        7 -> {
          // The bit is cleared even when the value is JSON null. An explicit null therefore
          // overrides the parameter's default instead of leaving it to apply.
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          avatarPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          departmentId = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          hasConsentedToTexting = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          locationId = nullableUUIDAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          motivationQuote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        else -> {  }
      }
    }
    // This must run before construction so the reader is positioned past the object for its
    // caller, even when the next step throws for a missing property.
    reader.endObject()

    // All parameters with defaults were present: call the primary constructor directly
    if (mask0 == 0xffe0007f.toInt()) {
      // mask0 starts at -1, all bits set, and only bits 7 to 20 are ever cleared. When all
      // fourteen optional names appear, what remains is bits 0 to 6 (0x7f) and 21 to 31
      // (0xffe00000), which is the value tested. A required value still null at this point was
      // absent and throws missingProperty.
      return CreateUserRequestDTO(
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
              reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          interests = interests ?: throw Util.missingProperty("interests", "interests", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          sex = sex ?: throw Util.missingProperty("sex", "sex", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          address1 = address1,
          address2 = address2,
          avatarPath = avatarPath,
          city = city,
          departmentId = departmentId,
          hasConsentedToTexting = hasConsentedToTexting,
          height = height,
          isEnabled = isEnabled,
          locationId = locationId,
          motivationQuote = motivationQuote,
          phoneNumber = phoneNumber,
          postcode = postcode,
          state = state,
          weight = weight
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val localConstructor: Constructor<CreateUserRequestDTO> = this.constructorRef
          ?: CreateUserRequestDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, CreateUserRequestDTO.Gender::class.java, List::class.java,
          String::class.java, WellnessCensusIdentifierSexTypesDTO::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          UUID::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Boolean::class.javaObjectType, UUID::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup lists the twenty-one parameter types, then a primitive Int for the mask and
          // the marker type. It must match the constructor Kotlin generates for default arguments.
          this.constructorRef = it }
      // Still-set bits tell that constructor which parameters to default. For example, if the only
      // optional name present was "city", only bit 10 is cleared, so bits 7 to 9 and 11 to 20 pick
      // up the declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          interests ?: throw Util.missingProperty("interests", "interests", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          sex ?: throw Util.missingProperty("sex", "sex", reader),
          username ?: throw Util.missingProperty("username", "username", reader),
          address1,
          address2,
          avatarPath,
          city,
          departmentId,
          hasConsentedToTexting,
          height,
          isEnabled,
          locationId,
          motivationQuote,
          phoneNumber,
          postcode,
          state,
          weight,
          mask0,
          null
      )
    }
  }

  /**
   * Writes required and optional names alike in the options order. Null optional values go through
   * the nullable adapters, so how they appear depends on the writer's null handling.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateUserRequestDTO?) {
    if (value_ == null) {
      // The adapter itself does not accept a null object; wrapping it with nullSafe handles that
      // case before this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("interests")
    listOfContentCategoryRequestDTOAdapter.toJson(writer, value_.interests)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("sex")
    wellnessCensusIdentifierSexTypesDTOAdapter.toJson(writer, value_.sex)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("avatarPath")
    nullableStringAdapter.toJson(writer, value_.avatarPath)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("departmentId")
    nullableUUIDAdapter.toJson(writer, value_.departmentId)
    writer.name("hasConsentedToTexting")
    nullableBooleanAdapter.toJson(writer, value_.hasConsentedToTexting)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("locationId")
    nullableUUIDAdapter.toJson(writer, value_.locationId)
    writer.name("motivationQuote")
    nullableStringAdapter.toJson(writer, value_.motivationQuote)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postcode)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }
}
