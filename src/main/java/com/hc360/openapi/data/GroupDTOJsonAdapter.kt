/*
 * Moshi adapter that turns JSON objects into GroupDTO and back. fromJson walks the object's keys
 * and maps each to an index through the options table. It hands each value to a child adapter
 * fetched once from the Moshi instance, and keeps results in local nullable variables until the
 * object closes. The nine required properties are rejected if null or absent. The seven optional
 * ones are tracked in a bitmask that picks between the primary constructor and a cached reflective
 * constructor that fills defaults. toJson writes all sixteen keys in declaration order through the
 * same child adapters.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor
import java.util.UUID

class GroupDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupDTO>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson and the bit
     * masks for indexes 9 to 15 both depend on this order; adding or moving a key means updating
     * them together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "createdAt",
            "description", "id", "memberCount", "name", "status", "updatedAt", "visibility",
            "assignedTo", "deletedAt", "departments", "imagePath", "locations", "members", "posts")

    /**
     * Child adapters are looked up once, when this adapter is built, so a type Moshi cannot
     * resolve fails here rather than during a read.
     */
    private val contentAuthorDTOAdapter: JsonAdapter<ContentAuthorDTO> =
        moshi.adapter(ContentAuthorDTO::class.java, emptySet(), "author")

    /**
     * Despite the createdAt label, this one instance reads and writes createdAt, description, name
     * and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "createdAt")

    /**
     * Moshi has no built-in adapter for UUID, so the Moshi passed in needs one registered for this
     * lookup to succeed.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * Requests the primitive int adapter, which reads through nextInt, so a JSON null or a number
     * that is not a whole Int fails inside the reader itself.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "memberCount")

    private val statusDTOAdapter: JsonAdapter<StatusDTO> = moshi.adapter(StatusDTO::class.java,
        emptySet(), "status")

    private val contentVisibilityEnumDTOAdapter: JsonAdapter<ContentVisibilityEnumDTO> =
        moshi.adapter(ContentVisibilityEnumDTO::class.java, emptySet(), "visibility")

    /**
     * Nullable list adapters let assignedTo, departments, locations, members and posts take JSON
     * null as well as an array; the element type comes from the parameterized List type.
     */
    private val nullableListOfGroupCompanyDTOAdapter: JsonAdapter<List<GroupCompanyDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupCompanyDTO::class.java),
        emptySet(), "assignedTo")

    /**
     * Same String type as stringAdapter but typed nullable, so deletedAt and imagePath keep a JSON
     * null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deletedAt")

    private val nullableListOfDepartmentDTOAdapter: JsonAdapter<List<DepartmentDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DepartmentDTO::class.java),
        emptySet(), "departments")

    private val nullableListOfLocationDTOAdapter: JsonAdapter<List<LocationDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocationDTO::class.java),
        emptySet(), "locations")

    private val nullableListOfGroupMemberDTOAdapter: JsonAdapter<List<GroupMemberDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GroupMemberDTO::class.java),
        emptySet(), "members")

    private val nullableListOfPostDTOAdapter: JsonAdapter<List<PostDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PostDTO::class.java),
        emptySet(), "posts")

    // Cached synthetic constructor used when optional properties take their defaults
    @Volatile
    private var constructorRef: Constructor<GroupDTO>? = null

    /**
     * Capacity 30 is the exact result length: 21 characters of prefix, 8 of GroupDTO and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("GroupDTO").append(')') }

    override fun fromJson(reader: JsonReader): GroupDTO {
        // Each local starts as null, which for a required property means not yet seen; the checks
        // after the loop treat a still-null value as a missing key.
        var author: ContentAuthorDTO? = null
        var createdAt: String? = null
        var description: String? = null
        var id: UUID? = null
        var memberCount: Int? = null
        var name: String? = null
        var status: StatusDTO? = null
        var updatedAt: String? = null
        var visibility: ContentVisibilityEnumDTO? = null
        var assignedTo: List<GroupCompanyDTO>? = null
        var deletedAt: String? = null
        var departments: List<DepartmentDTO>? = null
        var imagePath: String? = null
        var locations: List<LocationDTO>? = null
        var members: List<GroupMemberDTO>? = null
        var posts: List<PostDTO>? = null
        // mask starts as -1 with every bit set; reading optional key n clears bit n, so after the
        // loop a set bit among 9 to 15 marks an optional key that never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name; a repeated
            // key is read again and its later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values and ignored, so extra
                    // fields in the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key present with JSON null fails at once via unexpectedNull; only a
                // key that is absent reaches missingProperty after the loop.
                0 -> author = this.contentAuthorDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "author", "author", reader)
                1 -> createdAt = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "createdAt", "createdAt", reader)
                2 -> description = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description", "description", reader)
                3 -> id = this.uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                4 -> memberCount = this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "memberCount", "memberCount", reader)
                5 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                    "name", reader)
                6 -> status = this.statusDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status", "status", reader)
                7 -> updatedAt = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "updatedAt", "updatedAt", reader)
                8 -> visibility = this.contentVisibilityEnumDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("visibility", "visibility", reader)
                // Optional keys accept null and clear their bit whatever the value, so an explicit
                // null counts as present just like a real list.
                9 -> {
                    assignedTo = this.nullableListOfGroupCompanyDTOAdapter.fromJson(reader)
                    // 0x200 is 1 shl 9, the bit for options index 9; the branches below use 0x400
                    // through 0x8000 for indexes 10 to 15.
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    deletedAt = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    departments = this.nullableListOfDepartmentDTOAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    imagePath = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    locations = this.nullableListOfLocationDTOAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    members = this.nullableListOfGroupMemberDTOAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    posts = this.nullableListOfPostDTOAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF01FF is -1 with bits 9 to 15 cleared, which mask equals only when all seven
        // optional keys were read. For example, input lacking only posts leaves bit 15 set, so
        // mask is 0xFFFF81FF and the else branch runs.
        return if (mask == (0xFFFF01FFu).toInt()) {
            // Every optional key was seen, so the primary constructor takes all values directly; a
            // required local still null throws missingProperty naming that key.
            GroupDTO(
                author = author ?: throw missingProperty("author", "author", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            description = description ?: throw missingProperty("description", "description",
                reader), id = id ?: throw missingProperty("id", "id", reader),
            memberCount = memberCount ?: throw missingProperty("memberCount", "memberCount",
                    reader),
            name = name ?: throw missingProperty("name", "name", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
            visibility = visibility ?: throw missingProperty("visibility", "visibility", reader),
            assignedTo = assignedTo,
            deletedAt = deletedAt,
            departments = departments,
            imagePath = imagePath,
            locations = locations,
            members = members,
            posts = posts
            )
        } else {
            // Kotlin's synthetic default-arguments constructor takes the sixteen properties, an
            // int bitmask and a DefaultConstructorMarker. It is found by reflection on first use
            // and then cached; two threads racing here just look it up twice.
            val localConstructor: Constructor<GroupDTO> = this.constructorRef
                    ?: GroupDTO::class.java.getDeclaredConstructor(ContentAuthorDTO::class.java,
                            String::class.java, String::class.java, UUID::class.java,
                            Int::class.javaPrimitiveType, String::class.java, StatusDTO::class
                                .java, String::class.java, ContentVisibilityEnumDTO::class.java,
                            List::class.java, String::class.java, List::class.java,
                            String::class.java, List::class.java, List::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                // The volatile write makes the found constructor visible to later calls on other
                // threads.
                this.constructorRef = it
            }
            // Set bits in mask tell the synthetic constructor which optional parameters get their
            // declared default of null instead of the passed value, and the trailing null fills
            // the marker slot; required properties are still checked first.
            localConstructor.newInstance(
                author ?: throw missingProperty("author", "author", reader),
            createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            description ?: throw missingProperty("description", "description", reader),
            id ?: throw missingProperty("id", "id", reader),
            memberCount ?: throw missingProperty("memberCount", "memberCount", reader),
            name ?: throw missingProperty("name", "name", reader),
            status ?: throw missingProperty("status", "status", reader),
            updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader),
            visibility ?: throw missingProperty("visibility", "visibility", reader),
            assignedTo,
            deletedAt,
            departments,
            imagePath,
            locations,
            members,
            posts,
            mask,
            null
            )
        }
    }

    /**
     * Only non-null values are accepted here; a caller that may hold null must wrap this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: GroupDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written in declaration order; optional properties go to their
        // nullable adapters even when null.
        writer.beginObject()
        writer.name("author")
        this.contentAuthorDTOAdapter.toJson(writer, value.author)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)
        writer.name("id")
        this.uUIDAdapter.toJson(writer, value.id)
        writer.name("memberCount")
        this.intAdapter.toJson(writer, value.memberCount)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("status")
        this.statusDTOAdapter.toJson(writer, value.status)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value.updatedAt)
        writer.name("visibility")
        this.contentVisibilityEnumDTOAdapter.toJson(writer, value.visibility)
        writer.name("assignedTo")
        this.nullableListOfGroupCompanyDTOAdapter.toJson(writer, value.assignedTo)
        writer.name("deletedAt")
        this.nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("departments")
        this.nullableListOfDepartmentDTOAdapter.toJson(writer, value.departments)
        writer.name("imagePath")
        this.nullableStringAdapter.toJson(writer, value.imagePath)
        writer.name("locations")
        this.nullableListOfLocationDTOAdapter.toJson(writer, value.locations)
        writer.name("members")
        this.nullableListOfGroupMemberDTOAdapter.toJson(writer, value.members)
        writer.name("posts")
        this.nullableListOfPostDTOAdapter.toJson(writer, value.posts)
        writer.endObject()
    }
}
