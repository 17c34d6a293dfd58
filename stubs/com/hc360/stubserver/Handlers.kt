// Part of the stand-in backend (see StubServer): what each endpoint does with the in-memory state.
// Endpoints without a handler here (nor in ContentHandlers or HealthHandlers) answer their declared
// type (a page of the user's list for paginated answers).
package com.hc360.stubserver

import com.hc360.openapi.data.ContentStatusDTO
import com.hc360.openapi.data.EnumEmailConfirmationStatusDTO
import com.hc360.openapi.data.RoleDTO
import com.hc360.stubserver.Samples.create
import com.hc360.stubserver.Samples.enumValue
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse
import java.lang.reflect.Type
import java.util.UUID

object Handlers {
    private val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "POST auth/register" to ::register,
        "POST auth/register-sso" to ::register,
        "POST auth/login" to ::login,
        "POST auth/refresh-token" to ::refresh,
        // The code of a second factor goes out once asked for (tests read it from state.mfaCodes, as from an inbox).
        "POST auth/mfa-send" to { s, c ->
            val token = c.bodyMap()["mfaToken"]?.toString()
            if (token !in s.state.mfaTokens) s.error(401, "Invalid MFA token") else {
                s.state.mfaCodes[token!!] = (100000..999999).random().toString()
                s.json(true)
            }
        },
        "POST auth/mfa-verify" to { s, c ->
            val token = c.bodyMap()["mfaToken"]?.toString()
            if (token == null || s.state.mfaCodes[token] != c.bodyMap()["authCode"]) s.error(401, "Wrong code") else {
                s.state.mfaCodes.remove(token)
                s.json(create(c.route.returnType, s.state.login(s.state.mfaTokens.remove(token)!!)))
            }
        },
        "POST auth/logout" to { s, c -> s.state.logout(c.bearer); s.empty() },
        "GET auth/username-available" to { s, c -> available(s, c, c.query("username")?.let { it !in s.state.users } ?: false) },
        "GET auth/email-available" to { s, c ->
            available(s, c, s.state.users.values.none { it.profile["email"] == c.query("email") })
        },
        "GET me/profile" to { s, c -> s.json(user(s, c).profile) },
        "PUT me/profile" to { s, c ->
            val profile = user(s, c).profile
            profile.putAll(create(s.typeOf("GET me/profile"), c.bodyMap()).filterKeys { it in c.bodyMap() })
            // Interests come as ids and names: the profile keeps the full categories they name.
            (c.bodyMap()["interests"] as? List<*>)?.map { (it as? Map<*, *>)?.get("id") }?.let { ids -> profile["interests"] = categories(s).filter { it["id"] in ids } }
            s.json(profile)
        },
        "PUT me/password" to { s, c ->
            val u = user(s, c)
            val name = u.profile["username"] as String
            if (c.bodyMap()["current"] != u.password) s.error(400, "Wrong current password") else {
                s.state.users[name] = BackendState.User(c.bodyMap()["new"]?.toString() ?: u.password, u.profile)
                s.empty()
            }
        },
        // The address to verify is the one the profile holds now: its confirmation is pending.
        "POST auth/email-confirm/request-email" to { s, c ->
            val email = c.bodyMap()["email"]
            (s.state.userOf(c.bearer) ?: s.state.users.values.firstOrNull { it.profile["email"] == email })
                ?.takeIf { it.profile["email"] == email }
                ?.let { it.profile["emailConfirmationStatus"] = enumValue(EnumEmailConfirmationStatusDTO.EmailPending) }
            s.empty()
        },
        // The history is the user's list under its template; marking read flips isRead of the given ids.
        "PUT me/notification/mark-all-read" to { s, c ->
            val ids = (c.bodyMap()["notificationIds"] as? List<*>).orEmpty().map { it.toString() }
            list(s, c, "me/notification/history").filter { it["id"] in ids }.forEach { it["isRead"] = true }
            s.empty()
        },
        "GET me/notification/summary" to { s, c ->
            val history = list(s, c, "me/notification/history")
            s.json(mapOf("totalNotifications" to history.size, "unreadNotifications" to history.count { it["isRead"] != true }))
        },
        "GET me/program" to { s, c ->
            s.state.program?.let { s.json(create(c.route.returnType, it, "categories" to categories(s))) } ?: s.error(404, "No program")
        },
        // Points come from the user's reward history (its list under the history template): the program's earned,
        // available and redeemable points are their sum, and so are the current level's, up to the program's maximum.
        "GET me/reward/tracker" to { s, c ->
            val earned = earnedPoints(s, user(s, c))
            val max = (s.state.program?.get("maxRewardAmount") as? Number)?.toInt() ?: 0
            fun points(field: String) = create(Samples.fieldType(c.route.returnType, field), mapOf("earnedPoints" to earned,
                "availablePoints" to earned, "redeemablePoints" to earned, "maxPoints" to maxOf(earned, max), "isPointRewardsAvailable" to true))
            s.json(create(c.route.returnType, mapOf("currentProgramPointsInfo" to points("currentProgramPointsInfo"),
                "currentLevelPointsInfo" to points("currentLevelPointsInfo"))))
        },
        // The program's content categories: a fixed set, made once, the same for every list that names them.
        "GET content-category" to { s, _ -> s.json(categories(s)) },
        "GET me/content-category" to { s, _ -> s.json(categories(s)) },
        // A goal is finished once its progress reached 100 (per cent of its target) or its end day passed.
        "GET me/goals" to { s, c ->
            page(s, c, list(s, c, "goals").filter { goal ->
                val finished = goal["status"] == enumValue(ContentStatusDTO.ContentStatusCompleted) ||
                    TrackingDays.dayOf(goal["endDate"]?.toString())?.isBefore(java.time.LocalDate.now()) == true
                (c.query("onlyFinished") != "true" || finished) && (c.query("onlyActive") != "true" || !finished)
            })
        },
        "POST me/goals" to { s, c -> add(s, c, "goals", newGoal(c)) },
        "GET me/feed" to { s, c -> page(s, c, list(s, c, "feed")) },
        "PUT feed/{feedItemId}/like" to { s, c -> like(s, c, list(s, c, "feed"), c.params["feedItemId"]) },
        "GET me/group/{userGroupId}/post" to { s, c -> page(s, c, posts(s, c).map { byAuthors(s, it) }) },
        "POST me/group/{userGroupId}/post" to { s, c ->
            val post = create(c.route.returnType, c.bodyMap(), *stamp(), "comments" to emptyList<Any>())
            post["author"] = author(s, c, Samples.fieldType(c.route.returnType, "author"))
            add(s, c, "group/${c.params["userGroupId"]}/posts", post)
        },
        "GET me/group/{userGroupId}/post/{postId}" to { s, c ->
            posts(s, c).firstOrNull { it["id"] == c.params["postId"] }?.let { s.json(byAuthors(s, it)) } ?: s.error(404, "No post ${c.params["postId"]}")
        },
        "PUT me/group/{userGroupId}/post/{postId}/like" to { s, c -> like(s, c, posts(s, c), c.params["postId"]) },
        "DELETE me/group/{userGroupId}/post/{postId}" to { s, c -> posts(s, c).removeAll { it["id"] == c.params["postId"] }; s.empty() },
        "POST me/group/{userGroupId}/post/{postId}/comment" to { s, c ->
            val post = posts(s, c).firstOrNull { it["id"] == c.params["postId"] }
            if (post == null) s.error(404, "No post ${c.params["postId"]}") else {
                val type = Samples.elementType(Samples.fieldType(c.route.returnType, "comments"))
                val comment = create(type, c.bodyMap(), *stamp())
                comment["author"] = author(s, c, Samples.fieldType(type, "author"))
                post["comments"] = (post["comments"] as? List<*>).orEmpty() + comment
                s.json(post)
            }
        },
        "DELETE me/group/{userGroupId}/post/{postId}/comment/{commentId}" to { s, c ->
            posts(s, c).firstOrNull { it["id"] == c.params["postId"] }?.let { post ->
                post["comments"] = (post["comments"] as? List<*>).orEmpty().filter { (it as? Map<*, *>)?.get("id") != c.params["commentId"] }
            }
            s.empty()
        },
        "GET me/friend" to { s, c -> page(s, c, list(s, c, "friends").filter { named(it, c.query("query")) }) },
        "GET me/friend/requests-sent" to { s, c -> page(s, c, list(s, c, "requests-sent")) },
        "GET me/friend/requests-received" to { s, c -> page(s, c, list(s, c, "requests-received").filter { named(it, c.query("query")) }) },
        "GET me/eligible-friends" to { s, c ->
            val type = pageElement(c.route.returnType)
            val me = user(s, c).profile["id"]
            page(s, c, s.state.users.values.map { it.profile }.filter { it["id"] != me && named(it, c.query("query")) }
                .map { create(type, it, "userName" to it["username"]) }.toMutableList())
        },
        "POST me/friend/invite" to ::invite,
        // A friend entry carries the other person's user id (the app removes a friend by it); a request, its own id.
        "PUT me/friend/{requestId}/accept" to { s, c ->
            val request = take(list(s, c, "requests-received"), c.params["requestId"])
            if (request == null) s.error(404, "No request ${c.params["requestId"]}") else {
                val type = pageElement(s.typeOf("GET me/friend"))
                // The sender's sent request becomes a friend too: the one who accepted.
                val sender = request["userName"]?.toString()
                val me = user(s, c).profile
                list(s, c, "friends").add(0, create(type, request, "id" to s.state.users[sender]?.profile?.get("id")))
                take(s.state.list("$sender/requests-sent"), c.params["requestId"])
                s.state.list("$sender/friends").add(0, create(type, me, "userName" to me["username"]))
                s.json(create(c.route.returnType, request))
            }
        },
        // Reject, cancel and remove change both sides, as accept does.
        "PUT me/friend/{requestId}/reject" to { s, c ->
            take(list(s, c, "requests-received"), c.params["requestId"])?.let { take(s.state.list("${it["userName"]}/requests-sent"), it["id"]?.toString()) }
            s.empty()
        },
        "DELETE me/friend/{requestId}" to { s, c ->
            take(list(s, c, "friends"), c.params["requestId"])?.let { take(s.state.list("${it["userName"]}/friends"), user(s, c).profile["id"]?.toString()) }
            s.empty()
        },
        "DELETE me/friend/{requestId}/cancel-invite" to { s, c ->
            take(list(s, c, "requests-sent"), c.params["requestId"])?.let { take(s.state.list("${it["userName"]}/requests-received"), it["id"]?.toString()) }
            s.empty()
        },
        "POST me/coaching-schedule-appointment" to { s, c -> book(s, c, "coaching") },
        "GET me/coaching-schedule-appointment" to { s, c -> booked(s, c, "coaching") },
        "DELETE me/coaching-schedule-appointment" to { s, c -> s.state.singles.remove(key(s, c, "coaching")); s.empty() },
        "GET me/biometric-screening-schedule-appointment" to { s, c -> booked(s, c, "screening") },
        "DELETE me/biometric-screening-schedule-appointment" to { s, c -> s.state.singles.remove(key(s, c, "screening")); s.empty() },
        "POST me/tracking" to { s, c ->
            val type = Samples.elementType(s.typeOf("GET me/tracking"))
            (c.body as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { entry ->
                list(s, c, "tracking").add(0, create(type, entry.entries.associate { it.key.toString() to it.value }, "id" to UUID.randomUUID().toString()))
                advanceGoals(s, c, entry)
            }
            s.empty()
        },
        "GET me/tracking" to { s, c -> s.json(tracking(s, c)) },
        "GET me/paginated-tracking" to { s, c -> page(s, c, tracking(s, c)) },
        "GET me/tracking-metrics" to ::trackingMetrics,
        "GET environments" to { s, c -> s.json(listOf(environment(c))) },
        // The reward mall is a page of this server (see [mall]) for the signed-in user.
        "GET me/redeem-incentiveweb" to { s, c ->
            s.json(mapOf("url" to "${c.base}$MALL${user(s, c).profile["id"]}", "isHardCoded" to false))
        },
    )

