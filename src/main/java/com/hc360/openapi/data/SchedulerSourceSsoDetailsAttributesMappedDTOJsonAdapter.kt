/*
 * Converts between JSON objects and SchedulerSourceSsoDetailsAttributesMappedDTO instances through
 * Moshi, with all seventeen properties required and non-null. fromJson reads keys in any order
 * into local nullable variables, matches each name by index against a fixed option table, and
 * builds the DTO only after the object is closed. toJson writes the same seventeen keys back in
 * table order. One String adapter, taken from the Moshi instance at construction, reads and writes
 * every value.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SchedulerSourceSsoDetailsAttributesMappedDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SchedulerSourceSsoDetailsAttributesMappedDTO>() {
  /**
   * Index order here fixes the branch numbers in fromJson, with position 0 for CompanyID and 16
   * for subClient, so adding or reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CompanyID", "CustomerID",
      "UniqueClientID", "bpassmain", "corporateid", "dob", "email", "employeeid", "fname", "gender",
      "lname", "logouturl", "phone", "recordid", "skey", "ssn", "subClient")

  /**
   * All seventeen fields are non-null Strings, so this single adapter handles every value in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyID")

  /**
   * Keys may arrive in any order because each is matched by name rather than position, and a key
   * that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SchedulerSourceSsoDetailsAttributesMappedDTO {
    // Locals start as null so that after the loop a null means the key never appeared, which is
    // then reported as a missing property.
    var companyID: String? = null
    var customerID: String? = null
    var uniqueClientID: String? = null
    var bpassmain: String? = null
    var corporateid: String? = null
    var dob: String? = null
    var email: String? = null
    var employeeid: String? = null
    var fname: String? = null
    var gender: String? = null
    var lname: String? = null
    var logouturl: String? = null
    var phone: String? = null
    var recordid: String? = null
    var skey: String? = null
    var ssn: String? = null
    var subClient: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once with an unexpected-null error naming both the
        // Kotlin property and the JSON key, instead of falling through to the missing-property
        // check.
        0 -> companyID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyID",
            "CompanyID", reader)

        1 -> customerID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerID",
            "CustomerID", reader)

        2 -> uniqueClientID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uniqueClientID", "UniqueClientID", reader)

        3 -> bpassmain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bpassmain",
            "bpassmain", reader)

        4 -> corporateid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("corporateid", "corporateid", reader)

        5 -> dob = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dob", "dob",
            reader)

        6 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        7 -> employeeid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("employeeid", "employeeid", reader)

        8 -> fname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fname", "fname",
            reader)

        9 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)

        10 -> lname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lname",
            "lname", reader)

        11 -> logouturl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logouturl", "logouturl", reader)

        12 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "phone", reader)

        13 -> recordid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordid", "recordid", reader)

        14 -> skey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skey", "skey",
            reader)

        15 -> ssn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssn", "ssn",
            reader)

        16 -> subClient = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subClient", "subClient", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next hasNext and selectName calls would land
          // on it instead of on the following key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing key is only reported once the whole
    // object has been read.
    reader.endObject()
    // Absent keys throw in argument order, so when several are missing only the first is reported,
    // CompanyID ahead of CustomerID and so on.
    return SchedulerSourceSsoDetailsAttributesMappedDTO(
        companyID = companyID ?: throw Util.missingProperty("companyID", "CompanyID", reader),
        customerID = customerID ?: throw Util.missingProperty("customerID", "CustomerID",
            reader),
        uniqueClientID = uniqueClientID ?:
            throw Util.missingProperty("uniqueClientID", "UniqueClientID", reader),
        bpassmain = bpassmain ?: throw Util.missingProperty("bpassmain", "bpassmain", reader),
        corporateid = corporateid ?: throw Util.missingProperty("corporateid", "corporateid",
            reader),
        dob = dob ?: throw Util.missingProperty("dob", "dob", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        employeeid = employeeid ?: throw Util.missingProperty("employeeid", "employeeid",
            reader),
        fname = fname ?: throw Util.missingProperty("fname", "fname", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        lname = lname ?: throw Util.missingProperty("lname", "lname", reader),
        logouturl = logouturl ?: throw Util.missingProperty("logouturl", "logouturl", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        recordid = recordid ?: throw Util.missingProperty("recordid", "recordid", reader),
        skey = skey ?: throw Util.missingProperty("skey", "skey", reader),
        ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader),
        subClient = subClient ?: throw Util.missingProperty("subClient", "subClient", reader)
    )
  }

  /**
   * Writes every key in the options order with no conditions, so the output contains all seventeen
   * names.
   */
  override fun toJson(writer: JsonWriter, value: SchedulerSourceSsoDetailsAttributesMappedDTO?) {
    // A null DTO is refused rather than written as JSON null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("CompanyID")
    stringAdapter.toJson(writer, value.companyID)
    writer.name("CustomerID")
    stringAdapter.toJson(writer, value.customerID)
    writer.name("UniqueClientID")
    stringAdapter.toJson(writer, value.uniqueClientID)
    writer.name("bpassmain")
    stringAdapter.toJson(writer, value.bpassmain)
    writer.name("corporateid")
    stringAdapter.toJson(writer, value.corporateid)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("employeeid")
    stringAdapter.toJson(writer, value.employeeid)
    writer.name("fname")
    stringAdapter.toJson(writer, value.fname)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("lname")
    stringAdapter.toJson(writer, value.lname)
    writer.name("logouturl")
    stringAdapter.toJson(writer, value.logouturl)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("recordid")
    stringAdapter.toJson(writer, value.recordid)
    writer.name("skey")
    stringAdapter.toJson(writer, value.skey)
    writer.name("ssn")
    stringAdapter.toJson(writer, value.ssn)
    writer.name("subClient")
    stringAdapter.toJson(writer, value.subClient)
    writer.endObject()
  }

  /**
   * Capacity 66 is the exact length of the result: 21 characters for the prefix, 44 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SchedulerSourceSsoDetailsAttributesMappedDTO")
      append(')')
    }
}
