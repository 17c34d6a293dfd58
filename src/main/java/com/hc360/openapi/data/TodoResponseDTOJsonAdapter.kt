package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * A `JsonAdapter` for [TodoResponseDTO].
 * */
class TodoResponseDTOJsonAdapter(
	moshi: Moshi
) : JsonAdapter<TodoResponseDTO>() {

  @Volatile
  private var constructorRef: Constructor<TodoResponseDTO>? = null

  /**
   * selectName returns a name's position here, and the when branches and mask bit numbers in
   * fromJson use the same positions, so reordering or inserting a name means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "contentReference",
      "date",
      "description",
      "id",
      "name",
      "status",
      "color",
      "endDate",
      "isGateKeeper",
      "isRecommended",
      "path",
      "reward",
      "task"
  )

  private val contentReferenceDTOAdapter: JsonAdapter<ContentReferenceDTO> =
      moshi.adapter(ContentReferenceDTO::class.java, emptySet(), "contentReference")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val uUIDAdapter: JsonAdapter<java.util.UUID> =
      moshi.adapter(java.util.UUID::class.java, emptySet(), "id")

  private val todoStatusDTOAdapter: JsonAdapter<TodoStatusDTO> =
      moshi.adapter(TodoStatusDTO::class.java, emptySet(), "status")

  /**
   * Shared by color, endDate and path; a JSON null comes back as null and is stored rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  /**
   * javaObjectType requests java.lang.Boolean, the boxed type matching the nullable Boolean?
   * properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGateKeeper")

  private val nullableRewardDTOAdapter: JsonAdapter<RewardDTO?> =
      moshi.adapter(RewardDTO::class.java, emptySet(), "reward")

  private val nullableTaskDTOAdapter: JsonAdapter<TaskDTO?> =
      moshi.adapter(TaskDTO::class.java, emptySet(), "task")

  override fun fromJson(reader: JsonReader): TodoResponseDTO {
    // Each local starts as null, so after the loop a null required value means its key never
    // appeared.
    var contentReference: ContentReferenceDTO? = null
    var date: String? = null
    var description: String? = null
    var id: java.util.UUID? = null
    var name: String? = null
    var status: TodoStatusDTO? = null
    var color: String? = null
    var endDate: String? = null
    var isGateKeeper: Boolean? = null
    var isRecommended: Boolean? = null
    var path: String? = null
    var reward: RewardDTO? = null
    var task: TaskDTO? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the index of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        // A required key given as JSON null fails here with unexpectedNull, at the reader's
        // current path, instead of later as a missing property.
        0 -> contentReference = contentReferenceDTOAdapter.fromJson(reader)
            ?: throw unexpectedNull("contentReference", "contentReference", reader)
        1 -> date = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("date", "date", reader)

        2 -> description = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("description", "description", reader)

        3 -> id = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        4 -> name = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("name", "name", reader)

        5 -> status = todoStatusDTOAdapter.fromJson(reader) ?:
            throw unexpectedNull("status", "status", reader)

        // Optional keys clear their bit even when the value is null, so an explicit null is passed
        // on as given instead of taking the default; {"color": null} clears bit 6 and leaves color
        // null.
        6 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          isGateKeeper = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          isRecommended = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          reward = nullableRewardDTOAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          task = nullableTaskDTOAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue steps over the whole value, nested objects and arrays included, so
          // unrecognised keys do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8129 is -1 with bits 6 through 12 cleared (64+128+256+512+1024+2048+4096 = 8128), meaning
    // all seven optional keys were seen; with only color seen the mask is -65 and the else branch
    // runs.
    if (mask == -8129) {
      // All optional properties were present, so the primary constructor is called directly.
      return TodoResponseDTO(
          contentReference = contentReference ?: throw missingProperty("contentReference", "contentReference", reader),
          date = date ?: throw missingProperty("date", "date", reader),
          description = description ?: throw missingProperty("description", "description", reader),
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          status = status ?: throw missingProperty("status", "status", reader),
          color = color,
          endDate = endDate,
          isGateKeeper = isGateKeeper,
          isRecommended = isRecommended,
          path = path,
          reward = reward,
          task = task
      )
    } else {
      // Some optional properties were absent: the synthetic constructor fills in their defaults.
      val localConstructor: Constructor<TodoResponseDTO> = this.constructorRef
          ?: TodoResponseDTO::class.java.getDeclaredConstructor(
              ContentReferenceDTO::class.java,
              String::class.java,
              String::class.java,
              UUID::class.java,
              String::class.java,
              TodoStatusDTO::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              String::class.java,
              RewardDTO::class.java,
              TaskDTO::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Each bit 7–12 still set in mask tells the constructor to use that parameter's default;
      // bits 0–5 stay set as well, but those parameters have no defaults. The trailing null fills
      // the DefaultConstructorMarker slot, and required values are checked just as in the direct
      // call.
      return localConstructor.newInstance(
          contentReference ?: throw missingProperty("contentReference", "contentReference", reader),
          date ?: throw missingProperty("date", "date", reader),
          description ?: throw missingProperty("description", "description", reader),
          id ?: throw missingProperty("id", "id", reader),
          name ?: throw missingProperty("name", "name", reader),
          status ?: throw missingProperty("status", "status", reader),
          color,
          endDate,
          isGateKeeper,
          isRecommended,
          path,
          reward,
          task,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws instead of writing null; a caller that needs JSON null for an absent DTO wraps this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TodoResponseDTO?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("contentReference")
    contentReferenceDTOAdapter.toJson(writer, value_.contentReference)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    todoStatusDTOAdapter.toJson(writer, value_.status)
    // Optional properties are written even when null; whether a null name–value pair actually
    // appears depends on the writer's serializeNulls setting.
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("isGateKeeper")
    nullableBooleanAdapter.toJson(writer, value_.isGateKeeper)
    writer.name("isRecommended")
    nullableBooleanAdapter.toJson(writer, value_.isRecommended)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("reward")
    nullableRewardDTOAdapter.toJson(writer, value_.reward)
    writer.name("task")
    nullableTaskDTOAdapter.toJson(writer, value_.task)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter").append('(').append("TodoResponseDTO").append(')') }
}