    const val MALL = "reward-mall/"

    /** The reward mall's page for the user of that id: their points to redeem, as the reward tracker counts them. */
    fun mall(s: StubServer, userId: String): MockResponse {
        val u = s.state.users.values.firstOrNull { it.profile["id"] == userId } ?: return s.error(404, "No user $userId")
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><body><h1>Reward mall</h1><p>${u.profile["firstName"]}, you have ${earnedPoints(s, u)} points to redeem.</p></body></html>")
    }

    private fun earnedPoints(s: StubServer, u: BackendState.User) =
        s.state.list("${u.profile["username"]}/me/reward/history-paginated").sumOf { (it["amount"] as? Number)?.toInt() ?: 0 }

    /**
     * A tracked amount counts for the user's unfinished goals of its type whose time it falls in: the task's progress
     * is the amount tracked, the goal's progress its per cent of the target, and at 100 the goal is completed.
     */
    private fun advanceGoals(s: StubServer, c: Call, entry: Map<*, *>) {
        val day = entry["date"]?.toString()?.take(10) ?: return
        val amount = (entry["trackedAmount"] as? Number)?.toInt() ?: return
        val completed = enumValue(ContentStatusDTO.ContentStatusCompleted)
        list(s, c, "goals").filter { it["status"] != completed }.forEach { goal ->
            @Suppress("UNCHECKED_CAST")
            val task = (goal["task"] as? Map<String, Any?>)?.toMutableMap() ?: return@forEach
            if (task["type"] != entry["taskType"] || day < goal["createDate"].toString().take(10) || day > goal["endDate"].toString().take(10)) return@forEach
            val tracked = ((task["progress"] as? Number)?.toInt() ?: 0) + amount
            val target = (task["goal"] as? Number)?.toDouble()?.takeIf { it > 0 } ?: return@forEach
            task["progress"] = tracked
            goal["task"] = task
            goal["progress"] = minOf(100, (tracked * 100 / target).toInt())
            goal["updatedAt"] = Samples.now()
            if (goal["progress"] == 100) goal["status"] = completed
        }
    }

