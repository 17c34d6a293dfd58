/*
 * Converts MyBenefitDTO to and from a JSON object with nine keys using Moshi. Reading collects
 * each key into a local, throws if a required key is missing or null, and then builds the object.
 * That build goes through one of two constructors. If deletedAt appeared in the JSON, the primary
 * constructor is called. If not, a reflective defaults constructor is called, so the class's own
 * default for deletedAt applies. Writing emits all nine keys in a fixed order.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class MyBenefitDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MyBenefitDTO>() {
   @Volatile
   private var constructorRef: Constructor<MyBenefitDTO>? = null
   /**
    * selectName returns the position of a key in this list, and the when cases 0 to 8 depend on
    * that order. Reordering the names means moving the case bodies to match.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "description", "id", "imagePath", "name", "provider", "updatedAt", "websiteUrl", "deletedAt")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "createdAt")
   private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet<Annotation>(), "id")
   /**
    * Used only for deletedAt, the one field whose JSON value may be null.
    */
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "deletedAt")

   override fun fromJson(reader: JsonReader): MyBenefitDTO {
      reader.beginObject()
      var createdAt: String? = null
      // All bits set (-1) marks every defaultable parameter as wanting its default. Bit 0x100
      // belongs to the ninth parameter, deletedAt.
      var mask0 = -1
      var description: String? = null
      var id: UUID? = null
      var imagePath: String? = null
      var name: String? = null
      var provider: String? = null
      var updatedAt: String? = null
      var websiteUrl: String? = null
      var deletedAt: String? = null
      val result: MyBenefitDTO
      // If a key repeats, the later value overwrites the earlier one.
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Keys outside the options list are discarded, name and value together.
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               createdAt = stringAdapter.fromJson(reader)
               if (createdAt == null) {
                  // An explicit JSON null fails here with unexpectedNull. An absent key instead
                  // fails later with missingProperty.
                  throw Util.unexpectedNull("createdAt", "createdAt", reader)
               }
            }

            1 -> {
               description = stringAdapter.fromJson(reader)
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader)
               }
            }

            2 -> {
               id = uUIDAdapter.fromJson(reader)
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
               }
            }

            3 -> {
               imagePath = stringAdapter.fromJson(reader)
               if (imagePath == null) {
                  throw Util.unexpectedNull("imagePath", "imagePath", reader)
               }
            }

            4 -> {
               name = stringAdapter.fromJson(reader)
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader)
               }
            }

            5 -> {
               provider = stringAdapter.fromJson(reader)
               if (provider == null) {
                  throw Util.unexpectedNull("provider", "provider", reader)
               }
            }

            6 -> {
               updatedAt = stringAdapter.fromJson(reader)
               if (updatedAt == null) {
                  throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
               }
            }

            7 -> {
               websiteUrl = stringAdapter.fromJson(reader)
               if (websiteUrl == null) {
                  throw Util.unexpectedNull("websiteUrl", "websiteUrl", reader)
               }
            }

            8 -> {
               // An explicit null still counts as present, so the object gets null rather than the
               // class default.
               deletedAt = nullableStringAdapter.fromJson(reader)
               // deletedAt was present: clear its "use default" bit
               mask0 = -0x101
            }
         }
      }
      reader.endObject()
      // -1 with bit 0x100 cleared is -0x101 (0xFFFFFEFF). In that case every constructor argument
      // came from the JSON, so no defaults are needed.
      if (mask0 == -0x101) {
         if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
         }
         if (description == null) {
            throw Util.missingProperty("description", "description", reader)
         }
         if (id == null) {
            throw Util.missingProperty("id", "id", reader)
         }
         if (imagePath == null) {
            throw Util.missingProperty("imagePath", "imagePath", reader)
         }
         if (name == null) {
            throw Util.missingProperty("name", "name", reader)
         }
         if (provider == null) {
            throw Util.missingProperty("provider", "provider", reader)
         }
         if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
         }
         if (websiteUrl == null) {
            throw Util.missingProperty("websiteUrl", "websiteUrl", reader)
         }
         result = MyBenefitDTO(createdAt, description, id, imagePath, name, provider, updatedAt, websiteUrl, deletedAt)
      } else {
         // Use the synthetic defaults constructor so missing optional fields get their default values
         var constructorRef = this.constructorRef
         if (constructorRef == null) {
            // The signature is the nine field types, then an Int bit mask, then the marker type
            // Kotlin adds to constructors that fill in default arguments.
            constructorRef = MyBenefitDTO::class.java.getDeclaredConstructor(
               String::class.java, String::class.java, UUID::class.java, String::class.java, String::class.java,
               String::class.java, String::class.java, String::class.java, String::class.java,
               Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
         }
         // These checks repeat the ones in the other branch. The constructor lookup above runs
         // before them, so it can be cached even when a later check throws.
         if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
         }
         if (description == null) {
            throw Util.missingProperty("description", "description", reader)
         }
         if (id == null) {
            throw Util.missingProperty("id", "id", reader)
         }
         if (imagePath == null) {
            throw Util.missingProperty("imagePath", "imagePath", reader)
         }
         if (name == null) {
            throw Util.missingProperty("name", "name", reader)
         }
         if (provider == null) {
            throw Util.missingProperty("provider", "provider", reader)
         }
         if (updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updatedAt", reader)
         }
         if (websiteUrl == null) {
            throw Util.missingProperty("websiteUrl", "websiteUrl", reader)
         }
         // mask0 is still -1 here, which tells the constructor to use deletedAt's default. The
         // trailing null fills the marker slot.
         val instance = constructorRef.newInstance(createdAt, description, id, imagePath, name, provider, updatedAt, websiteUrl, deletedAt, mask0, null)
         result = instance
      }
      return result
   }

   /**
    * A null value is rejected rather than written as JSON null. Callers that need null support
    * wrap the adapter with nullSafe(). Fields are written in the same order as the options list.
    */
   override fun toJson(writer: JsonWriter, value: MyBenefitDTO?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("createdAt")
         stringAdapter.toJson(writer, value.createdAt)
         writer.name("description")
         stringAdapter.toJson(writer, value.description)
         writer.name("id")
         uUIDAdapter.toJson(writer, value.id)
         writer.name("imagePath")
         stringAdapter.toJson(writer, value.imagePath)
         writer.name("name")
         stringAdapter.toJson(writer, value.name)
         writer.name("provider")
         stringAdapter.toJson(writer, value.provider)
         writer.name("updatedAt")
         stringAdapter.toJson(writer, value.updatedAt)
         writer.name("websiteUrl")
         stringAdapter.toJson(writer, value.websiteUrl)
         writer.name("deletedAt")
         // Moshi drops a null value together with its name unless the writer's serializeNulls is
         // enabled.
         nullableStringAdapter.toJson(writer, value.deletedAt)
         writer.endObject()
      }
   }

   override fun toString(): String {
      // 34 is the exact length of the appended text: 20 characters for GeneratedJsonAdapter, 12
      // for MyBenefitDTO, and 2 for the parentheses.
      return buildString(34) {
         append("GeneratedJsonAdapter(MyBenefitDTO)")
      }
   }
}
