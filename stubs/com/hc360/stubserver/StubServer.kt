// Stands in for the app's backend, which cannot be had here: an okhttp MockWebServer (4.12.0) on a free
// port of this machine with a Dispatcher of ours. It answers the endpoints that the app.api Retrofit
// interfaces declare (read from their annotations) from in-memory state: register then log in with the
// same password gives the tokens the next calls need, a wrong password gets 401, a refresh token renews,
// and a goal, post, comment, friend request, appointment or tracking entry that the app sends is there
// when the app reads its list again; a password change needs the current password, and an e-mail
// verification request marks the profile's address pending. Activities, pathways (with quizzes), challenges and groups start
// with a few generated items and keep what the app does to them (to-do, shown in the to-do list, completion, proof, quiz
// answers, join, quit, a new leaderboard, joining a group), and a result faxed to a physician shows
// in its fax details (see ContentHandlers). The health program offers screening sites, days and
// slots, and keeps a booking, a visited test kit, a physician form, survey answers and an
// attestation (see HealthHandlers), tracker services the user can disconnect and the health-data SDK's calls (see TrackerHandlers) and the profile visibility (see PrivacyHandlers). It also answers the review environment listing
// (remote.EnvironmentApi) with itself as the one environment, and serves the reward mall page that it links to and the images
// it holds (uploads, or what a test puts in [BackendState.images]) at the app's resized image URLs.
// What comes to a real backend from outside the app (the program, notifications, feed items, reward points) is
// state that a test or run puts there (see BackendState). Every other endpoint answers an object of the type it
// declares, with each field the app's DTO requires. The app reaches it through the API
// URL override that ApiEndpoint reads: LocalCache.setApiUrl(server.start()).
package com.hc360.stubserver

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

class StubServer : Dispatcher() {
    private val server = MockWebServer()
    private val routes = Routes.fromApis()
    val state = BackendState()

    /** Starts on a free port and returns the base URL to store as the API URL override. */
    fun start(): String {
        server.dispatcher = this
        server.start()
        return server.url("/").toString()
    }

    fun close() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val method = request.method ?: "GET"
        // BaseUrlInterceptor puts "v1/" after the base URL.
        val path = request.requestUrl!!.encodedPath.trimStart('/').removePrefix("v1/").trimEnd('/')
        if (path.startsWith(Handlers.MALL)) return synchronized(state) { Handlers.mall(this, path.removePrefix(Handlers.MALL)) }
        if (path == AuthHandlers.SIGN_IN) return synchronized(state) { AuthHandlers.signIn(this, request) }
        if (path.startsWith(TrackerHandlers.CONNECT)) return synchronized(state) { TrackerHandlers.connect(this, path.removePrefix(TrackerHandlers.CONNECT)) }
        // An image it holds, at "image/w:W/h:H/path/<its path>" (the app's resized image URL), whatever the size asked.
        if (Regex("image/w:[^/]*/h:[^/]*/path/.+").matches(path)) {
            val held = request.requestUrl!!.pathSegments.dropWhile { it != "path" }.drop(1).joinToString("/")
            val image = synchronized(state) { state.images[held] } ?: return error(404, "No image $held")
            return MockResponse().setHeader("Content-Type", java.net.URLConnection.guessContentTypeFromStream(image.inputStream()) ?: "image/*")
                .setBody(okio.Buffer().write(image))
        }
        val match = routes.match(method, path) ?: return error(404, "No endpoint $method $path")
        val text = request.body.clone().readUtf8()
        val call = Call(request, match.first, match.second, Json.read(text), text)
        if (match.first.needsSession && state.userOf(call.bearer) == null) {
            return error(401, "Session expired")
        }
        if (call.key in state.failing) return error(500, "Failing as the test asked")
        return synchronized(state) {
            runCatching { Handlers.handle(this, call) }.getOrElse { error(500, it.toString()) }
        }
    }

    internal fun json(value: Any?, code: Int = 200): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(Json.write(value))

    internal fun empty(code: Int = 200): MockResponse = MockResponse().setResponseCode(code)

    internal fun error(code: Int, message: String): MockResponse = json(mapOf("message" to message), code)

    /** The type that the endpoint "METHOD template" answers. */
    internal fun typeOf(key: String): java.lang.reflect.Type? = routes.type(key)

    /** The declared answer of the call's endpoint, every field filled. */
    internal fun sample(call: Call): Any? = call.route.returnType?.let { Samples.of(it) }

    /** One request, matched to its endpoint: path parameters, query, decoded JSON body and raw text. */
    class Call(val request: RecordedRequest, val route: Route, val params: Map<String, String>, val body: Any?, val text: String = "") {
        val key = "${route.method} ${route.template}"
        val bearer: String? = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        /** This server's own URL, for links it gives out. */
        val base: String get() = request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun bodyMap(): Map<String, Any?> = (body as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()
    }
}

