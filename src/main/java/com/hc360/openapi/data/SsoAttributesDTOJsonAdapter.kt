/*
 * Converts between SsoAttributesDTO and a flat JSON object of seventeen string members, using
 * Moshi's streaming reader and writer. fromJson walks the keys once and matches each one against
 * the options table by index. It fills one nullable local per member and skips unknown keys. Only
 * after the object closes does it check the locals and call the constructor. toJson writes every
 * member back under the same JSON names, in the options order, through the one string adapter
 * taken from Moshi at construction.
 */
package com.hc360.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SsoAttributesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SsoAttributesDTO>() {
  /**
   * selectName reports a key as its position in this list, so branches 0 to 16 in fromJson must
   * follow this order exactly. Inserting or reordering a name without renumbering them would store
   * values into the wrong members. Matching is by exact name, so CompanyID and companyid are
   * different keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "CompanyID",
      "CustomerID",
      "UniqueClientID",
      "bpassmain",
      "corporateid",
      "dob",
      "email",
      "employeeid",
      "fname",
      "gender",
      "lname",
      "logouturl",
      "phone",
      "recordid",
      "skey",
      "ssn",
      "subClient"
  )

  /**
   * All seventeen members are Strings, so this single adapter serves every one of them in both
   * directions, despite carrying the companyID label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "companyID")

  /**
   * Each local starts as null, so null after the loop means the key never appeared. A JSON null is
   * rejected inside the loop instead, which keeps the two failures distinct.
   */
  override fun fromJson(reader: JsonReader): SsoAttributesDTO {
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
      // selectName consumes a matching key and returns its index. For any other key it returns -1
      // without consuming it, which is why the -1 branch must still skip the name.
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so CompanyID a followed by CompanyID b
        // leaves b.
        0 -> companyID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("companyID",
            "CompanyID", reader)
        1 -> customerID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerID",
            "CustomerID", reader)
        2 -> uniqueClientID = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uniqueClientID",
            "UniqueClientID", reader)
        3 -> bpassmain = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bpassmain",
            "bpassmain", reader)
        4 -> corporateid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("corporateid",
            "corporateid", reader)
        5 -> dob = stringAdapter.fromJson(reader) ?: throw unexpectedNull("dob", "dob", reader)
        6 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        7 -> employeeid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("employeeid",
            "employeeid", reader)
        8 -> fname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fname", "fname",
            reader)
        9 -> gender = stringAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender",
            reader)
        10 -> lname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lname", "lname",
            reader)
        11 -> logouturl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("logouturl",
            "logouturl", reader)
        12 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "phone",
            reader)
        13 -> recordid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recordid",
            "recordid", reader)
        14 -> skey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("skey", "skey", reader)
        15 -> ssn = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ssn", "ssn", reader)
        16 -> subClient = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subClient",
            "subClient", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, nested objects or arrays included, so
          // the next hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so an empty object fails on companyID first. Any one absent
    // key aborts the read with no partial result.
    return SsoAttributesDTO(
        companyID = companyID ?: throw missingProperty("companyID", "CompanyID", reader),
        customerID = customerID ?: throw missingProperty("customerID", "CustomerID", reader),
        uniqueClientID = uniqueClientID ?: throw missingProperty("uniqueClientID", "UniqueClientID", reader),
        bpassmain = bpassmain ?: throw missingProperty("bpassmain", "bpassmain", reader),
        corporateid = corporateid ?: throw missingProperty("corporateid", "corporateid", reader),
        dob = dob ?: throw missingProperty("dob", "dob", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        employeeid = employeeid ?: throw missingProperty("employeeid", "employeeid", reader),
        fname = fname ?: throw missingProperty("fname", "fname", reader),
        gender = gender ?: throw missingProperty("gender", "gender", reader),
        lname = lname ?: throw missingProperty("lname", "lname", reader),
        logouturl = logouturl ?: throw missingProperty("logouturl", "logouturl", reader),
        phone = phone ?: throw missingProperty("phone", "phone", reader),
        recordid = recordid ?: throw missingProperty("recordid", "recordid", reader),
        skey = skey ?: throw missingProperty("skey", "skey", reader),
        ssn = ssn ?: throw missingProperty("ssn", "ssn", reader),
        subClient = subClient ?: throw missingProperty("subClient", "subClient", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SsoAttributesDTO?) {
    // Callers holding a possibly null value must use this adapter through nullSafe(), which deals
    // with null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CompanyID")
    stringAdapter.toJson(writer, value_.companyID)
    writer.name("CustomerID")
    stringAdapter.toJson(writer, value_.customerID)
    writer.name("UniqueClientID")
    stringAdapter.toJson(writer, value_.uniqueClientID)
    writer.name("bpassmain")
    stringAdapter.toJson(writer, value_.bpassmain)
    writer.name("corporateid")
    stringAdapter.toJson(writer, value_.corporateid)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("employeeid")
    stringAdapter.toJson(writer, value_.employeeid)
    writer.name("fname")
    stringAdapter.toJson(writer, value_.fname)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("lname")
    stringAdapter.toJson(writer, value_.lname)
    writer.name("logouturl")
    stringAdapter.toJson(writer, value_.logouturl)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("recordid")
    stringAdapter.toJson(writer, value_.recordid)
    writer.name("skey")
    stringAdapter.toJson(writer, value_.skey)
    writer.name("ssn")
    stringAdapter.toJson(writer, value_.ssn)
    writer.name("subClient")
    stringAdapter.toJson(writer, value_.subClient)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact result length: 21 for GeneratedJsonAdapter(, 16 for SsoAttributesDTO
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SsoAttributesDTO").append(')')
  }
}
