/*
 * Converts UsersDTO objects to and from JSON objects with Moshi. The constructor gets one delegate
 * adapter per property type from the supplied Moshi. fromJson streams the object's members into
 * local variables by matching names against a fixed option table, then builds the result; toJson
 * writes every property back under the same names in a fixed order. Twenty properties are required
 * and fail when null or absent. The other twenty-five are nullable, and two bit masks track which
 * of them were absent so the class defaults can fill those. When any default is needed, a
 * constructor found by reflection is cached in a volatile field reused across calls.
 */
package com.hc360.openapi.data

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.util.UUID

/**
 * Every delegate is resolved while the adapter is built, so a property type Moshi cannot adapt
 * makes construction throw rather than a later read or write.
 */
class UsersDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UsersDTO>() {
  /**
   * Position in this table is the index selectName returns in fromJson: indices 0-19 are the
   * required properties and 20-44 the optional ones. Reordering or inserting names would shift
   * every when branch and mask bit. The JSON key "available_points" is the one read into
   * availablePoints.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "companyId", "createdAt", "dateOfBirth",
      "email", "emailConfirmationStatus", "firstName", "gender", "hasConsentedToTexting",
      "healthTrackers", "id", "interests", "isEnabled", "language", "languageId", "lastName", "role",
      "status", "uniqueId", "username", "address1", "address2", "available_points", "avatarPath",
      "city", "company", "deletedAt", "department", "failedConsecutiveLogins", "height",
      "incentiveWebUserID", "lastLoginAt", "location", "lockedAt", "motivationQuote",
      "myhealthcheckUserId", "oid", "phoneNumber", "points", "postcode", "roleUpdatedAt", "sex",
      "state", "updatedAt", "weight")

  /**
   * Delegates are looked up once by Java type and shared by every property of that type.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  /**
   * Shared by companyId and id, both required, so a JSON null for either is rejected in fromJson.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "companyId")

  /**
   * Serves the eight required string properties; fromJson turns a null result from it into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  private val enumEmailConfirmationStatusDTOAdapter:
      JsonAdapter<EnumEmailConfirmationStatusDTO> =
      moshi.adapter(EnumEmailConfirmationStatusDTO::class.java, emptySet(), "emailConfirmationStatus")

  private val genderAdapter: JsonAdapter<UsersDTO.Gender> = moshi.adapter(UsersDTO.Gender::class.java, emptySet(),
      "gender")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean type; it serves hasConsentedToTexting
   * and isEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasConsentedToTexting")

  /**
   * Asked for as a parameterized java.util.List, since Kotlin's List and MutableList both map to
   * that interface; the element type decides how each tracker is decoded.
   */
  private val listOfHealthTrackerDTOAdapter: JsonAdapter<List<HealthTrackerDTO>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, HealthTrackerDTO::class.java), emptySet(),
      "healthTrackers")

  private val listOfContentCategoryDTOAdapter: JsonAdapter<List<ContentCategoryDTO>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, ContentCategoryDTO::class.java),
      emptySet(), "interests")

  private val languageDTOAdapter: JsonAdapter<LanguageDTO> = moshi.adapter(LanguageDTO::class.java,
      emptySet(), "language")

  private val roleDTOAdapter: JsonAdapter<RoleDTO> = moshi.adapter(RoleDTO::class.java, emptySet(),
      "role")

  private val userStatusDTOAdapter: JsonAdapter<UserStatusDTO> =
      moshi.adapter(UserStatusDTO::class.java, emptySet(), "status")

  /**
   * Same Java type as stringAdapter, but typed as nullable so optional text fields can take null
   * without the elvis check used for required ones.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address1")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer, so a JSON null becomes null instead of
   * failing as Moshi's primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availablePoints")

  private val nullableCompanyDTOAdapter: JsonAdapter<CompanyDTO?> =
      moshi.adapter(CompanyDTO::class.java, emptySet(), "company")

  private val nullableDepartmentDTOAdapter: JsonAdapter<DepartmentDTO?> =
      moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")

  private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?> =
      moshi.adapter(LocationDTO::class.java, emptySet(), "location")

  private val nullableWellnessCensusIdentifierSexTypesDTOAdapter:
      JsonAdapter<WellnessCensusIdentifierSexTypesDTO?> =
      moshi.adapter(WellnessCensusIdentifierSexTypesDTO::class.java, emptySet(), "sex")

  @Volatile
  private var constructorRef: Constructor<UsersDTO>? = null


  /**
   * Unknown keys are skipped and a repeated key keeps its last value. A required key holding JSON
   * null fails at once, while a required key that never appears fails only after the whole object
   * is read. Optional keys are stored as read, null included.
   */
  override fun fromJson(reader: JsonReader): UsersDTO {
    // Every property starts as null so the code after the loop can tell a required value that was
    // never seen from one that was read.
    var amount: BigDecimal? = null
    var companyId: UUID? = null
    var createdAt: String? = null
    var dateOfBirth: String? = null
    var email: String? = null
    var emailConfirmationStatus: EnumEmailConfirmationStatusDTO? = null
    var firstName: String? = null
    var gender: UsersDTO.Gender? = null
    var hasConsentedToTexting: Boolean? = null
    var healthTrackers: List<HealthTrackerDTO>? = null
    var id: UUID? = null
    var interests: List<ContentCategoryDTO>? = null
    var isEnabled: Boolean? = null
    var language: LanguageDTO? = null
    var languageId: String? = null
    var lastName: String? = null
    var role: RoleDTO? = null
    var status: UserStatusDTO? = null
    var uniqueId: String? = null
    var username: String? = null
    var address1: String? = null
    var address2: String? = null
    var availablePoints: Int? = null
    var avatarPath: String? = null
    var city: String? = null
    var company: CompanyDTO? = null
    var deletedAt: String? = null
    var department: DepartmentDTO? = null
    var failedConsecutiveLogins: Int? = null
    var height: Int? = null
    var incentiveWebUserID: Int? = null
    var lastLoginAt: String? = null
    var location: LocationDTO? = null
    var lockedAt: String? = null
    var motivationQuote: String? = null
    var myhealthcheckUserId: String? = null
    var oid: String? = null
    var phoneNumber: String? = null
    var points: Int? = null
    var postcode: String? = null
    var roleUpdatedAt: String? = null
    var sex: WellnessCensusIdentifierSexTypesDTO? = null
    var state: String? = null
    var updatedAt: String? = null
    var weight: Int? = null
    // A set bit means "use the constructor default" for one optional parameter. Bits 20-31 of
    // mask0 cover indices 20-31, and bits 0-12 of mask1 cover indices 32-44, so an option's bit is
    // its index modulo 32. Bits 0-19 of mask0 belong to required properties, are never cleared,
    // and stay set.
    var mask0 = -1
    var mask1 = -1
    // The reader fails here if the next token is not the start of an object, for example when the
    // payload is an array or a bare null.
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the key and returns its index. When nothing matches it
      // returns -1 and leaves the name unconsumed.
      when (reader.selectName(options)) {
        -1 -> {
          // Both skips are needed: the unmatched name is still in the reader, and its value, of
          // any shape, must be passed over before the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws unexpectedNull at once, naming the property and the reader's
          // path; cases 0 to 19 all follow this pattern.
          amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          companyId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId", "companyId", reader)
        }
        2 -> {
          createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        }
        3 -> {
          dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth",
              reader)
        }
        4 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        5 -> {
          emailConfirmationStatus = enumEmailConfirmationStatusDTOAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("emailConfirmationStatus", "emailConfirmationStatus", reader)
        }
        6 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        }
        7 -> {
          gender = genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
        }
        8 -> {
          hasConsentedToTexting = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasConsentedToTexting",
              "hasConsentedToTexting", reader)
        }
        9 -> {
          // The list delegate reads the whole array and decodes each element with the
          // HealthTrackerDTO adapter; an empty array is accepted, but a null array is not.
          healthTrackers = listOfHealthTrackerDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthTrackers",
              "healthTrackers", reader)
        }
        10 -> {
          id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        11 -> {
          interests = listOfContentCategoryDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interests",
              "interests", reader)
        }
        12 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
        }
        13 -> {
          language = languageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
        }
        14 -> {
          languageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId", "languageId", reader)
        }
        15 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        16 -> {
          role = roleDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
        }
        17 -> {
          status = userStatusDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        18 -> {
          uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId", "uniqueId", reader)
        }
        19 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
        }
        20 -> {
          // Clearing bit 20 records that the key was present even if its value was JSON null. An
          // explicit null therefore replaces the class default, while an absent key keeps it.
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          availablePoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          avatarPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          company = nullableCompanyDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          department = nullableDepartmentDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          failedConsecutiveLogins = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          incentiveWebUserID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          lastLoginAt = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so it needs no toInt()
          // conversion.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          location = nullableLocationDTOAdapter.fromJson(reader)
          // From index 32 the bits continue in mask1, starting again at bit 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          lockedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          motivationQuote = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          myhealthcheckUserId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          oid = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          points = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          roleUpdatedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          sex = nullableWellnessCensusIdentifierSexTypesDTOAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          weight = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
      }
    }
    // Consumes the closing brace before any construction, so errors about missing properties are
    // raised only after the whole object has been read.
    reader.endObject()
    // 0x000fffff means bits 20-31 of mask0 were all cleared, and -8192 is 0xffffe000, meaning bits
    // 0-12 of mask1 were cleared, so all twenty-five optional keys appeared. Example: a payload
    // lacking only "city" leaves bit 24 set, giving 0x010fffff, and the branch that supplies
    // defaults runs instead.
    return if (mask0 == 0x000fffff && mask1 == -8192) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      UsersDTO(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          emailConfirmationStatus = emailConfirmationStatus ?:
              throw Util.missingProperty("emailConfirmationStatus", "emailConfirmationStatus", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          hasConsentedToTexting = hasConsentedToTexting ?: throw
              Util.missingProperty("hasConsentedToTexting", "hasConsentedToTexting", reader),
          healthTrackers = healthTrackers ?: throw Util.missingProperty("healthTrackers", "healthTrackers", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          interests = interests ?: throw Util.missingProperty("interests", "interests", reader),
          isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
          language = language ?: throw Util.missingProperty("language", "language", reader),
          languageId = languageId ?: throw Util.missingProperty("languageId", "languageId", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          role = role ?: throw Util.missingProperty("role", "role", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
          username = username ?: throw Util.missingProperty("username", "username", reader),
          address1 = address1,
          address2 = address2,
          availablePoints = availablePoints,
          avatarPath = avatarPath,
          city = city,
          company = company,
          deletedAt = deletedAt,
          department = department,
          failedConsecutiveLogins = failedConsecutiveLogins,
          height = height,
          incentiveWebUserID = incentiveWebUserID,
          lastLoginAt = lastLoginAt,
          location = location,
          lockedAt = lockedAt,
          motivationQuote = motivationQuote,
          myhealthcheckUserId = myhealthcheckUserId,
          oid = oid,
          phoneNumber = phoneNumber,
          points = points,
          postcode = postcode,
          roleUpdatedAt = roleUpdatedAt,
          sex = sex,
          state = state,
          updatedAt = updatedAt,
          weight = weight
      )
    } else {
      // The volatile field is read once into a local, so the rest of the branch works with one
      // value.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef

      if (localConstructor == null) {
        // The parameter types must match the declared order of UsersDTO's constructor exactly: the
        // 45 properties, then two primitive int masks, then the marker type that selects the
        // overload that applies defaults. Nullable Ints appear as java.lang.Integer and lists as
        // java.util.List, as in the JVM signature.
        localConstructor = UsersDTO::class.java.getDeclaredConstructor(
            BigDecimal::class.java, UUID::class.java, String::class.java, String::class.java,
            String::class.java, EnumEmailConfirmationStatusDTO::class.java, String::class.java,
            UsersDTO.Gender::class.java, Boolean::class.java, MutableList::class.java, UUID::class.java,
            MutableList::class.java, Boolean::class.java, LanguageDTO::class.java, String::class.java,
            String::class.java, RoleDTO::class.java, UserStatusDTO::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, CompanyDTO::class.java, String::class.java,
            DepartmentDTO::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, LocationDTO::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java,
            WellnessCensusIdentifierSexTypesDTO::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored only after a successful lookup, so later reads skip reflection; if the lookup
        // throws, nothing is cached.
        this.constructorRef = localConstructor
      }
      // Arguments follow the lookup's order. For each set mask bit, the constructor ignores the
      // null passed in that slot and uses the property's default. A missing required property
      // still throws before the call, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          emailConfirmationStatus ?: throw
              Util.missingProperty("emailConfirmationStatus", "emailConfirmationStatus", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          hasConsentedToTexting ?: throw
              Util.missingProperty("hasConsentedToTexting", "hasConsentedToTexting", reader),
          healthTrackers ?: throw Util.missingProperty("healthTrackers", "healthTrackers", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          interests ?: throw Util.missingProperty("interests", "interests", reader),
          isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
          language ?: throw Util.missingProperty("language", "language", reader),
          languageId ?: throw Util.missingProperty("languageId", "languageId", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          role ?: throw Util.missingProperty("role", "role", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
          username ?: throw Util.missingProperty("username", "username", reader),
          address1,
          address2,
          availablePoints,
          avatarPath,
          city,
          company,
          deletedAt,
          department,
          failedConsecutiveLogins,
          height,
          incentiveWebUserID,
          lastLoginAt,
          location,
          lockedAt,
          motivationQuote,
          myhealthcheckUserId,
          oid,
          phoneNumber,
          points,
          postcode,
          roleUpdatedAt,
          sex,
          state,
          updatedAt,
          weight,
          mask0,
          mask1,
          null)
    }
  }

  /**
   * Writes every property in a fixed order, required ones first, with the same delegates fromJson
   * uses. Null optional values are passed to the writer as nulls, so whether those names show up
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UsersDTO?) {
    if (value == null) {
      // Throwing keeps this adapter non-null; a null root value can be written only through a
      // null-safe wrapper around it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written as literals rather than taken from options, so changing a JSON key means
    // editing both places.
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value.amount)

    writer.name("companyId")
    uUIDAdapter.toJson(writer, value.companyId)

    writer.name("createdAt")
    stringAdapter.toJson(writer, value.createdAt)

    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value.dateOfBirth)

    writer.name("email")
    stringAdapter.toJson(writer, value.email)

    writer.name("emailConfirmationStatus")
    enumEmailConfirmationStatusDTOAdapter.toJson(writer, value.emailConfirmationStatus)

    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)

    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)

    writer.name("hasConsentedToTexting")
    booleanAdapter.toJson(writer, value.hasConsentedToTexting)

    writer.name("healthTrackers")
    listOfHealthTrackerDTOAdapter.toJson(writer, value.healthTrackers)

    writer.name("id")
    uUIDAdapter.toJson(writer, value.id)

    writer.name("interests")
    listOfContentCategoryDTOAdapter.toJson(writer, value.interests)

    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)

    writer.name("language")
    languageDTOAdapter.toJson(writer, value.language)

    writer.name("languageId")
    stringAdapter.toJson(writer, value.languageId)

    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)

    writer.name("role")
    roleDTOAdapter.toJson(writer, value.role)

    writer.name("status")
    userStatusDTOAdapter.toJson(writer, value.status)

    writer.name("uniqueId")
    stringAdapter.toJson(writer, value.uniqueId)

    writer.name("username")
    stringAdapter.toJson(writer, value.username)

    writer.name("address1")
    nullableStringAdapter.toJson(writer, value.address1)

    writer.name("address2")
    nullableStringAdapter.toJson(writer, value.address2)

    // Written in snake case to match the key fromJson accepts at index 22, so a round trip keeps
    // availablePoints.
    writer.name("available_points")
    nullableIntAdapter.toJson(writer, value.availablePoints)

    writer.name("avatarPath")
    nullableStringAdapter.toJson(writer, value.avatarPath)

    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)

    writer.name("company")
    nullableCompanyDTOAdapter.toJson(writer, value.company)

    writer.name("deletedAt")
    nullableStringAdapter.toJson(writer, value.deletedAt)

    writer.name("department")
    nullableDepartmentDTOAdapter.toJson(writer, value.department)

    writer.name("failedConsecutiveLogins")
    nullableIntAdapter.toJson(writer, value.failedConsecutiveLogins)

    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)

    writer.name("incentiveWebUserID")
    nullableIntAdapter.toJson(writer, value.incentiveWebUserID)

    writer.name("lastLoginAt")
    nullableStringAdapter.toJson(writer, value.lastLoginAt)

    writer.name("location")
    nullableLocationDTOAdapter.toJson(writer, value.location)

    writer.name("lockedAt")
    nullableStringAdapter.toJson(writer, value.lockedAt)

    writer.name("motivationQuote")
    nullableStringAdapter.toJson(writer, value.motivationQuote)

    writer.name("myhealthcheckUserId")
    nullableStringAdapter.toJson(writer, value.myhealthcheckUserId)

    writer.name("oid")
    nullableStringAdapter.toJson(writer, value.oid)

    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)

    writer.name("points")
    nullableIntAdapter.toJson(writer, value.points)

    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)

    writer.name("roleUpdatedAt")
    nullableStringAdapter.toJson(writer, value.roleUpdatedAt)

    writer.name("sex")
    // The sex value goes through the nullable delegate, so a null writes a JSON null rather than
    // failing.
    nullableWellnessCensusIdentifierSexTypesDTOAdapter.toJson(writer, value.sex)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)

    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)

    writer.name("weight")
    nullableIntAdapter.toJson(writer, value.weight)

    // Closes the object opened above, so each call emits exactly one complete JSON object.
    writer.endObject()
  }

  /**
   * Returns the fixed label "GeneratedJsonAdapter(UsersDTO)"; 30 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(")
    append("UsersDTO")
    append(')')
  }
}