/**
 * Users, sessions and the lists the app writes to. A user's lists are kept under "<username>/<name>" (see
 * Handlers.list); those the app only reads hold what reaches a real backend from outside the app, and a test or run
 * puts items there, e.g. list("ann/me/notification/history") for notifications, list("ann/feed") for feed items,
 * list("ann/me/reward/history-paginated") for points, list("ann/me/benefit") for benefits; [program] is the program.
 */
class BackendState {
    class User(val password: String, val profile: MutableMap<String, Any?>)

    val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val lists = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    val singles = mutableMapOf<String, MutableMap<String, Any?>>()
    /** The images it holds (uploaded ones, or what a test or run puts here), under the path each is known by. */
    val images = mutableMapOf<String, ByteArray>()
    /** Users whose login asks for a second factor; pending MFA tokens (to user) and the codes sent for them. */
    val mfaUsers = mutableSetOf<String>()
    val mfaTokens = mutableMapOf<String, String>()
    val mfaCodes = mutableMapOf<String, String>()
    /** The company's program that every user is in (GET me/program); a test may change it, or set null for none (404). */
    var program: MutableMap<String, Any?>? = program(java.time.Year.now().value)
    /** Where the program shows its point caps (GET me/user-point-caps): on the content pages, or on the rewards tab. */
    var pointCapPage = com.hc360.openapi.data.PointCapUISelectDTO.ContentPage
    /** Endpoints ("METHOD template") that answer 500 while a test keeps them here. */
    val failing: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    fun userOf(sessionToken: String?): User? = sessions[sessionToken]?.let(users::get)

    /** New session and refresh tokens for the user; the old refresh token stops working. */
    fun login(username: String): Map<String, Any?> {
        refreshTokens.values.removeAll { it == username }
        val session = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        sessions[session] = username
        refreshTokens[refresh] = username
        return mapOf("sessionToken" to session, "refreshToken" to refresh)
    }

    fun refresh(refreshToken: String?): Map<String, Any?>? = refreshTokens.remove(refreshToken)?.let(::login)

    fun logout(sessionToken: String?) {
        sessions.remove(sessionToken)
    }

    /** A list of the signed-in user (or of all, for lists that are not per user), newest first. */
    fun list(name: String): MutableList<MutableMap<String, Any?>> = lists.getOrPut(name) { mutableListOf() }

    /** A program of the whole [year] with three levels, the first from 0 points. */
    private fun program(year: Int): MutableMap<String, Any?> {
        val start = "$year-01-01T00:00:00.000Z"
        val levels = listOf("Bronze" to 0, "Silver" to 250, "Gold" to 500).map { (name, points) ->
            mutableMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "name" to name, "description" to "$name level",
                "levelInfo" to "From $points points", "rewardAmountThreshold" to points, "isCapped" to false,
                "createdAt" to start, "updatedAt" to start)
        }
        return mutableMapOf("id" to UUID.randomUUID().toString(), "name" to "Wellbeing $year",
            "description" to "Your company's wellbeing program for $year", "startDate" to start, "endDate" to "$year-12-31T23:59:59.000Z",
            "levels" to levels, "maxRewardAmount" to 1000, "maxRewardAmountCash" to 0,
            "includeBeldaZa" to true, "includeCoachingSessions" to true, "includeHra" to true)
    }
}
