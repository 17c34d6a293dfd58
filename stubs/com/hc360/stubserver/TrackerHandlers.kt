// Part of the stand-in backend (see StubServer): the user's tracker services (the Belnovel profile).
// Each user starts with a fixed set of services, none linked; a service's connect link (a page of this server standing
// in for the service's own sign-in, see [connect]) links it, disconnecting one marks it
// unlinked, and the device list and the full profile's sources show that from then on. The full profile gives the
// user's health-data SDK identity (id, uid and mobile token), made once; the SDK's own calls (com.belnovel.mobile's
// V1ApiService and InformMobileApi) are answered only for an identity and token given out so, else 401: credential
// validation, and records put by activity id (v1) or by type and log id (Inform), kept in the user's "belnovel-records".
package com.hc360.stubserver

import com.hc360.stubserver.Handlers.list
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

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
            val identity = sdkIdentity(s, c)
            profile.putAll(identity)
            profile["marketplace"] = mapOf("token" to (identity["mobile"] as Map<*, *>)["token"], "url" to "${c.base}connect")
            profile["location"] = mapOf("timezone" to java.util.TimeZone.getDefault().id, "country_code" to null)
            profile["sources"] = devices(s, c).filter { it["connected"] == true }.map { device ->
                mapOf("type" to device["type"], "connected_at" to Samples.now(), "last_processed_at" to Samples.now())
            }
            s.json(profile)
        },
    )

    /** The SDK's calls; each one gets the records of the user whose identity and token it carries. */
    private val sdkHandlers: Map<String, (StubServer, Call, MutableList<MutableMap<String, Any?>>) -> MockResponse> = mapOf(
        "POST validate" to { s, _, _ -> s.empty() },
        "PUT organizations/{org_id}/users/{user_id}/{record_type}/activity_id/{activity_id}.json" to { s, c, records ->
            val record = (c.bodyMap()["record"] as? Map<*, *>).orEmpty().mapKeys { it.key.toString() }.toMutableMap()
            record["activity_id"] = c.params["activity_id"]
            records.add(record)
            s.json(mapOf("record" to record))
        },
        "PUT records/{inform_record_type}/{log_id}" to { s, c, records ->
            val record = c.bodyMap().toMutableMap().apply { put("id", UUID.randomUUID().toString()); put("log_id", c.params["log_id"]) }
            records.add(record)
            s.json(record)
        },
    )

    /** An SDK call: the identity named by the path (v1) or the query (Inform) with the token given out for it. */
    val sdk: Map<String, (StubServer, Call) -> MockResponse> = sdkHandlers.mapValues { (_, handle) ->
        { s, c -> sdkOwner(s, c)?.let { handle(s, c, s.state.list("$it/belnovel-records")) } ?: s.error(401, "Invalid credentials") }
    }

    private fun sdkOwner(s: StubServer, c: Call): String? = s.state.singles.entries.firstOrNull { (key, identity) ->
        key.endsWith("/belnovel-sdk") && identity["id"] == (c.params["user_id"] ?: c.query("user_id")) &&
            identity["uid"] == (c.params["org_id"] ?: c.query("organization_id")) &&
            (identity["mobile"] as Map<*, *>)["token"] == c.request.getHeader("X-Belnovel-Mobile-Token")
    }?.key?.substringBefore('/')

    private fun sdkIdentity(s: StubServer, c: Call): Map<String, Any?> = s.state.singles.getOrPut(Handlers.key(s, c, "belnovel-sdk")) {
        mutableMapOf("id" to UUID.randomUUID().toString(), "uid" to UUID.randomUUID().toString(),
            "mobile" to mapOf("token" to UUID.randomUUID().toString()), "created_at" to Samples.now(), "updated_at" to Samples.now())
    }

    const val CONNECT = "connect/"

    /** The connect page of a service for a user ("<type>/<user id>"): visiting it links the service, as signing in there would. */
    fun connect(s: StubServer, path: String): MockResponse {
        val user = s.state.users.values.firstOrNull { it.profile["id"] == path.substringAfter('/') }
        val device = user?.let { s.state.list("${it.profile["username"]}/belnovel-devices") }?.firstOrNull { it["type"] == path.substringBefore('/') }
            ?: return s.error(404, "No tracker service $path")
        device["connected"] = true
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><h1>${device["display_name"]} connected</h1><p>You can go back to the app.</p></body></html>")
    }

    /** The user's services, made on first use. */
    private fun devices(s: StubServer, c: Call): MutableList<MutableMap<String, Any?>> {
        val devices = list(s, c, "belnovel-devices")
        if (devices.isEmpty()) {
            val base = c.base
            SERVICES.forEach { (type, name) ->
                devices.add(mutableMapOf(
                    "type" to type, "connected" to false, "display_name" to name, "tagline" to "Sync your $name data",
                    "logo_url" to "${base}logos/$type.png", "connect_url" to "${base}$CONNECT$type/${Handlers.user(s, c).profile["id"]}",
                    "disconnect_url" to "${base}disconnect/$type",
                ))
            }
        }
        return devices
    }
}
