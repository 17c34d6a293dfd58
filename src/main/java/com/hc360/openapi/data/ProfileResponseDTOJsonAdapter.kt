/*
 * Converts ProfileResponseDTO to and from JSON with Moshi. fromJson matches each key against the
 * fixed options table by index, passes the value to a per-type adapter, and keeps the results in
 * locals. It then builds the DTO directly when every optional key was present, or otherwise
 * through a cached reflective constructor that applies the DTO's own defaults for absent keys.
 * toJson writes all thirty properties in a fixed order through the same adapters. The adapters are
 * fixed at construction, and the cached constructor is the only state that changes after that.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Each type's adapter is looked up once, when the instance is created, so one instance can be
 * reused for any number of reads and writes.
 */
@Suppress("ConstructorParameterNaming")
public class ProfileResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponseDTO>() {
  /**
   * The position of each name is the index that selectName returns in fromJson. Indices 0–13 are
   * the required properties. Indices 14–29 are the optional ones, and each optional index is also
   * the bit that fromJson clears in mask0. Reordering or adding names means updating the when
   * branches, the bit constants and the all-present check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "companyCode",
      "companyId",
      "dateOfBirth",
      "email",
      "emailConfirmationStatus",
      "firstName",
      "gender",
      "id",
      "interests",
      "language",
      "lastName",
      "status",
      "uniqueId",
      "username",
      "address1",
      "address2",
      "avatarPath",
      "city",
      "department",
      "height",
      "hideGender",
      "isEnabled",
      "location",
      "motivationQuote",
      "myCareEnabled",
      "phoneNumber",
      "postcode",
      "role",
      "state",
      "weight",
  )

  /**
   * This adapter is shared by every required String property. Null checks happen at the call
   * sites, not inside the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyCode")

  /**
   * Both companyId and id use this adapter, so the Moshi passed in must be able to supply an
   * adapter for UUID.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "companyId")

  private val enumEmailConfirmationStatusDTOAdapter: JsonAdapter<EnumEmailConfirmationStatusDTO> =
      moshi.adapter(EnumEmailConfirmationStatusDTO::class.java, emptySet(),
      "emailConfirmationStatus")

  private val genderAdapter: JsonAdapter<ProfileResponseDTO.Gender> = moshi.adapter(
      ProfileResponseDTO.Gender::class.java, emptySet(), "gender")

  /**
   * The parameterized type makes the list's elements decode as ContentCategoryDTO values rather
   * than generic maps.
   */
  private val listOfContentCategoryDTOAdapter: JsonAdapter<List<ContentCategoryDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContentCategoryDTO::class.java), emptySet(), "interests")

  private val languageDTOAdapter: JsonAdapter<LanguageDTO> = moshi.adapter(LanguageDTO::class.java,
      emptySet(), "language")

  private val userStatusDTOAdapter: JsonAdapter<UserStatusDTO> = moshi.adapter(UserStatusDTO::class.java,
      emptySet(), "status")

  /**
   * This is looked up with the same String type as stringAdapter. Whether null is allowed is
   * decided only by the branch that uses it: required branches throw on null, and optional
   * branches store it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  private val nullableDepartmentDTOAdapter: JsonAdapter<DepartmentDTO?> =
      moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")

  /**
   * javaObjectType requests the boxed Integer so that null can be read and written; the reflective
   * constructor lookup also uses the boxed type for these parameters.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hideGender")

  private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?> =
      moshi.adapter(LocationDTO::class.java, emptySet(), "location")

  private val nullableRoleDTOAdapter: JsonAdapter<RoleDTO?> = moshi.adapter(RoleDTO::class.java,
      emptySet(), "role")

  /**
   * Caches the synthetic defaults constructor after its first reflective lookup. The volatile
   * reference lets other threads see the cached value, and two racing first lookups simply store
   * equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileResponseDTO>? = null

  /**
   * Reads one JSON object. The first thirty locals hold values as they arrive and stay null for
   * keys that never appear. Keys may come in any order, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ProfileResponseDTO {
    var companyCode: String? = null
    var companyId: UUID? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var emailConfirmationStatus: EnumEmailConfirmationStatusDTO? = null
    var firstName: String? = null
    var gender: ProfileResponseDTO.Gender? = null
    var id: UUID? = null
    var interests: List<ContentCategoryDTO>? = null
    var language: LanguageDTO? = null
    var lastName: String? = null
    var status: UserStatusDTO? = null
    var uniqueId: String? = null
    var username: String? = null
    var address1: String? = null
    var address2: String? = null
    var avatarPath: String? = null
    var city: String? = null
    var department: DepartmentDTO? = null
    var height: Int? = null
    var hideGender: Boolean? = null
    var isEnabled: Boolean? = null
    var location: LocationDTO? = null
    var motivationQuote: String? = null
    var myCareEnabled: Boolean? = null
    var phoneNumber: String? = null
    var postcode: String? = null
    var role: RoleDTO? = null
    var state: String? = null
    var weight: Int? = null
    // Starts with every bit set. Each optional key that is read clears bit N, where N is its
    // option index. For example, reading only address1 (index 14) and weight (index 29) clears
    // 0x4000 and 0x20000000 and leaves every other bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so unknown
          // keys of any shape are ignored.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required property fails here, naming the property. A key
          // that is missing entirely is caught later by missingProperty instead.
          companyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("companyCode",
              "companyCode", reader)
        }
        1 -> {
          companyId = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("companyId", "companyId",
              reader)
        }
        2 -> {
          dateOfBirth = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dateOfBirth",
              "dateOfBirth", reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        }
        4 -> {
          emailConfirmationStatus = enumEmailConfirmationStatusDTOAdapter.fromJson(reader)
              ?: throw unexpectedNull("emailConfirmationStatus", "emailConfirmationStatus", reader)
        }
        5 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
              "firstName", reader)
        }
        6 -> {
          gender = genderAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
              reader)
        }
        7 -> {
          id = uuidAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        8 -> {
          interests = listOfContentCategoryDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("interests", "interests", reader)
        }
        9 -> {
          language = languageDTOAdapter.fromJson(reader) ?: throw unexpectedNull("language",
              "language", reader)
        }
        10 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "lastName",
              reader)
        }
        11 -> {
          status = userStatusDTOAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        12 -> {
          uniqueId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uniqueId", "uniqueId",
              reader)
        }
        13 -> {
          username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username", "username",
              reader)
        }
        14 -> {
          // An explicit JSON null is stored and still clears the bit, so null replaces the DTO's
          // default. Only a key that is absent keeps its bit set and gets the default.
          address1 = nullableStringAdapter.fromJson(reader)
          // A cleared bit tells the defaults constructor to use the read value
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          avatarPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          department = nullableDepartmentDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          hideGender = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          isEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          location = nullableLocationDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          motivationQuote = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          myCareEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          role = nullableRoleDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
      }
    }
    reader.endObject()
    // 0x3fffc000 has bits 14 through 29 set, one bit for each of the sixteen optional properties.
    // mask0 equals its inverse only when every optional key was read. In that case the public
    // constructor is called directly. If even one optional key was missing, the else branch runs,
    // and a set bit there tells the constructor to use that parameter's default. In both branches,
    // a missing required property fails with missingProperty before any constructor runs.
    return if (mask0 == 0x3fffc000.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProfileResponseDTO(
          companyCode = companyCode ?: throw missingProperty("companyCode", "companyCode", reader),
          companyId = companyId ?: throw missingProperty("companyId", "companyId", reader),
          dateOfBirth = dateOfBirth ?: throw missingProperty("dateOfBirth", "dateOfBirth", reader),
          email = email ?: throw missingProperty("email", "email", reader),
          emailConfirmationStatus = emailConfirmationStatus
              ?: throw missingProperty("emailConfirmationStatus", "emailConfirmationStatus", reader),
          firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
          gender = gender ?: throw missingProperty("gender", "gender", reader),
          id = id ?: throw missingProperty("id", "id", reader),
          interests = interests ?: throw missingProperty("interests", "interests", reader),
          language = language ?: throw missingProperty("language", "language", reader),
          lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
          status = status ?: throw missingProperty("status", "status", reader),
          uniqueId = uniqueId ?: throw missingProperty("uniqueId", "uniqueId", reader),
          username = username ?: throw missingProperty("username", "username", reader),
          address1 = address1,
          address2 = address2,
          avatarPath = avatarPath,
          city = city,
          department = department,
          height = height,
          hideGender = hideGender,
          isEnabled = isEnabled,
          location = location,
          motivationQuote = motivationQuote,
          myCareEnabled = myCareEnabled,
          phoneNumber = phoneNumber,
          postcode = postcode,
          role = role,
          state = state,
          weight = weight
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (has DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ProfileResponseDTO::class.java.getDeclaredConstructor(
          String::class.java,
          UUID::class.java,
          String::class.java,
          String::class.java,
          EnumEmailConfirmationStatusDTO::class.java,
          String::class.java,
          ProfileResponseDTO.Gender::class.java,
          UUID::class.java,
          List::class.java,
          LanguageDTO::class.java,
          String::class.java,
          UserStatusDTO::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          DepartmentDTO::class.java,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          LocationDTO::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          RoleDTO::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.java,
          DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the constructor's declared order: the thirty values, then mask0, then
      // null for the DEFAULT_CONSTRUCTOR_MARKER slot. The parameter type list in the lookup must
      // match this order exactly, otherwise the lookup throws NoSuchMethodException. Thirty
      // parameters fit in one int mask, which is why a single Int follows the property types.
      // Because the call is reflective, an exception thrown inside the constructor arrives wrapped
      // in InvocationTargetException.
      localConstructor.newInstance(
          companyCode ?: throw missingProperty("companyCode", "companyCode", reader),
          companyId ?: throw missingProperty("companyId", "companyId", reader),
          dateOfBirth ?: throw missingProperty("dateOfBirth", "dateOfBirth", reader),
          email ?: throw missingProperty("email", "email", reader),
          emailConfirmationStatus ?: throw missingProperty("emailConfirmationStatus",
              "emailConfirmationStatus", reader),
          firstName ?: throw missingProperty("firstName", "firstName", reader),
          gender ?: throw missingProperty("gender", "gender", reader),
          id ?: throw missingProperty("id", "id", reader),
          interests ?: throw missingProperty("interests", "interests", reader),
          language ?: throw missingProperty("language", "language", reader),
          lastName ?: throw missingProperty("lastName", "lastName", reader),
          status ?: throw missingProperty("status", "status", reader),
          uniqueId ?: throw missingProperty("uniqueId", "uniqueId", reader),
          username ?: throw missingProperty("username", "username", reader),
          address1,
          address2,
          avatarPath,
          city,
          department,
          height,
          hideGender,
          isEnabled,
          location,
          motivationQuote,
          myCareEnabled,
          phoneNumber,
          postcode,
          role,
          state,
          weight,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the DTO as one JSON object. Every key is emitted in the same order as options, and
   * optional values are passed to their nullable adapters even when they are null. Whether a null
   * value's key appears in the output then depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileResponseDTO?) {
    // A null DTO is rejected rather than written as JSON null. Callers that need null support wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Required properties are handed to non-null adapters. This relies on the DTO's non-null
    // Kotlin types to guarantee that they hold values.
    writer.beginObject()
    writer.name("companyCode")
    stringAdapter.toJson(writer, value_.companyCode)
    writer.name("companyId")
    uuidAdapter.toJson(writer, value_.companyId)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("emailConfirmationStatus")
    enumEmailConfirmationStatusDTOAdapter.toJson(writer, value_.emailConfirmationStatus)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("gender")
    genderAdapter.toJson(writer, value_.gender)
    writer.name("id")
    uuidAdapter.toJson(writer, value_.id)
    writer.name("interests")
    listOfContentCategoryDTOAdapter.toJson(writer, value_.interests)
    writer.name("language")
    languageDTOAdapter.toJson(writer, value_.language)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("status")
    userStatusDTOAdapter.toJson(writer, value_.status)
    writer.name("uniqueId")
    stringAdapter.toJson(writer, value_.uniqueId)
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
    writer.name("department")
    nullableDepartmentDTOAdapter.toJson(writer, value_.department)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("hideGender")
    nullableBooleanAdapter.toJson(writer, value_.hideGender)
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("location")
    nullableLocationDTOAdapter.toJson(writer, value_.location)
    writer.name("motivationQuote")
    nullableStringAdapter.toJson(writer, value_.motivationQuote)
    writer.name("myCareEnabled")
    nullableBooleanAdapter.toJson(writer, value_.myCareEnabled)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value_.postcode)
    writer.name("role")
    nullableRoleDTOAdapter.toJson(writer, value_.role)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }

  /**
   * Gives the adapter a readable name, for example when it appears in Moshi's error messages or in
   * logs; 40 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProfileResponseDTO").append(')')
      } 
}
