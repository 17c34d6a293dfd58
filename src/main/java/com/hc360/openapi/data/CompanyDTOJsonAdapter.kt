/*
 * Converts CompanyDTO to and from JSON with Moshi, passing each property value to a child adapter
 * that is fetched from the Moshi instance when this adapter is built. fromJson matches each key
 * against a fixed name table and holds the values in local variables. A bit mask records which of
 * the seven nullable trailing properties appeared. After the object closes, fromJson calls the
 * CompanyDTO constructor directly, or, when some of those properties were absent, calls a
 * constructor variant found by reflection that takes a mask and a marker and is cached in a
 * volatile field. toJson writes all twenty-four properties in a fixed order, and a required
 * property that is missing or JSON null stops reading with an exception.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * Apart from the child adapters, an instance holds only the cached constructor, so one instance
 * can serve repeated reads and writes.
 */
class CompanyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyDTO>() {
    /**
     * A name's position in this table is the index that selectName returns, so both the when
     * branches in fromJson and the mask bits depend on this order. For example, "id" is at
     * position 7, and "deletedAt" is at 17, whose branch clears bit 17. Adding or reordering a
     * name means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCode", "contactPersonEmail", "contactPersonName", "contactPersonPhoneNumber", "contactPersonTitle", "createdAt", "department", "id", "isEnabled", "location", "myCareEnabled", "name", "requiresMFA", "totalAccountsCreated", "totalEligibleParticipants", "updatedAt", "users", "deletedAt", "emailDomains", "hideGender", "incentivewebApiKey", "incentivewebUrl", "logoPath", "sso")

    /**
     * This adapter is shared by every non-null String property, not only companyCode; a null
     * result from it is turned into an error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyCode")

    /**
     * The parameterized List type makes Moshi look up an element adapter for DepartmentDTO.
     */
    private val listOfDepartmentDTOAdapter: JsonAdapter<List<DepartmentDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, DepartmentDTO::class.java), emptySet(), "department")

    /**
     * The UUID adapter comes from the Moshi instance, so the accepted id format is whatever
     * adapter is registered there.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * It is requested with the primitive Boolean class and used for the three required flags
     * isEnabled, myCareEnabled and requiresMFA; the nullable flags use the boxed-type adapter
     * declared below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    private val listOfLocationDTOAdapter: JsonAdapter<List<LocationDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, LocationDTO::class.java), emptySet(), "location")

    /**
     * It is shared by the two required counts, totalAccountsCreated and totalEligibleParticipants.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalAccountsCreated")

    private val listOfUsersDTOAdapter: JsonAdapter<List<UsersDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, UsersDTO::class.java), emptySet(), "users")

    /**
     * It is shared by the four optional String properties deletedAt, incentivewebApiKey,
     * incentivewebUrl and logoPath, and its nullable result type lets a JSON null be stored as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deletedAt")

    /**
     * The nullable List<String> result lets emailDomains hold null when the JSON value is null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "emailDomains")

    /**
     * The boxed Boolean class is used so this adapter can yield null; hideGender and sso share it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hideGender")

    /**
     * This holds the constructor that fills in defaults, looked up on the first read that misses
     * an optional key. It is volatile, so a value stored by one thread is visible to others. Two
     * threads racing on the first lookup may each look it up and store it, which only repeats the
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyDTO>? = null

    /**
     * The capacity 32 only sizes the builder; the result names the target type.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter("); append("CompanyDTO"); append(')') }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, and for an
     * optional property it clears the same bit again, which leaves the mask unchanged.
     */
    override fun fromJson(reader: JsonReader): CompanyDTO {
 
            // Every local starts null, so after the loop a null required value means its key never
            // appeared. For optional properties, null can also come from a JSON null that was
            // read, which is why their presence is tracked separately in mask0.
            var companyCode: String? = null
            var contactPersonEmail: String? = null
            var contactPersonName: String? = null
            var contactPersonPhoneNumber: String? = null
            var contactPersonTitle: String? = null
            var createdAt: String? = null
            var department: List<DepartmentDTO>? = null
            var id: UUID? = null
            var isEnabled: Boolean? = null
            var location: List<LocationDTO>? = null
            var myCareEnabled: Boolean? = null
            var name: String? = null
            var requiresMFA: Boolean? = null
            var totalAccountsCreated: Int? = null
            var totalEligibleParticipants: Int? = null
            var updatedAt: String? = null
            var users: List<UsersDTO>? = null
            var deletedAt: String? = null
            var emailDomains: List<String>? = null
            var hideGender: Boolean? = null
            var incentivewebApiKey: String? = null
            var incentivewebUrl: String? = null
            var logoPath: String? = null
            var sso: Boolean? = null

        // Each bit cleared marks an optional parameter that was present in the JSON
        var mask0 = -1
 
        // This fails if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
 reader.skipName()
 // The value of an unknown key is consumed whole, including any nested object or array, so the
 // loop resumes at the next key.
 reader.skipValue()
                }
                0 -> {
                    // A required value that is present but null fails here at once, instead of
                    // waiting for the missing-property check after the loop.
                    companyCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("companyCode", "companyCode", reader)
 
                }
                1 -> {
                    contactPersonEmail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contactPersonEmail", "contactPersonEmail", reader)
 
                }
                2 -> {
                    contactPersonName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contactPersonName", "contactPersonName", reader)
 
                }
                3 -> {
                    contactPersonPhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contactPersonPhoneNumber", "contactPersonPhoneNumber", reader)
 
                }
                4 -> {
                    contactPersonTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contactPersonTitle", "contactPersonTitle", reader)
 
                }
                5 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
 
                }
                6 -> {
                    department = listOfDepartmentDTOAdapter.fromJson(reader) ?: throw unexpectedNull("department", "department", reader)
 
                }
                7 -> {
                    id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
 
                }
                8 -> {
                    isEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled", "isEnabled", reader)
 
                }
                9 -> {
                    location = listOfLocationDTOAdapter.fromJson(reader) ?: throw unexpectedNull("location", "location", reader)
 
                }
                10 -> {
                    myCareEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("myCareEnabled", "myCareEnabled", reader)
 
                }
                11 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
 
                }
                12 -> {
                    requiresMFA = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("requiresMFA", "requiresMFA", reader)
 
                }
                13 -> {
                    // Values go through the primitive int adapter, the same one used for
                    // totalEligibleParticipants.
                    totalAccountsCreated = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalAccountsCreated", "totalAccountsCreated", reader)
 
                }
                14 -> {
                    totalEligibleParticipants = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalEligibleParticipants", "totalEligibleParticipants", reader)
 
                }
                15 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
 
                }
                16 -> {
                    users = listOfUsersDTOAdapter.fromJson(reader) ?: throw unexpectedNull("users", "users", reader)
 
                }
                17 -> {
                    // For an optional property a JSON null is kept as null, and the bit is cleared
                    // either way. So an explicit null replaces the default, and only an absent key
                    // leaves the default in place.
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    // 0xfffdffff has only bit 17 clear, which matches this key's index 17 in
                    // options; the later branches clear bits 18 through 23 in the same way.
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    emailDomains = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    hideGender = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    incentivewebApiKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    incentivewebUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    logoPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    sso = nullableBooleanAdapter.fromJson(reader)
                    // Once all seven optional keys have been seen, mask0 is -1 with bits 17 to 23
                    // cleared, which is 0xff01ffff.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
            }
        }
        // This consumes the closing brace; the required checks below run only after the whole
        // object has been read.
        reader.endObject()
        // Equality holds only when all seven optional keys appeared. For example, if only sso is
        // absent, bit 23 stays set, mask0 is 0xff81ffff, and the else branch is taken.
        if (mask0 == 0xff01ffff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CompanyDTO(
                companyCode = companyCode ?: throw missingProperty("companyCode", "companyCode", reader),
                contactPersonEmail = contactPersonEmail ?: throw missingProperty("contactPersonEmail", "contactPersonEmail", reader),
                contactPersonName = contactPersonName ?: throw missingProperty("contactPersonName", "contactPersonName", reader),
                contactPersonPhoneNumber = contactPersonPhoneNumber ?: throw missingProperty("contactPersonPhoneNumber", "contactPersonPhoneNumber", reader),
                contactPersonTitle = contactPersonTitle ?: throw missingProperty("contactPersonTitle", "contactPersonTitle", reader),
                createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
                department = department ?: throw missingProperty("department", "department", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                isEnabled = isEnabled ?: throw missingProperty("isEnabled", "isEnabled", reader),
                location = location ?: throw missingProperty("location", "location", reader),
                myCareEnabled = myCareEnabled ?: throw missingProperty("myCareEnabled", "myCareEnabled", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                requiresMFA = requiresMFA ?: throw missingProperty("requiresMFA", "requiresMFA", reader),
                totalAccountsCreated = totalAccountsCreated ?: throw missingProperty("totalAccountsCreated", "totalAccountsCreated", reader),
                totalEligibleParticipants = totalEligibleParticipants ?: throw missingProperty("totalEligibleParticipants", "totalEligibleParticipants", reader),
                updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
                users = users ?: throw missingProperty("users", "users", reader),
                deletedAt = deletedAt,
                emailDomains = emailDomains,
                hideGender = hideGender,
                incentivewebApiKey = incentivewebApiKey,
                incentivewebUrl = incentivewebUrl,
                logoPath = logoPath,
                sso = sso,
            )
        } else {
            // Some parameters with defaults are missing, so use the synthetic constructor that fills them in
            val localConstructorRef = this.constructorRef
            // The lookup happens once and is reused. The parameter list must match the
            // constructor's JVM signature exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = if (localConstructorRef == null) {
                // Boolean::class.java and Int::class.java are the primitive types used by non-null
                // properties, while javaObjectType gives the boxed Boolean for the nullable ones.
                // The trailing Int receives mask0, and the marker class selects this constructor
                // variant.
                val ucons = CompanyDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, UUID::class.java, Boolean::class.java, List::class.java, Boolean::class.java,String::class.java,Boolean::class.java,Int::class.java,Int::class.java,String::class.java,List::class.java,String::class.java,List::class.java,Boolean::class.javaObjectType,String::class.java,String::class.java,String::class.java,Boolean::class.javaObjectType
                ,Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The constructor is stored for later calls, so the reflective lookup cost is paid
                // only on the first read that takes this branch.
                this.constructorRef = ucons
                ucons
            } else {
                localConstructorRef
            }
            // The arguments follow the constructor order, then mask0, so that each bit still set
            // among 17 to 23 makes the constructor use its default for that parameter, then null
            // fills the marker slot. Required properties are checked for absence here just as in
            // the direct call.
            return localConstructor.newInstance(companyCode ?: throw missingProperty("companyCode", "companyCode", reader), contactPersonEmail ?: throw missingProperty("contactPersonEmail", "contactPersonEmail", reader), contactPersonName ?: throw missingProperty("contactPersonName", "contactPersonName", reader), contactPersonPhoneNumber ?: throw missingProperty("contactPersonPhoneNumber", "contactPersonPhoneNumber", reader), contactPersonTitle ?: throw missingProperty("contactPersonTitle", "contactPersonTitle", reader), createdAt ?: throw missingProperty("createdAt", "createdAt", reader), department ?: throw missingProperty("department", "department", reader), id ?: throw missingProperty("id", "id", reader), isEnabled ?: throw missingProperty("isEnabled", "isEnabled", reader), location ?: throw missingProperty("location", "location", reader), myCareEnabled ?: throw missingProperty("myCareEnabled", "myCareEnabled", reader), name ?: throw missingProperty("name", "name", reader), requiresMFA ?: throw missingProperty("requiresMFA", "requiresMFA", reader), totalAccountsCreated ?: throw missingProperty("totalAccountsCreated", "totalAccountsCreated", reader), totalEligibleParticipants ?: throw missingProperty("totalEligibleParticipants", "totalEligibleParticipants", reader), updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader), users ?: throw missingProperty("users", "users", reader), deletedAt, emailDomains, hideGender, incentivewebApiKey, incentivewebUrl, logoPath, sso,mask0, null)
        }
    }

    /**
     * Every property is written, including optional ones that are null.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyDTO?) {
 // A null CompanyDTO is refused rather than written as JSON null; wrapping this adapter with
 // nullSafe() handles null before this method is reached.
 if (value_ == null) {
 throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
 }

        // The key order here is fixed and independent of the options table, and fromJson itself
        // accepts keys in any order.
        writer.beginObject()
        writer.name("companyCode")
        stringAdapter.toJson(writer, value_.companyCode)
        writer.name("contactPersonEmail")
        stringAdapter.toJson(writer, value_.contactPersonEmail)
        writer.name("contactPersonName")
        stringAdapter.toJson(writer, value_.contactPersonName)
        writer.name("contactPersonPhoneNumber")
        stringAdapter.toJson(writer, value_.contactPersonPhoneNumber)
        writer.name("contactPersonTitle")
        stringAdapter.toJson(writer, value_.contactPersonTitle)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("department")
        listOfDepartmentDTOAdapter.toJson(writer, value_.department)
        writer.name("id")
        uUIDAdapter.toJson(writer, value_.id)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("location")
        listOfLocationDTOAdapter.toJson(writer, value_.location)
        writer.name("myCareEnabled")
        booleanAdapter.toJson(writer, value_.myCareEnabled)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("requiresMFA")
        booleanAdapter.toJson(writer, value_.requiresMFA)
        writer.name("totalAccountsCreated")
        intAdapter.toJson(writer, value_.totalAccountsCreated)
        writer.name("totalEligibleParticipants")
        intAdapter.toJson(writer, value_.totalEligibleParticipants)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("users")
        listOfUsersDTOAdapter.toJson(writer, value_.users)
        writer.name("deletedAt")
        // A null optional value goes to the nullable adapter, which writes JSON null; whether the
        // key then appears at all depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("emailDomains")
        nullableListOfStringAdapter.toJson(writer, value_.emailDomains)
        writer.name("hideGender")
        nullableBooleanAdapter.toJson(writer, value_.hideGender)
        writer.name("incentivewebApiKey")
        nullableStringAdapter.toJson(writer, value_.incentivewebApiKey)
        writer.name("incentivewebUrl")
        nullableStringAdapter.toJson(writer, value_.incentivewebUrl)
        writer.name("logoPath")
        nullableStringAdapter.toJson(writer, value_.logoPath)
        writer.name("sso")
        nullableBooleanAdapter.toJson(writer, value_.sso)
        writer.endObject()
    }
}