    fun handle(s: StubServer, c: Call): MockResponse =
        (handlers[c.key] ?: AuthHandlers.handlers[c.key] ?: ContentHandlers.handlers[c.key] ?: HealthHandlers.handlers[c.key] ?: ProfileHandlers.handlers[c.key] ?: TrackerHandlers.handlers[c.key] ?: TrackerHandlers.sdk[c.key] ?: PrivacyHandlers.handlers[c.key])?.invoke(s, c) ?: generic(s, c)

    private fun generic(s: StubServer, c: Call): MockResponse {
        val type = c.route.returnType ?: return s.empty()
        if (Samples.fieldType(type, "pagination") != null) return page(s, c, list(s, c, c.route.template))
        return s.json(s.sample(c))
    }

    /** The one review environment there is: this server, for every link. */
    private fun environment(c: Call): Map<String, Any?> {
        val base = c.base
        return create(Samples.elementType(c.route.returnType), emptyMap(), "name" to "stand-in",
            "links" to mapOf("adminUi" to base, "api" to base, "mailTrap" to base, "userUi" to base))
    }

    private fun register(s: StubServer, c: Call): MockResponse {
        val body = c.bodyMap()
        // Under a census token, the person's names, company and unique id come from the census (the request has none);
        // an SSO user, who has no username, is known by the census e-mail.
        val person = AuthHandlers.censusOf(s, c).orEmpty()
        val census = person.filterKeys { it in listOf("firstName", "lastName", "companyCode", "uniqueId") }
        val username = body["username"]?.toString().orEmpty().ifEmpty { person["email"]?.toString().orEmpty() }
        if (username.isEmpty() || username in s.state.users) return s.error(409, "Username $username is taken")
        // A new user has no preferred language yet (an empty one, which the profile shows as English).
        val profile = create(s.typeOf("GET me/profile"), body, "id" to UUID.randomUUID().toString(), "username" to username,
            "role" to enumValue(RoleDTO.User), "isEnabled" to true, *census.map { (k, v) -> k.toString() to v }.toTypedArray(),
            "language" to mapOf("id" to UUID.randomUUID().toString(), "aws_abbr" to "", "formal" to false, "name" to ""))
        // The interests are stored as the full categories of the ids picked, as "PUT me/interests" stores them.
        (body["interests"] as? List<*>)?.map { (it as? Map<*, *>)?.get("id") }?.let { ids -> profile["interests"] = categories(s).filter { it["id"] in ids } }
        s.state.users[username] = BackendState.User(body["password"]?.toString().orEmpty(), profile)
        return if (c.route.returnType == null) s.empty() else s.json(create(c.route.returnType, s.state.login(username)))
    }

