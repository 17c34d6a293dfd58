// Part of the stand-in backend (see StubServer): company codes, the census check, the SSO callback and password
// recovery. What a real backend holds or mails sits in its state, where tests put and read it: the companies'
// codes (state.companyCodes, each with its hideGender flag), the census (state.census, one record a person, with
// the fields of CensusDataDTO), the SSO codes an identity provider hands out (state.ssoCodes: a code to a username,
// or to a census record for a new user) and the password recovery tokens mailed to users (state.recoveryTokens).
// The company's identity provider is a plain stand-in: a sign-in page of this server (see [signIn]) where a person of
// the company's census signs in with their work e-mail and is sent on to the app's callback link with a new SSO code.
// A census check that finds its person gives a census token; registration under that token takes the person's
// names from the census, since the registration request carries none.
package com.hc360.stubserver

import com.hc360.stubserver.Samples.create
import com.hc360.stubserver.StubServer.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

val BackendState.companyCodes get() = singles.getOrPut("companyCodes") { mutableMapOf() }
val BackendState.census get() = list("census")
val BackendState.ssoCodes get() = singles.getOrPut("ssoCodes") { mutableMapOf() }
val BackendState.recoveryTokens get() = singles.getOrPut("recoveryTokens") { mutableMapOf() }
/** Census tokens given out, to the census record each stands for. */
val BackendState.censusTokens get() = singles.getOrPut("censusTokens") { mutableMapOf() }

