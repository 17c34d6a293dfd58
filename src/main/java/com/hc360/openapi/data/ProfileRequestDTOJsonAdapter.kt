/*
 * Converts ProfileRequestDTO to and from a JSON object with Moshi. The constructor resolves one
 * sub-adapter per distinct property type. fromJson reads keys in any order, rejects null or
 * missing required properties, and records in a bit mask which optional keys were seen. If every
 * optional key was present, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, and the mask tells that constructor which
 * parameters take their defaults. toJson always writes all twenty names in a fixed order.
 */
package com.hc360.openapi.data

import com.hc360.openapi.data.ProfileRequestDTO.Gender
import com.squareup.moshi.Types as TypeUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class ProfileRequestDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequestDTO>() {
  /**
   * The name order fixes the indices that selectName returns: dateOfBirth is 0 and weight is 19.
   * These indices match the branches in fromJson and the constructor parameter positions.
   */
  private val options: JsonReader.Options

  /**
   * Shared by the four required string properties; a JSON null reaching it is rejected in
   * fromJson, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String>

  private val genderAdapter: JsonAdapter<Gender?>

  private val uUIDAdapter: JsonAdapter<UUID>

  private val listOfContentCategoryRequestDTOAdapter: JsonAdapter<List<ContentCategoryRequestDTO>>

  /**
   * Shared by the eight optional string properties, so a JSON null is stored as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableDepartmentDTOAdapter: JsonAdapter<DepartmentDTO?>

  /**
   * Built with the boxed Integer type so height and weight can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableLocationDTOAdapter: JsonAdapter<LocationDTO?>

  /**
   * Cached reflective constructor. Two threads may both look it up, but they find the same
   * constructor, and volatile makes the stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileRequestDTO>? = null

  init {
    val options = JsonReader.Options.of("dateOfBirth", "email", "firstName", "gender", "id", "interests", "lastName", "address1", "address2", "avatarPath", "city", "department", "height", "isEnabled", "location", "motivationQuote", "phoneNumber", "postcode", "state", "weight")
    this.options = options
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "dateOfBirth")
    this.genderAdapter = moshi.adapter(Gender::class.java, emptySet(), "gender")
    this.uUIDAdapter = moshi.adapter(UUID::class.java, emptySet(), "id")
    this.listOfContentCategoryRequestDTOAdapter = moshi.adapter(TypeUtils.newParameterizedType(List::class.java, ContentCategoryRequestDTO::class.java), emptySet(), "interests")
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "address1")
    this.nullableDepartmentDTOAdapter = moshi.adapter(DepartmentDTO::class.java, emptySet(), "department")
    this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")
    this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")
    this.nullableLocationDTOAdapter = moshi.adapter(LocationDTO::class.java, emptySet(), "location")
  }

  public override fun fromJson(reader: JsonReader): ProfileRequestDTO {
    var result: ProfileRequestDTO
    reader.beginObject()
    // Starts with all 32 bits set. Each optional key that is read clears the bit at its parameter
    // index, 7 through 19, so a set bit means "use the default".
    var mask = -1
    var dateOfBirth: String? = null
    var email: String? = null
    var firstName: String? = null
    var gender: Gender? = null
    var id: UUID? = null
    var interests: List<ContentCategoryRequestDTO>? = null
    var lastName: String? = null
    var address1: String? = null
    var address2: String? = null
    var avatarPath: String? = null
    var city: String? = null
    var department: DepartmentDTO? = null
    var height: Int? = null
    var isEnabled: Boolean? = null
    var location: LocationDTO? = null
    var motivationQuote: String? = null
    var phoneNumber: String? = null
    var postcode: String? = null
    var state: String? = null
    var weight: Int? = null
    while(reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not listed there. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
          // A present but null value for a required property fails at once; an absent one fails
          // only after the object ends.
          dateOfBirth = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        }
        1 -> {
          email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        }
        2 -> {
          firstName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        }
        3 -> {
          gender = this.genderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
        }
        4 -> {
          id = this.uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
          interests = this.listOfContentCategoryRequestDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interests", "interests", reader)
        }
        6 -> {
          lastName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        }
        7 -> {
          address1 = this.nullableStringAdapter.fromJson(reader)
          // 0x80 is bit 7, address1's position among the constructor parameters; each later branch
          // clears the next bit up, ending at 0x80000 (bit 19) for weight.
          mask = mask and 0x80.inv()
        }
        8 -> {
          address2 = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          avatarPath = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          department = this.nullableDepartmentDTOAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          height = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          isEnabled = this.nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          location = this.nullableLocationDTOAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          motivationQuote = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          phoneNumber = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        17 -> {
          postcode = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20000.inv()
        }
        18 -> {
          state = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40000.inv()
        }
        19 -> {
          weight = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80000.inv()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the input do not cause
          // an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFF0007F has only bits 7 to 19 clear, which means all thirteen optional keys were seen. If
    // city alone is missing, mask is 0xFFF0047F, so the reflective branch runs and city defaults
    // to null.
    if (mask == 0xFFF0007F.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ProfileRequestDTO(
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          interests = interests ?: throw Util.missingProperty("interests", "interests",
              reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          address1 = address1,
          address2 = address2,
          avatarPath = avatarPath,
          city = city,
          department = department,
          height = height,
          isEnabled = isEnabled,
          location = location,
          motivationQuote = motivationQuote,
          phoneNumber = phoneNumber,
          postcode = postcode,
          state = state,
          weight = weight
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ProfileRequestDTO>? = this.constructorRef
      if (localConstructor == null) {
        // Looks up the default-argument constructor: the twenty property types, then a primitive
        // int mask, then the marker type. Every argument type must match the primary constructor's
        // types and order.
        localConstructor = ProfileRequestDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Gender::class.java, UUID::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, DepartmentDTO::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, LocationDTO::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The constructor reads only the bits for parameters that have defaults, so the still-set
      // bits 0 to 6 have no effect. The trailing null fills the marker parameter.
      result = localConstructor!!.newInstance(
          dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          gender ?: throw Util.missingProperty("gender", "gender", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          interests ?: throw Util.missingProperty("interests", "interests", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          address1,
          address2,
          avatarPath,
          city,
          department,
          height,
          isEnabled,
          location,
          motivationQuote,
          phoneNumber,
          postcode,
          state,
          weight,
          mask,
          null
      )
      return result
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ProfileRequestDTO?) {
    // Only non-null values are accepted. Callers that need to write null must wrap the adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateOfBirth")
    this.stringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value.firstName)
    writer.name("gender")
    this.genderAdapter.toJson(writer, value.gender)
    writer.name("id")
    this.uUIDAdapter.toJson(writer, value.id)
    writer.name("interests")
    this.listOfContentCategoryRequestDTOAdapter.toJson(writer, value.interests)
    writer.name("lastName")
    this.stringAdapter.toJson(writer, value.lastName)
    writer.name("address1")
    // Optional nulls go to the nullable adapters. Whether the key then appears with null depends
    // on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value.address1)
    writer.name("address2")
    this.nullableStringAdapter.toJson(writer, value.address2)
    writer.name("avatarPath")
    this.nullableStringAdapter.toJson(writer, value.avatarPath)
    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value.city)
    writer.name("department")
    this.nullableDepartmentDTOAdapter.toJson(writer, value.department)
    writer.name("height")
    this.nullableIntAdapter.toJson(writer, value.height)
    writer.name("isEnabled")
    this.nullableBooleanAdapter.toJson(writer, value.isEnabled)
    writer.name("location")
    this.nullableLocationDTOAdapter.toJson(writer, value.location)
    writer.name("motivationQuote")
    this.nullableStringAdapter.toJson(writer, value.motivationQuote)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("postcode")
    this.nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, value.state)
    writer.name("weight")
    this.nullableIntAdapter.toJson(writer, value.weight)
    writer.endObject()
  }

  /**
   * The capacity 39 equals the length of the text appended.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ProfileRequestDTO)") }
}