    private fun login(s: StubServer, c: Call): MockResponse {
        val body = c.bodyMap()
        val user = s.state.users[body["username"]]
        // The app shows the raw body of a refused login as its message.
        if (user == null || user.password != body["password"]) return MockResponse().setResponseCode(401).setBody("Wrong username or password")
        if (body["username"] in s.state.mfaUsers) {
            val token = UUID.randomUUID().toString()
            s.state.mfaTokens[token] = body["username"].toString()
            val census = Samples.fieldType(c.route.returnType, "censusData")?.let { Samples.of(it) }
            return s.json(create(c.route.returnType, mapOf("mfaToken" to token, "censusData" to census)))
        }
        return s.json(create(c.route.returnType, s.state.login(body["username"].toString())))
    }

    private fun refresh(s: StubServer, c: Call): MockResponse {
        val tokens = s.state.refresh(c.bodyMap()["refreshToken"]?.toString()) ?: return s.error(401, "Invalid refresh token")
        return s.json(create(c.route.returnType, tokens))
    }

    /** Every yes/no field of the answer says whether the name is free. */
    private fun available(s: StubServer, c: Call, free: Boolean): MockResponse =
        s.json(create(c.route.returnType, emptyMap()).mapValues { (_, v) -> if (v is Boolean) free else v })

