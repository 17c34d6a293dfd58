// Part of the stand-in backend (see StubServer): the user's tracker services (the Belnovel profile).
// Each user starts with a fixed set of services, the first one linked; disconnecting one marks it
// unlinked, and the device list and the full profile's sources show that from then on.
package com.hc360.stubserver

import com.hc360.stubserver.Handlers.list
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse

object TrackerHandlers {
    private val SERVICES = listOf("fitbit" to "Fitbit", "garmin" to "Garmin", "oura" to "Oura")

    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "GET me/belnovel-profile" to { s, c -> s.json(devices(s, c)) },
        "DELETE me/belnovel-profile/{type}" to { s, c ->
            val device = devices(s, c).firstOrNull { it["type"] == c.params["type"] }
            when {
                device == null -> s.error(404, "No tracker service ${c.params["type"]}")
                device["connected"] != true -> s.error(400, "Tracker service not connected")
                else -> {
                    device["connected"] = false
                    s.empty()
                }
            }
        },
        "GET me/belnovel-profile-full" to { s, c ->
            @Suppress("UNCHECKED_CAST")
            val profile = (s.sample(c) as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
            profile["sources"] = devices(s, c).filter { it["connected"] == true }.map { device ->
                mapOf("type" to device["type"], "connected_at" to Samples.now(), "last_processed_at" to Samples.now())
            }
            s.json(profile)
        },
    )

    /** The user's services, made on first use. */
    private fun devices(s: StubServer, c: Call): MutableList<MutableMap<String, Any?>> {
        val devices = list(s, c, "belnovel-devices")
        if (devices.isEmpty()) {
            val base = c.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
            SERVICES.forEachIndexed { i, (type, name) ->
                devices.add(mutableMapOf(
                    "type" to type, "connected" to (i == 0), "display_name" to name, "tagline" to "Sync your $name data",
                    "logo_url" to "${base}logos/$type.png", "connect_url" to "${base}connect/$type",
                    "disconnect_url" to "${base}disconnect/$type",
                ))
            }
        }
        return devices
    }
}
