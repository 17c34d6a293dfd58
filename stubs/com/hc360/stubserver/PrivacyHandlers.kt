// Part of the stand-in backend (see StubServer): the profile's visibility to other users, PUBLIC (the
// start) or PRIVATE, kept per user.
package com.hc360.stubserver

import com.hc360.stubserver.Handlers.key
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse

object PrivacyHandlers {
    private val VALUES = setOf("PUBLIC", "PRIVATE")

    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "GET me/profile/visibility" to { s, c -> s.json(visibility(s, c)) },
        "PUT me/profile/visibility" to { s, c ->
            val value = c.bodyMap()["visibility"]?.toString()
            if (value !in VALUES) s.error(400, "Visibility must be PUBLIC or PRIVATE") else {
                visibility(s, c)["visibility"] = value
                s.json(visibility(s, c))
            }
        },
    )

    private fun visibility(s: StubServer, c: Call): MutableMap<String, Any?> =
        s.state.singles.getOrPut(key(s, c, "profile-visibility")) { mutableMapOf("visibility" to "PUBLIC") }
}