    private fun invite(s: StubServer, c: Call): MockResponse {
        val me = user(s, c).profile
        val type = pageElement(s.typeOf("GET me/friend/requests-sent"))
        (c.body as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { invited ->
            val requestId = UUID.randomUUID().toString()
            val other = s.state.users.values.firstOrNull { it.profile["id"] == invited["id"] }
            list(s, c, "requests-sent").add(0, create(type, other?.profile.orEmpty(), "id" to requestId,
                *listOfNotNull(other?.profile?.get("username")?.let { "userName" to it }).toTypedArray()))
            other?.let { s.state.list("${it.profile["username"]}/requests-received").add(0, create(type, me, "id" to requestId, "userName" to me["username"])) }
        }
        return s.empty()
    }

    private fun book(s: StubServer, c: Call, name: String): MockResponse {
        val appointment = create(c.route.returnType, c.bodyMap(), "id" to UUID.randomUUID().toString())
        s.state.singles[key(s, c, name)] = appointment
        return s.json(appointment)
    }

    private fun booked(s: StubServer, c: Call, name: String): MockResponse =
        s.state.singles[key(s, c, name)]?.let { s.json(it) } ?: s.error(404, "No appointment")

    /**
     * The user's tracked amounts of the asked task types (a comma-separated list), on the days
     * from startDate to endDate. A day-only bound ("2024-05-02") counts whole days; a bound with a
     * time and zone ("2024-05-02T00:00:00+02:00") is an instant, the end excluded, and each
     * amount's day is taken in that zone, so days follow the user's time zone.
     */
    private fun tracking(s: StubServer, c: Call): MutableList<MutableMap<String, Any?>> {
        val types = c.query("taskType")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val start = c.query("startDate")
        val end = c.query("endDate")
        return list(s, c, "tracking").filter { entry ->
            (types == null || entry["taskType"]?.toString() in types) &&
                TrackingDays.within(entry["date"]?.toString(), start, end)
        }.toMutableList()
    }

    /**
     * The sums the progress screens chart, for the week, month and year of the given date (today
     * by default): weekly holds one metric per day, monthly one per week of the month (from the
     * 1st, seven days each), yearly one per month; total sums the year.
     */
    private fun trackingMetrics(s: StubServer, c: Call): MockResponse {
        val types = c.query("taskType")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val entries = list(s, c, "tracking").filter { types == null || it["taskType"]?.toString() in types }
        val day = c.query("date")?.let { TrackingDays.dayOf(it) } ?: java.time.LocalDate.now()
        fun metric(from: java.time.LocalDate, to: java.time.LocalDate): Map<String, Any?> = mapOf(
            "startDate" to TrackingDays.format(from, false),
            "endDate" to TrackingDays.format(to, true),
            "value" to entries.filter { TrackingDays.dayOf(it["date"]?.toString())?.let { d -> !d.isBefore(from) && !d.isAfter(to) } == true }
                .sumOf { (it["trackedAmount"] as? Number)?.toInt() ?: 0 },
        )
        val monday = day.with(java.time.DayOfWeek.MONDAY)
        val weekly = (0L until 7L).map { monday.plusDays(it) }.map { metric(it, it) }
        val firstOfMonth = day.withDayOfMonth(1)
        val monthly = generateSequence(firstOfMonth) { it.plusDays(7) }.takeWhile { it.month == firstOfMonth.month }
            .map { metric(it, minOf(it.plusDays(6), firstOfMonth.plusMonths(1).minusDays(1))) }.toList()
        val firstOfYear = day.withDayOfYear(1)
        val yearly = (0L until 12L).map { firstOfYear.plusMonths(it) }.map { metric(it, it.plusMonths(1).minusDays(1)) }
        return s.json(create(c.route.returnType, emptyMap(), "weekly" to weekly, "monthly" to monthly, "yearly" to yearly,
            "total" to yearly.sumOf { it["value"] as Int }))
    }

    private fun like(s: StubServer, c: Call, items: List<MutableMap<String, Any?>>, id: String?): MockResponse {
        val item = items.firstOrNull { it["id"] == id } ?: return s.error(404, "No item $id")
        val liked = c.bodyMap().values.firstOrNull { it is Boolean } as? Boolean ?: true
        if (item["isLiked"] != liked) {
            item["numberOfLikes"] = ((item["numberOfLikes"] as? Number)?.toInt() ?: 0) + if (liked) 1 else -1
        }
        item["isLiked"] = liked
        return s.json(item)
    }

    /** A page of [items] in the paginated answer type of the endpoint. */
    internal fun page(s: StubServer, c: Call, items: List<Map<String, Any?>>): MockResponse {
        val limit = c.query("limit")?.toIntOrNull() ?: items.size
        val offset = c.query("offset")?.toIntOrNull() ?: 0
        val type = c.route.returnType
        val answer = create(type, emptyMap())
        answer[Samples.listField(type) ?: "items"] = items.drop(offset).take(limit)
        answer["pagination"] = mapOf("limit" to limit, "offset" to offset, "total" to items.size)
        return s.json(answer)
    }

    /** Whether a person's user name or full name holds [query] (any case); a blank query takes everyone. */
    private fun named(person: Map<String, Any?>, query: String?): Boolean = query.isNullOrBlank() ||
        listOf(person["userName"] ?: person["username"], "${person["firstName"]} ${person["lastName"]}")
            .any { it.toString().contains(query, ignoreCase = true) }

    internal fun pageElement(type: Type?): Type? = Samples.elementType(Samples.listField(type)?.let { Samples.fieldType(type, it) })

    /** A post with its author and its comments' authors as their profiles say now (name, avatar, role, enabled). */
    private fun byAuthors(s: StubServer, post: Map<String, Any?>): Map<String, Any?> {
        fun now(author: Any?): Any? = (author as? Map<*, *>)?.let { a ->
            s.state.users.values.firstOrNull { it.profile["id"] == a["id"] }?.profile?.filterKeys { it in a }?.let { a + it }
        } ?: author
        return post + mapOf("author" to now(post["author"]),
            "comments" to (post["comments"] as? List<*>).orEmpty().map { (it as Map<*, *>) + ("author" to now(it["author"])) })
    }

    private fun author(s: StubServer, c: Call, type: Type?): Map<String, Any?> = create(type, user(s, c).profile)

    private fun posts(s: StubServer, c: Call) = s.state.list("group/${c.params["userGroupId"]}/posts")

    private fun add(s: StubServer, c: Call, name: String, item: MutableMap<String, Any?>): MockResponse {
        (if (name.startsWith("group/")) s.state.list(name) else list(s, c, name)).add(0, item)
        return s.json(item)
    }

    internal fun take(items: MutableList<MutableMap<String, Any?>>, id: String?) =
        items.firstOrNull { it["id"] == id }?.also { items.remove(it) }

    /**
     * A goal as the app created it: its target and type make the task, its end time the end date. It starts with no
     * progress, so its status is the server's: active, or completed if its end day has passed (the status sent is not kept).
     */
    private fun newGoal(c: Call): MutableMap<String, Any?> {
        val body = c.bodyMap()
        val type = c.route.returnType
        val task = create(Samples.fieldType(type, "task"), emptyMap(), "type" to body["type"], "goal" to body["goal"], "progress" to 0)
        val ended = TrackingDays.dayOf(body["endTimestamp"]?.toString())?.isBefore(java.time.LocalDate.now()) == true
        return create(type, body, *stamp(), "task" to task, "progress" to 0,
            "status" to enumValue(if (ended) ContentStatusDTO.ContentStatusCompleted else ContentStatusDTO.ContentStatusActive),
            *listOfNotNull(body["endTimestamp"]?.let { "endDate" to it }).toTypedArray())
    }

    internal fun stamp(): Array<Pair<String, Any?>> {
        val now = Samples.now()
        return arrayOf("id" to UUID.randomUUID().toString(), "createdAt" to now, "createDate" to now, "updatedAt" to now)
    }

    internal fun user(s: StubServer, c: Call): BackendState.User = s.state.userOf(c.bearer)!!

    internal fun categories(s: StubServer): List<Map<String, Any?>> {
        val all = s.state.list("content-categories")
        if (all.isEmpty()) for ((name, color) in listOf("Fitness" to "#2E7D32", "Nutrition" to "#EF6C00", "Mindfulness" to "#1565C0")) {
            all.add(create(Samples.elementType(s.typeOf("GET content-category")), mapOf("name" to name, "color" to color, "isPrimary" to true)))
        }
        return all
    }

    internal fun key(s: StubServer, c: Call, name: String) = "${user(s, c).profile["username"]}/$name"

    internal fun list(s: StubServer, c: Call, name: String) = s.state.list(key(s, c, name))
}
