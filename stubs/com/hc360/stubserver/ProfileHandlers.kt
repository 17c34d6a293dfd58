// Part of the stand-in backend (see StubServer): the profile's phone verification and the account
// deletion. A verification code goes out per user once asked for (tests read it from
// state.mfaCodes under "phone/<username>", as from an inbox); confirming it puts the number on the
// profile. An uploaded avatar is kept in a file of this machine whose URL the profile's avatarPath gives.
// The company's departments are a fixed list. Deleting the account asks for the user's date of birth: on a match the profile is
// anonymised and the session ends.
package com.hc360.stubserver

import com.hc360.stubserver.Handlers.user
import com.hc360.stubserver.StubServer.Call
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import java.io.File
import java.nio.file.Files
import java.util.UUID

object ProfileHandlers {
    private val pendingPhones = mutableMapOf<String, String>()
    private val avatars by lazy { Files.createTempDirectory("stub-avatars").toFile() }

    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "POST me/phone/verification" to { s, c ->
            val phone = c.bodyMap()["phoneNumber"]?.toString().orEmpty()
            if (phone.isBlank()) s.error(400, "Phone number is required") else {
                val key = phoneKey(s, c)
                pendingPhones[key] = phone
                s.state.mfaCodes[key] = (100000..999999).random().toString()
                s.empty()
            }
        },
        "POST me/phone/verification/confirm" to { s, c ->
            val key = phoneKey(s, c)
            val code = s.state.mfaCodes[key]
            if (code == null || code != c.bodyMap()["code"]?.toString()) s.error(400, "Wrong code") else {
                s.state.mfaCodes.remove(key)
                user(s, c).profile["phoneNumber"] = pendingPhones.remove(key)
                s.empty()
            }
        },
        // The company's departments: a fixed set, made once; the user's own department (the
        // profile's, set by PUT me/profile) is one of them once chosen.
        "GET me/company/departments" to { s, _ ->
            val departments = s.state.list("company/departments")
            if (departments.isEmpty()) {
                for (name in listOf("Operations", "Finance", "Human Resources")) {
                    val id = java.util.UUID.randomUUID().toString()
                    departments.add(mutableMapOf("code" to name.take(3).uppercase(), "healthcheckId" to id, "id" to id, "name" to name))
                }
            }
            s.json(departments)
        },
        "POST me/profile/image" to { s, c ->
            val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
            val image = MultipartReader(c.request.body, boundary).use { it.nextPart()?.body?.readByteArray() }
            if (image == null || image.isEmpty()) s.error(400, "An image is required") else {
                val file = File(avatars, "${UUID.randomUUID()}.img").apply { writeBytes(image) }
                user(s, c).profile["avatarPath"] = file.toURI().toString()
                s.json(mapOf("path" to file.toURI().toString()))
            }
        },
        "POST me/anonymize" to { s, c ->
            val profile = user(s, c).profile
            if (day(c.bodyMap()["dob"]) == null || day(c.bodyMap()["dob"]) != day(profile["dateOfBirth"])) {
                s.error(400, "Date of birth does not match")
            } else {
                for (field in listOf("firstName", "lastName", "email", "phoneNumber", "address1", "address2", "city", "postcode")) {
                    if (profile[field] != null) profile[field] = if (field == "email") "deleted@anonymized.invalid" else "Deleted"
                }
                profile["isEnabled"] = false
                s.state.logout(c.bearer)
                s.empty()
            }
        },
    )

    private fun phoneKey(s: StubServer, c: Call) = "phone/${user(s, c).profile["username"]}"

    /** The calendar day (yyyy-MM-dd) a date text starts with. */
    private fun day(value: Any?): String? = value?.toString()?.takeIf { it.length >= 10 }?.substring(0, 10)
}