object AuthHandlers {
    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "POST auth/check-company-code-new" to { s, c -> company(s, c, c.bodyMap()["companyCode"]) },
        // SSO users give their company code or their work e-mail, which the census knows.
        "POST auth/check-company-sso" to { s, c ->
            val email = c.bodyMap()["email"]?.toString()
            company(s, c, c.bodyMap()["companyCode"] ?: s.state.census.firstOrNull { email != null && it["email"] == email }?.get("companyCode"))
        },
        "POST auth/check-census" to { s, c ->
            val body = c.bodyMap()
            val person = s.state.census.firstOrNull { r ->
                listOf("companyCode", "uniqueId", "firstName", "lastName").all { r[it].toString().equals(body[it].toString(), true) } &&
                    r["dateOfBirth"].toString().take(10) == body["dateOfBirth"].toString().take(10)
            }
            when {
                person == null -> s.error(401, "No one in the census matches these details")
                registered(s, person) -> s.error(409, "This person already has an account")
                else -> s.json(mapOf("censusToken" to censusToken(s, person)))
            }
        },
        // The provider's sign-in page for the company's code, with a state that comes back on the callback link.
        "GET auth/redirect" to { s, c ->
            val provider = c.query("provider")
            if (provider !in s.state.companyCodes) s.error(404, "No identity provider for $provider") else {
                s.json(mapOf("authUrl" to "${c.base}$SIGN_IN".toHttpUrl().newBuilder().addQueryParameter("provider", provider)
                    .addQueryParameter("state", UUID.randomUUID().toString()).build().toString()))
            }
        },
        // A code of a known user logs in; a code of a census record leads to the SSO registration with its data.
        "POST auth/callback" to { s, c ->
            when (val who = s.state.ssoCodes.remove(c.bodyMap()["code"]?.toString())) {
                is String -> s.json(create(c.route.returnType, s.state.login(who)))
                is Map<*, *> -> s.json(create(c.route.returnType, emptyMap(), "censusToken" to censusToken(s, who),
                    "censusData" to create(Samples.fieldType(c.route.returnType, "censusData"), who.entries.associate { it.key.toString() to it.value })))
                else -> s.error(401, "Invalid code")
            }
        },
        // The screen asks for the account's e-mail and sends it as the username: either finds the user.
        "POST auth/password-recovery/request-email" to { s, c ->
            val given = c.bodyMap()["username"]
            val username = s.state.users.entries.firstOrNull { (name, u) -> name == given || u.profile["email"] == given }?.key
            if (username == null) s.error(404, "No user $given") else {
                s.state.recoveryTokens[UUID.randomUUID().toString()] = username
                s.empty()
            }
        },
        "POST auth/password-recovery/check-token" to { s, c ->
            if (c.bodyMap()["token"] in s.state.recoveryTokens) s.empty() else s.error(400, "Invalid token")
        },
        "POST auth/password-recovery/change-password" to { s, c ->
            val body = c.bodyMap()
            val username = s.state.recoveryTokens[body["token"]]?.toString()
            val user = s.state.users[username]
            when {
                user == null -> s.error(400, "Invalid token")
                body["new"] != body["newConfirmation"] || body["new"].toString().isEmpty() -> s.error(400, "The passwords differ")
                else -> {
                    s.state.users[username!!] = BackendState.User(body["new"].toString(), user.profile)
                    s.state.recoveryTokens.remove(body["token"])
                    s.empty()
                }
            }
        },
        "POST auth/username-recovery/email" to { s, c ->
            val given = c.bodyMap()["username-email"]
            if (s.state.users.any { (name, u) -> name == given || u.profile["email"] == given }) s.empty() else s.error(404, "No user $given")
        },
    )

    const val SIGN_IN = "sso-sign-in"
    /** Where the provider sends the browser back: the app's link (the scheme its manifest claims). */
    private const val APP_LINK = "com.hc360.myhealthcheck360://sso"

    /**
     * The identity provider's sign-in page: GET shows its form, POST signs in. A work e-mail of the company's census
     * gets a new code in state.ssoCodes (to the user who has that e-mail or census record, else to the census record)
     * and a redirect to the app's link with the code and the state; any other e-mail gets the form again with a message.
     */
    fun signIn(s: StubServer, request: RecordedRequest): MockResponse {
        val form = if (request.method == "POST") "http://form/?${request.body.readUtf8()}".toHttpUrl() else request.requestUrl!!
        val provider = form.queryParameter("provider").orEmpty()
        val state = form.queryParameter("state").orEmpty()
        val email = form.queryParameter("email")
        val person = s.state.census.firstOrNull { it["companyCode"] == provider && email != null && it["email"].toString().equals(email, true) }
        if (person != null) {
            val user = s.state.users.entries.firstOrNull { (_, u) -> u.profile["email"] == person["email"] ||
                (u.profile["companyCode"] == person["companyCode"] && u.profile["uniqueId"] == person["uniqueId"]) }
            val code = UUID.randomUUID().toString()
            s.state.ssoCodes[code] = user?.key ?: person
            return MockResponse().setResponseCode(302).setHeader("Location", "$APP_LINK?code=$code&state=$state")
        }
        val message = if (email == null) "" else "<p>No account of $provider has this e-mail.</p>"
        return MockResponse().setResponseCode(if (email == null) 200 else 401).setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h1>Sign in to $provider</h1>$message<form method=\"post\" action=\"/$SIGN_IN\">" +
                "<input type=\"hidden\" name=\"provider\" value=\"$provider\"><input type=\"hidden\" name=\"state\" value=\"$state\">" +
                "<label>Work e-mail <input type=\"email\" name=\"email\"></label><button type=\"submit\">Sign in</button></form></body></html>")
    }

    private fun company(s: StubServer, c: Call, code: Any?): MockResponse {
        val hideGender = s.state.companyCodes[code?.toString()] ?: return s.error(400, "Company code $code not found")
        return s.json(mapOf("companyCode" to code, "hideGender" to hideGender))
    }

    private fun registered(s: StubServer, person: Map<*, *>) = s.state.users.values.any {
        it.profile["companyCode"] == person["companyCode"] && it.profile["uniqueId"] == person["uniqueId"]
    }

    private fun censusToken(s: StubServer, person: Map<*, *>): String =
        UUID.randomUUID().toString().also { s.state.censusTokens[it] = person }

    /** The census record the call's bearer token was given for, if any. */
    fun censusOf(s: StubServer, c: Call): Map<*, *>? = s.state.censusTokens[c.bearer] as? Map<*, *>
}
