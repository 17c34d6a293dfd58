// Part of the stand-in backend (see StubServer): the program content the app reads and changes,
// i.e. activities and platform activities, pathways with their quizzes, challenges and groups.
// Each catalogue starts with a few generated items the first time it is read; what the app sends
// (to-do, which the to-do list then shows, honor completion, proof, section read, quiz answers, join, quit, a new leaderboard,
// joining or leaving a group) changes the stored item, so the next read of its list or detail
// shows it; a completion puts the item's reward into the reward history. A challenge's status follows its dates and whether the user joined it. A map race keeps its teams and who joined each, and counts a team's progress against its
// checkpoints; invitations to a challenge are kept with it. A leaderboard ranks its participants by the amounts they tracked of its task type
// since it started. A screening result faxed to a physician shows in its fax details.
package com.hc360.stubserver

import com.hc360.openapi.data.AdminRequestStatusDTO
import com.hc360.openapi.data.ChallengeStatusDTO
import com.hc360.openapi.data.ChallengeTypeDTO
import com.hc360.openapi.data.CompletionStatusDTO
import com.hc360.openapi.data.RewardTypeDTO
import com.hc360.openapi.data.RoleDTO
import com.hc360.openapi.data.ValidationTypeDTO
import com.hc360.openapi.data.ContentStatusDTO
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.GatekeeperItemStatusDTO
import com.hc360.openapi.data.PointCapUISelectDTO
import com.hc360.openapi.data.RuleContentTypeDTO
import com.hc360.openapi.data.RuleTypeDTO
import com.hc360.openapi.data.DisplayTypeEnumDTO
import com.hc360.openapi.data.EnumChallengeTypeDTO
import com.hc360.openapi.data.EnumTrackingTypeDTO
import com.hc360.openapi.data.MediaProviderDTO
import com.hc360.openapi.data.QuestionTypeDTO
import com.hc360.openapi.data.QuizStatusDTO
import com.hc360.openapi.data.TodoStatusDTO
import com.hc360.stubserver.Handlers.key
import com.hc360.stubserver.Handlers.list
import com.hc360.stubserver.Handlers.page
import com.hc360.stubserver.Handlers.pageElement
import com.hc360.stubserver.Handlers.take
import com.hc360.stubserver.Handlers.user
import com.hc360.stubserver.Samples.create
import com.hc360.stubserver.Samples.enumValue
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse
import java.lang.reflect.Type
import java.util.UUID

private typealias Item = MutableMap<String, Any?>

object ContentHandlers {
    private const val SEEDED = 3
    private val ACTIVE = enumValue(ContentStatusDTO.ContentStatusActive)
    private val AVAILABLE = enumValue(ContentStatusDTO.ContentStatusAvailable)
    private val COMPLETED = enumValue(ContentStatusDTO.ContentStatusCompleted)

    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "GET me/activity/unified" to { s, c ->
            val completed = c.query("onlyCompleted") == "true"
            page(s, c, inCategories(c, activities(s, c).filter { (it["status"] == COMPLETED) == completed }))
        },
        "GET me/content-categories/activity" to { s, c -> categoryCounts(s, c, activities(s, c)) },
        "GET me/content-categories/pathway" to { s, c -> categoryCounts(s, c, pathways(s, c)) },
        "GET me/activity/{userActivityId}" to { s, c -> s.json(activity(s, c, "userActivityId")) },
        "PUT me/activity/{userActivityId}/todo" to { s, c -> s.json(activity(s, c, "userActivityId").also { toTodo(s, c, it) }) },
        "DELETE me/activity/{userActivityId}/todo" to { s, c -> offTodo(s, c, activity(s, c, "userActivityId")); s.empty() },
        "POST me/activity/{userActivityId}/completion/honor" to ::honour,
        "POST me/activity/{userActivityId}/completion/proof" to ::proof,
        "GET me/platform-activity/{userPlatformActivityId}" to { s, c -> s.json(activity(s, c, "userPlatformActivityId")) },
        "PUT me/platform-activity/{userPlatformActivityId}/todo" to { s, c ->
            s.json(activity(s, c, "userPlatformActivityId").also { toTodo(s, c, it) })
        },
        "DELETE me/platform-activity/{userPlatformActivityId}/todo" to { s, c ->
            offTodo(s, c, activity(s, c, "userPlatformActivityId")); s.empty()
        },

        "GET me/todo" to ::todos,
        // The program's point caps: one per kind of content (activities, tracked activities, pathways, leaderboard
        // challenges), 500 points, of which each completed item of that kind has earned its reward (50 where it names none).
        "GET me/user-point-caps/{programId}" to { s, c ->
            val totalType = Samples.elementType(Samples.fieldType(c.route.returnType, "userPointCapTotal"))
            val ruleType = Samples.fieldType(totalType, "pointCapRule")
            val caps = CAPS.map { (kind, name) ->
                val ruleId = capId(kind)
                val earned = capItems(s, c, kind).filter { it["status"] == COMPLETED || it["isCompleted"] == true }
                    .sumOf { ((it["reward"] as? Map<*, *>)?.get("amount") as? Number)?.toInt() ?: 50 }
                create(totalType, mapOf("pointCapRuleId" to ruleId, "total" to earned, "pointCapRule" to create(ruleType, mapOf(
                    "id" to ruleId, "name" to name, "amount" to 500,
                    "contentType" to enumValue(kind), "ruleType" to enumValue(RuleTypeDTO.RuleContent), "programId" to c.params["programId"]))))
            }
            s.json(create(c.route.returnType, mapOf("uiSelection" to enumValue(s.state.pointCapPage), "userPointCapTotal" to caps)))
        },
        // The content a cap counts: its activities, pathways or challenges, each list a page of the user's items.
        "GET me/point-cap-items/{ruleId}" to { s, c ->
            CAPS.map { it.first }.firstOrNull { capId(it) == c.params["ruleId"] }?.let { capContent(s, c, it) } ?: s.error(404, "No point cap")
        },
        // The program's gatekeeper items: its first two activities, required, pending until the activity is completed.
        "GET me/program/{programId}/gatekeeper-items" to { s, c ->
            val type = Samples.elementType(c.route.returnType)
            s.json(activities(s, c).take(2).map { a ->
                val reference = Samples.fieldType(type, "contentReference")
                create(type, mapOf("id" to a["id"], "name" to a["name"], "isRequired" to true, "rewardAmount" to 50,
                    "status" to enumValue(if (a["status"] == COMPLETED) GatekeeperItemStatusDTO.GatekeeperItemStatusCompleted
                        else GatekeeperItemStatusDTO.GatekeeperItemStatusPending),
                    "contentReference" to create(reference, mapOf("id" to a["id"], "type" to enumValue(ContentTypeDTO.ContentTypeActivity)))))
            })
        },
        "GET me/pathway" to { s, c ->
            val completed = c.query("onlyCompleted") == "true"
            page(s, c, inCategories(c, pathways(s, c).filter { (it["status"] == COMPLETED) == completed }))
        },
        "GET me/pathway/{userPathwayId}" to { s, c -> s.json(pathway(s, c)) },
        "PUT me/pathway/{userPathwayId}/todo" to { s, c -> s.json(pathway(s, c).also { toTodo(s, c, it) }) },
        "PUT me/pathway/{userPathwayId}/last-section-read" to { s, c ->
            val pathway = pathway(s, c)
            val read = (c.bodyMap().values.firstOrNull { it is Number } as? Number)?.toInt() ?: 0
            pathway["lastSectionRead"] = maxOf(read, (pathway["lastSectionRead"] as? Number)?.toInt() ?: 0)
            pathway["lastUpdateTimestamp"] = Samples.now()
            if (pathway["status"] == AVAILABLE) pathway["status"] = ACTIVE
            s.empty()
        },
        "GET me/pathway/{userPathwayId}/quiz" to { s, c -> s.json(quiz(s, c)) },
        "POST me/pathway/{userPathwayId}/quiz" to ::submitQuiz,

        "GET me/challenges" to ::challenges,
        "GET me/challenge/{userChallengeId}" to { s, c ->
            challenge(s, c.params["userChallengeId"])?.let { s.json(view(s, c, it)) } ?: s.error(404, "No challenge")
        },
        "POST me/challenge/{userChallengeId}/join" to { s, c ->
            challenge(s, c.params["userChallengeId"])?.let { join(s, c, it); s.json(view(s, c, it)) } ?: s.error(404, "No challenge")
        },
        "PUT me/challenge/{userChallengeId}/quit" to { s, c ->
            val id = c.params["userChallengeId"]
            take(list(s, c, "joined-challenges"), id)
            take(s.state.list("challenge/$id/participants"), user(s, c).profile["id"]?.toString())
            teams(s, id).forEach { take(members(s, it), user(s, c).profile["id"]?.toString()) }
            s.empty()
        },
        "POST me/challenge-leaderboard" to ::createLeaderboard,
        "DELETE me/challenge-leaderboard/{userLeaderboardChallengeId}" to { s, c ->
            val challenge = challenge(s, c.params["userLeaderboardChallengeId"])
            when {
                challenge == null -> s.error(404, "No challenge")
                (challenge["author"] as? Map<*, *>)?.get("id") != user(s, c).profile["id"] -> s.error(403, "Not your challenge")
                else -> { s.state.list("challenges").remove(challenge); s.empty() }
            }
        },
        "GET me/challenge-leaderboard/{userLeaderboardChallengeId}/participants" to { s, c ->
            page(s, c, s.state.list("challenge/${c.params["userLeaderboardChallengeId"]}/participants"))
        },
        "GET me/challenge-leaderboard/{userLeaderboardChallengeId}/ranking" to { s, c ->
            challenge(s, c.params["userLeaderboardChallengeId"])?.let { page(s, c, ranking(s, c, it)) } ?: s.error(404, "No challenge")
        },
        "POST challenge/upload-image" to ::upload,
        "GET me/challenge-map/{userMapChallengeId}" to { s, c ->
            challenge(s, c.params["userMapChallengeId"])?.takeIf { race(s, it) != null }?.let { s.json(mapRace(s, c, it)) }
                ?: s.error(404, "No map race")
        },
        "POST me/challenge-map/{userMapChallengeId}/team/{teamId}/join" to ::joinTeam,
        "POST me/challenge/{userChallengeId}/invite" to { s, c ->
            val id = c.params["userChallengeId"]
            if (challenge(s, id) == null) s.error(404, "No challenge") else {
                val invites = s.state.list("challenge/$id/invites")
                (c.body as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().mapNotNull { it["id"]?.toString() }.forEach { friend ->
                    if (invites.none { it["id"] == friend }) {
                        invites.add(mutableMapOf("id" to friend, "invitedBy" to user(s, c).profile["id"], "invitedOn" to Samples.now()))
                    }
                }
                s.empty()
            }
        },

        "GET me/group" to { s, c ->
            val type = pageElement(c.route.returnType)
            val onlyJoined = c.query("joined") == "true"
            page(s, c, groups(s).map { group(s, c, it) }.filter { !onlyJoined || it["isMember"] == true }.map { create(type, it) })
        },
        "GET me/group/{userGroupId}" to { s, c -> groupById(s, c)?.let { s.json(group(s, c, it)) } ?: s.error(404, "No group") },
        "PUT me/group/{userGroupId}/join" to { s, c ->
            groupById(s, c)?.let { group ->
                val members = s.state.list("group/${group["id"]}/members")
                val me = user(s, c).profile
                if (members.none { it["id"] == me["id"] }) members.add(create(memberType(s), me))
                s.empty()
            } ?: s.error(404, "No group")
        },
        "PUT me/group/{userGroupId}/leave" to { s, c ->
            take(s.state.list("group/${c.params["userGroupId"]}/members"), user(s, c).profile["id"]?.toString())
            s.empty()
        },
        "POST me/group/upload-image" to ::upload,

        "POST me/biometric-screening/{id}/fax" to { s, c ->
            val now = Samples.now()
            s.state.singles[key(s, c, "fax/${c.params["id"]}")] = create(s.typeOf("GET me/biometric-screening/{id}/fax-details"),
                faxForm(s, c) + c.bodyMap(), "faxSid" to UUID.randomUUID().toString(), "faxStatus" to "delivered",
                "requestDate" to now, "faxStatusDate" to now, "isCompleted" to true, "isError" to false, "isDelivered" to true,
                "faxRequestLogId" to (s.state.singles.size + 1), "faxErrorMessage" to "")
            s.empty()
        },
        "GET me/biometric-screening/{id}/fax-details" to { s, c ->
            s.json(s.state.singles[key(s, c, "fax/${c.params["id"]}")] ?: faxForm(s, c))
        },
    )

    private val CAPS = listOf(RuleContentTypeDTO.ActivityContent to "Activities", RuleContentTypeDTO.PlatformActivityContent to "Tracked activities",
        RuleContentTypeDTO.PathwayContent to "Pathways", RuleContentTypeDTO.LeaderboardChallengeContent to "Challenges")

    private fun capId(kind: RuleContentTypeDTO) = UUID.nameUUIDFromBytes(kind.name.toByteArray()).toString()

    /** The user's items of a cap's kind: activities or platform activities, pathways, or the leaderboards they joined. */
    private fun capItems(s: StubServer, c: Call, kind: RuleContentTypeDTO): List<Item> = when (kind) {
        RuleContentTypeDTO.ActivityContent -> activities(s, c).filter { it["IsActivity"] != false }
        RuleContentTypeDTO.PlatformActivityContent -> activities(s, c).filter { it["IsActivity"] == false }
        RuleContentTypeDTO.PathwayContent -> pathways(s, c)
        else -> challenges(s).filter { it["type"] == enumValue(ChallengeTypeDTO.ChallengeTypeLeaderboard) }
            .map { view(s, c, it) }.filter { it["hasUserJoined"] == true }
    }

    private fun capContent(s: StubServer, c: Call, kind: RuleContentTypeDTO): MockResponse {
        val type = c.route.returnType
        val rule = create(Samples.fieldType(type, "pointCapRule"), mapOf("id" to capId(kind), "name" to CAPS.toMap()[kind],
            "amount" to 500, "contentType" to enumValue(kind), "ruleType" to enumValue(RuleTypeDTO.RuleContent), "programId" to s.state.program?.get("id")))
        fun part(field: String, vararg of: RuleContentTypeDTO) = pageOf(Samples.fieldType(type, field), if (kind in of) capItems(s, c, kind) else emptyList())
        return s.json(mapOf("pointCapRuleId" to capId(kind), "pointCapRule" to rule, "healthContent" to emptyList<Any>(),
            "unifiedActivities" to part("unifiedActivities", RuleContentTypeDTO.ActivityContent, RuleContentTypeDTO.PlatformActivityContent),
            "pathways" to part("pathways", RuleContentTypeDTO.PathwayContent),
            "challenges" to part("challenges", RuleContentTypeDTO.LeaderboardChallengeContent)))
    }

    private fun categoryIds(item: Map<String, Any?>): List<Any?> =
        ((item["categories"] as? List<*>).orEmpty() + item["primaryCategory"]).map { (it as? Map<*, *>)?.get("id") }

    /** The items of any of the content categories that categoryIds (comma-separated) names; all without it. */
    private fun inCategories(c: Call, items: List<Item>): List<Item> {
        val categories = c.query("categoryIds")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        return items.filter { item -> categories.isEmpty() || categoryIds(item).any { it in categories } }
    }

    /** The content categories, each with how many of the items (completed or not, as asked) it holds. */
    private fun categoryCounts(s: StubServer, c: Call, items: List<Item>): MockResponse {
        val completed = c.query("onlyCompleted") == "true"
        return s.json(Handlers.categories(s).map { category ->
            create(Samples.elementType(c.route.returnType), category + ("count" to items.count { item ->
                (item["status"] == COMPLETED) == completed && category["id"] in categoryIds(item)
            }))
        })
    }

    /** A page of [items] in the paginated [type], all of them on it. */
    private fun pageOf(type: Type?, items: List<Map<String, Any?>>): Item = create(type, emptyMap(),
        (Samples.listField(type) ?: "items") to items, "pagination" to mapOf("limit" to items.size, "offset" to 0, "total" to items.size))

    /** A result not faxed yet: no request, the user's own details filled in, the physician's blank. */
    private fun faxForm(s: StubServer, c: Call): Item {
        val profile = user(s, c).profile
        return create(s.typeOf("GET me/biometric-screening/{id}/fax-details"), emptyMap(), "faxRequestLogId" to null,
            "screeningResultId" to (c.params["id"]?.toIntOrNull() ?: 0), "resultName" to "Biometric screening results",
            "userEmail" to (profile["email"] ?: ""), "userPhoneNumber" to (profile["phoneNumber"] ?: ""), "userPhoneExtension" to "",
            "userPhoneType" to "mobile", "physicianName" to "", "physicianClinic" to "", "physicianFax" to "", "physicianPhone" to "",
            "faxStatus" to "", "faxSid" to "", "faxReportId" to "", "faxErrorMessage" to "")
    }

    // Activities and platform activities of the user, one store: the unified list shows both.

    private fun activities(s: StubServer, c: Call): MutableList<Item> =
        seeded(list(s, c, "activities"), s.typeOf("GET me/activity/{userActivityId}")) { n ->
            mapOf("name" to "Activity $n", "description" to "Activity $n of your program", "IsActivity" to true,
                "status" to AVAILABLE, "canDo" to true, "MaxSubmissions" to 1,
                "categories" to listOf(Handlers.categories(s).let { it[n % it.size] }), "primaryCategory" to Handlers.categories(s).let { it[n % it.size] },
                "endDate" to (s.state.program?.get("endDate") ?: inDays(30)))
        }

    private fun activity(s: StubServer, c: Call, param: String): Item {
        val id = c.params[param]
        return activities(s, c).firstOrNull { it["id"] == id }
            ?: create(s.typeOf("GET me/activity/{userActivityId}"), mapOf("name" to "Activity", "status" to AVAILABLE,
                "canDo" to true, "MaxSubmissions" to 1, "IsActivity" to (param == "userActivityId")), "id" to id)
                .also { list(s, c, "activities").add(it) }
    }

    /**
     * The to-do list: the activities, platform activities and pathways put on it, each a to-do with
     * the id and reference of its content: an active one dated the day its content ends (a pathway, the
     * program's), a completed one (completed) the day it was completed; the range given keeps the active
     * to-dos still open at its start and the completed ones of its days.
     */
    private fun todos(s: StubServer, c: Call): MockResponse {
        val type = Samples.elementType(c.route.returnType)
        val ends = s.state.program?.get("endDate") ?: inDays(30)
        val onList = list(s, c, "todo").associate { it["id"] to it }
        fun todo(item: Item, ref: ContentTypeDTO, name: Any?): Item? {
            val entry = onList[item["id"]]?.takeIf { item["status"] == ACTIVE || item["status"] == COMPLETED } ?: return null
            return create(type, item, "name" to (name ?: ""), "description" to (item["description"] ?: ""),
                "date" to (entry["completedOn"] ?: item["endDate"] ?: ends),
                "status" to enumValue(if (item["status"] == COMPLETED) TodoStatusDTO.TodoStatusCompleted else TodoStatusDTO.TodoStatusActive),
                "contentReference" to mapOf("id" to item["id"], "type" to enumValue(ref)))
        }
        val activities = activities(s, c).mapNotNull {
            todo(it, if (it["IsActivity"] == false) ContentTypeDTO.ContentTypePlatformActivity else ContentTypeDTO.ContentTypeActivity, it["name"])
        }
        val pathways = pathways(s, c).mapNotNull { todo(it, ContentTypeDTO.ContentTypePathway, it["title"]) }
        return s.json((activities + pathways).filter {
            val day = it["date"].toString().take(10)
            (c.query("startDate")?.take(10) ?: day) <= day &&
                (it["status"] == enumValue(TodoStatusDTO.TodoStatusActive) || day <= (c.query("endDate")?.take(10) ?: day))
        })
    }

    private fun toTodo(s: StubServer, c: Call, item: Item) {
        if (item["status"] == AVAILABLE) item["status"] = ACTIVE
        if (list(s, c, "todo").none { it["id"] == item["id"] }) list(s, c, "todo").add(mutableMapOf("id" to item["id"]))
    }

    /**
     * A completed item's to-do, if it has one, is of the day of its completion, and its reward (50 points where it
     * names none, as its point cap counts) goes into the user's reward history.
     */
    private fun completed(s: StubServer, c: Call, item: Item, name: Any?, type: ContentTypeDTO) {
        if (item["status"] != COMPLETED) return
        val now = Samples.now()
        list(s, c, "todo").firstOrNull { it["id"] == item["id"] }?.putIfAbsent("completedOn", now)
        val reward = item["reward"] as? Map<*, *>
        list(s, c, "me/reward/history-paginated").add(0, mutableMapOf("id" to UUID.randomUUID().toString(),
            "amount" to (reward?.get("amount") ?: 50), "rewardType" to (reward?.get("type") ?: enumValue(RewardTypeDTO.RewardTypePoint)),
            "contentType" to enumValue(type), "displayText" to (name ?: ""), "date" to now, "createdAt" to now, "updatedAt" to now))
    }

    private fun offTodo(s: StubServer, c: Call, item: Item) {
        if (item["status"] == ACTIVE) item["status"] = AVAILABLE
        take(list(s, c, "todo"), item["id"]?.toString())
    }

    /** Honor-system completion: the progress sent is added to the task; a reached goal completes it. */
    private fun honour(s: StubServer, c: Call): MockResponse {
        val activity = activity(s, c, "userActivityId")
        val was = activity["status"]
        val delta = (c.bodyMap()["ProgressDelta"] as? Number)?.toInt() ?: 1
        val task = (activity["task"] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }?.toMutableMap()
        activity["TotalsSubmissions"] = ((activity["TotalsSubmissions"] as? Number)?.toInt() ?: 0) + 1
        if (task == null) {
            activity["status"] = COMPLETED
        } else {
            val progress = ((task["progress"] as? Number)?.toInt() ?: 0) + delta
            task["progress"] = progress
            activity["task"] = task
            activity["status"] = if (progress >= ((task["goal"] as? Number)?.toDouble() ?: 0.0)) COMPLETED else ACTIVE
        }
        activity["canDo"] = activity["status"] != COMPLETED
        if (was != COMPLETED) completed(s, c, activity, activity["name"],
            if (activity["IsActivity"] == false) ContentTypeDTO.ContentTypePlatformActivity else ContentTypeDTO.ContentTypeActivity)
        return s.empty()
    }

    /** A proof upload (multipart): it waits for an admin's approval in the activity's proof list. */
    private fun proof(s: StubServer, c: Call): MockResponse {
        val activity = activity(s, c, "userActivityId")
        val description = Regex("name=\"proofDescription\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)")
            .find(c.text)?.groupValues?.get(1)?.trim('"')
        val path = file(c)?.let { image -> "uploads/${UUID.randomUUID()}.jpg".also { s.state.images[it] = image } }
        val type = Samples.elementType(Samples.fieldType(s.typeOf("GET me/activity/{userActivityId}"), "proof"))
        val now = Samples.now()
        val request = create(type, emptyMap(), "id" to UUID.randomUUID().toString(), "submitDate" to now, "createdAt" to now,
            "updatedAt" to now, "status" to enumValue(AdminRequestStatusDTO.AdminRequestStatusPending),
            "proofDescription" to description, "proofPath" to path)
        activity["proof"] = (activity["proof"] as? List<*>).orEmpty() + request
        activity["hasMaxPending"] = true
        // The completion now waits for approval: its reward (50 points where it had none) is submitted.
        val reward = (activity["reward"] as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value }
            ?: mapOf("amount" to 50, "type" to enumValue(RewardTypeDTO.RewardTypePoint))
        activity["reward"] = reward + ("completionValidation" to mapOf("status" to enumValue(CompletionStatusDTO.CompletionStatusSubmitted),
            "type" to enumValue(ValidationTypeDTO.ValidationTypeAdminApproval)))
        return s.json(create(c.route.returnType, mapOf("path" to (path ?: ""), "proofDescription" to description)))
    }

    /** An uploaded image, kept under the path given back (the image route serves it there). */
    private fun upload(s: StubServer, c: Call): MockResponse {
        val path = "uploads/${UUID.randomUUID()}.jpg"
        file(c)?.let { s.state.images[path] = it }
        return s.json(create(c.route.returnType, mapOf("path" to path)))
    }

    /** The bytes of a multipart request's file part (the one with a file name), if it has one. */
    private fun file(c: Call): ByteArray? = runCatching {
        val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
        okhttp3.MultipartReader(c.request.body.clone(), boundary).use { reader ->
            generateSequence { reader.nextPart() }.firstOrNull { it.headers["Content-Disposition"].orEmpty().contains("filename=") }
                ?.body?.readByteArray()
        }
    }.getOrNull()

    // Pathways of the user, with their sections; a quiz per pathway, the first option correct.

    private fun pathways(s: StubServer, c: Call): MutableList<Item> {
        val type = s.typeOf("GET me/pathway/{userPathwayId}")
        val sectionType = Samples.elementType(Samples.fieldType(type, "sections"))
        val mediaType = Samples.fieldType(sectionType, "pathwayMedia")
        return seeded(list(s, c, "pathways"), type) { n ->
            val sections = (1..3).map { i ->
                create(sectionType, mapOf("title" to "Section $i", "description" to "Part $i of pathway $n",
                    "pathwayMedia" to create(mediaType, mapOf("mediaReference" to "https://example.invalid/pathway$n/$i.png",
                        "mediaProvider" to enumValue(MediaProviderDTO.MediaProviderImage)))))
            }
            mapOf("title" to "Pathway $n", "description" to "Pathway $n of your program", "isEnabled" to true,
                "status" to AVAILABLE, "sections" to sections, "numberOfSections" to sections.size, "lastSectionRead" to 0,
                "primaryCategory" to Handlers.categories(s).let { it[n % it.size] }, "coverPath" to "",
                "quizStatus" to enumValue(QuizStatusDTO.QuizStatusPending))
        }
    }

    private fun pathway(s: StubServer, c: Call): Item {
        val id = c.params["userPathwayId"]
        return pathways(s, c).firstOrNull { it["id"] == id }
            ?: create(s.typeOf("GET me/pathway/{userPathwayId}"), mapOf("title" to "Pathway", "status" to AVAILABLE), "id" to id)
                .also { list(s, c, "pathways").add(it) }
    }

    private fun quiz(s: StubServer, c: Call): MutableList<Item> {
        val questions = s.state.list("pathway/${c.params["userPathwayId"]}/quiz")
        if (questions.isEmpty()) {
            val type = Samples.elementType(s.typeOf("GET me/pathway/{userPathwayId}/quiz"))
            val optionType = Samples.elementType(Samples.fieldType(type, "options"))
            (1..2).forEach { n ->
                val id = UUID.randomUUID().toString()
                val options = (1..3).map { i ->
                    create(optionType, mapOf("text" to "Answer $i", "isCorrectAnswer" to (i == 1), "quizQuestionId" to id),
                        "id" to UUID.randomUUID().toString())
                }
                questions.add(create(type, mapOf("stem" to "Question $n", "options" to options, "minOptions" to 1, "maxOptions" to 1,
                    "questionType" to enumValue(QuestionTypeDTO.QuestionTypeSingleChoice)), "id" to id))
            }
        }
        return questions
    }

    /** Passed when every question got exactly its correct options; a passed quiz completes the pathway. */
    private fun submitQuiz(s: StubServer, c: Call): MockResponse {
        val answers = (c.body as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .associate { it["questionId"] to (it["selectedOptions"] as? List<*>).orEmpty().map { o -> (o as? Map<*, *>)?.get("id") }.toSet() }
        val passed = quiz(s, c).all { question ->
            val correct = (question["options"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .filter { it["isCorrectAnswer"] == true }.map { it["id"] }.toSet()
            answers[question["id"]] == correct
        }
        val pathway = pathway(s, c)
        if (passed && pathway["status"] != COMPLETED) {
            pathway["quizStatus"] = enumValue(QuizStatusDTO.QuizStatusCompleted)
            pathway["status"] = COMPLETED
            completed(s, c, pathway, pathway["title"], ContentTypeDTO.ContentTypePathway)
        }
        return s.json(mapOf("passed" to passed))
    }

    // Challenges are shared by all users; who joined is kept per user.

    private fun challengeType(s: StubServer) = s.typeOf("GET me/challenge/{userChallengeId}")

    private fun challenges(s: StubServer): MutableList<Item> {
        val type = challengeType(s)
        val leaderboardType = Samples.fieldType(type, "userLeaderboardResponse")
        val items = s.state.list("challenges")
        val fresh = items.isEmpty()
        return seeded(items, type) { n ->
            val days = 7 * n
            mapOf("name" to "Step challenge $n", "description" to "Walk the most steps in $days days", "durationDays" to days,
                "author" to programTeam(s), "challengeParticipant" to programTeam(s), "primaryCategory" to Handlers.categories(s)[0],
                "startDate" to Samples.now(), "endDate" to inDays(days),
                "type" to enumValue(ChallengeTypeDTO.ChallengeTypeLeaderboard),
                "challengeStatus" to enumValue(ChallengeStatusDTO.AvailableChallengeStatus),
                "userLeaderboardResponse" to create(leaderboardType, mapOf("taskType" to enumValue(EnumChallengeTypeDTO.ChallengeTypeSteps),
                    "displayType" to enumValue(DisplayTypeEnumDTO.DisplayTypeContribution))))
        }.also { if (fresh) seedRaces(s, it) }
    }

    /** The author of the program's own challenges: its team, an admin of the company. */
    private fun programTeam(s: StubServer): Item = create(Samples.fieldType(challengeType(s), "author"), mapOf("firstName" to "Program",
        "lastName" to "team", "role" to enumValue(RoleDTO.CompanyAdmin)), "id" to UUID.nameUUIDFromBytes("program team".toByteArray()).toString())

    private fun challenge(s: StubServer, id: String?): Item? = challenges(s).firstOrNull { it["id"] == id }

    // Map races: the race (goal, task type) is kept beside its challenge, with its checkpoints and
    // teams; a team's members are the participants who joined it.

    private const val TEAM_SIZE = 5

    private fun race(s: StubServer, challenge: Item): Item? = s.state.singles["challenge-map/${challenge["id"]}"]

    private fun teams(s: StubServer, id: String?) = s.state.list("challenge-map/$id/teams")

    private fun members(s: StubServer, team: Map<String, Any?>) = s.state.list("challenge-map/team/${team["id"]}/members")

    /**
     * Two map races of three teams each (after the leaderboards), with checkpoints a third, two thirds and all of the way;
     * the goal and distances in km, as the app shows them.
     */
    private fun seedRaces(s: StubServer, items: MutableList<Item>) {
        val type = challengeType(s)
        (1..2).forEach { n ->
            val days = 14 * n
            val goal = 30 * n
            val id = UUID.randomUUID().toString()
            items.add(create(type, mapOf("name" to "City race $n", "description" to "Run $goal km as a team in $days days",
                "author" to programTeam(s), "challengeParticipant" to programTeam(s), "primaryCategory" to Handlers.categories(s)[0],
                "durationDays" to days, "startDate" to Samples.now(), "endDate" to inDays(days),
                "type" to enumValue(ChallengeTypeDTO.ChallengeTypeMapRace),
                "challengeStatus" to enumValue(ChallengeStatusDTO.AvailableChallengeStatus)), "id" to id))
            s.state.singles["challenge-map/$id"] = mutableMapOf("goal" to goal,
                "taskType" to enumValue(EnumChallengeTypeDTO.ChallengeTypeJoggingDistance), "pointsFirstPositionReward" to 100 * n)
            (1..3).forEach { i ->
                s.state.list("challenge-map/$id/checkpoints").add(mutableMapOf("name" to "Checkpoint $i",
                    "latitude" to 40.0 + i / 100.0, "longitude" to -3.7 + i / 100.0, "distance" to goal * i / 3))
                teams(s, id).add(mutableMapOf("id" to UUID.randomUUID().toString(), "name" to "Team $i"))
            }
        }
    }

    /**
     * The race as the signed-in user sees it: each team with its members by what they ran since
     * the start, their total and the user's friends among them; the checkpoints as far as the
     * user's team got (the first one not reached is the ongoing one).
     */
    private fun mapRace(s: StubServer, c: Call, challenge: Item): Item {
        val id = challenge["id"]?.toString()
        val race = race(s, challenge)!!
        val me = user(s, c).profile["id"]
        val friendNames = list(s, c, "friends").map { it["userName"] }.toSet()
        val friendIds = s.state.users.values.map { it.profile }.filter { it["username"] in friendNames }.map { it["id"] }.toSet()
        val positionType = pageElement(s.typeOf("GET me/challenge-leaderboard/{userLeaderboardChallengeId}/ranking"))
        val start = (challenge["startDate"] as? String).orEmpty()
        val teams = teams(s, id).map { team ->
            val members = members(s, team).map { it to tracked(s, it["id"], race["taskType"], start) }.sortedByDescending { it.second }
            mapOf("id" to team["id"], "name" to team["name"],
                "participants" to members.mapIndexed { i, (member, progress) ->
                    create(positionType, mapOf("challengeParticipant" to member, "progress" to progress, "position" to i + 1,
                        "displayType" to enumValue(DisplayTypeEnumDTO.DisplayTypeContribution)))
                },
                "progress" to members.sumOf { it.second }, "isFull" to (members.size >= TEAM_SIZE),
                "joinedFriendsIds" to members.map { it.first["id"] }.filter { it in friendIds })
        }
        val mine = teams.firstOrNull { team -> members(s, team).any { it["id"] == me } }
        val covered = mine?.get("progress") as Int?
        var previous = 0
        var ongoing = false
        val checkpoints = s.state.list("challenge-map/$id/checkpoints").map { checkpoint ->
            val distance = checkpoint["distance"] as Int
            val reached = covered != null && covered >= distance
            val point = LinkedHashMap(checkpoint).apply { put("isCompleted", reached) }
            if (covered != null && (reached || !ongoing)) {
                point["distanceCoveredByTheTeam"] = minOf(covered, distance)
                point["progressPct"] = if (reached) 1.0 else (covered - previous).coerceAtLeast(0).toDouble() / (distance - previous)
                ongoing = ongoing || !reached
            }
            previous = distance
            point
        }
        return mapOf("goal" to race["goal"], "taskType" to race["taskType"], "teams" to teams, "checkpoints" to checkpoints,
            "joinedTeamId" to mine?.get("id"), "pointsFirstPositionReward" to race["pointsFirstPositionReward"]).toMutableMap()
    }

    /** The user moves into the team, out of any other team of the race; a full team takes no one. */
    private fun joinTeam(s: StubServer, c: Call): MockResponse {
        val id = c.params["userMapChallengeId"]
        val team = teams(s, id).firstOrNull { it["id"] == c.params["teamId"] } ?: return s.error(404, "No team")
        val me = participant(s, c)
        if (members(s, team).any { it["id"] == me["id"] }) return s.empty()
        if (members(s, team).size >= TEAM_SIZE) return s.error(409, "Team is full")
        teams(s, id).forEach { take(members(s, it), me["id"]?.toString()) }
        members(s, team).add(me)
        return s.empty()
    }

    /** What the participant tracked of the challenge's task type since [start]; a distance (tracked in cm) in whole km. */
    private fun tracked(s: StubServer, participantId: Any?, taskType: Any?, start: String): Int {
        val wire = EnumChallengeTypeDTO.values().firstOrNull { enumValue(it) == taskType }?.toString()
        val tracked = EnumTrackingTypeDTO.values().firstOrNull { it.toString() == wire }?.let(::enumValue)
        val name = s.state.users.values.firstOrNull { it.profile["id"] == participantId }?.profile?.get("username")
        val total = s.state.list("$name/tracking")
            .filter { it["taskType"] == tracked && (it["date"] as? String).orEmpty().take(10) >= start.take(10) }
            .sumOf { (it["trackedAmount"] as? Number)?.toInt() ?: 0 }
        return if (wire.orEmpty().endsWith("_distance")) total / 100_000 else total
    }

    private fun challenges(s: StubServer, c: Call): MockResponse {
        // Each flag keeps the challenges of one status; the ended ones only where the user took part.
        val wanted = mapOf("onlyJoined" to JOINED, "onlyActive" to CHALLENGE_ACTIVE, "onlyAvailable" to CHALLENGE_AVAILABLE,
            "onlyCompleted" to CHALLENGE_COMPLETED, "onlyGrace" to GRACE).filterKeys { c.query(it) == "true" }.values
        val items = challenges(s).map { view(s, c, it) }.filter {
            wanted.isEmpty() || it["challengeStatus"] in wanted && (it["hasUserJoined"] == true || it["challengeStatus"] == CHALLENGE_AVAILABLE)
        }
        return page(s, c, items)
    }

    private val JOINED = enumValue(ChallengeStatusDTO.JoinedChallengeStatus)
    private val CHALLENGE_ACTIVE = enumValue(ChallengeStatusDTO.ActiveChallengeStatus)
    private val CHALLENGE_AVAILABLE = enumValue(ChallengeStatusDTO.AvailableChallengeStatus)
    private val CHALLENGE_COMPLETED = enumValue(ChallengeStatusDTO.CompletedChallengeStatus)
    private val GRACE = enumValue(ChallengeStatusDTO.GracePeriodChallengeStatus)
    /** Days after its end in which a challenge's participants can still send what they tracked. */
    private const val GRACE_DAYS = 3L

    /**
     * A challenge's status for the user, by the time: available until its end for one who has not joined, joined
     * until it starts and active until it ends for one who has; then the grace period for its participants, after
     * which it is completed.
     */
    private fun status(challenge: Map<String, Any?>, joined: Boolean): String {
        val now = java.time.Instant.now()
        val start = TrackingDays.instantOf(challenge["startDate"]?.toString()) ?: now
        val end = TrackingDays.instantOf(challenge["endDate"]?.toString()) ?: now
        return when {
            now.isBefore(end) -> if (!joined) CHALLENGE_AVAILABLE else if (now.isBefore(start)) JOINED else CHALLENGE_ACTIVE
            joined && now.isBefore(end.plus(java.time.Duration.ofDays(GRACE_DAYS))) -> GRACE
            else -> CHALLENGE_COMPLETED
        }
    }

    /** The challenge as the signed-in user sees it: joined or not, their friends who joined it, and their place on its leaderboard. */
    private fun view(s: StubServer, c: Call, challenge: Item): Item {
        val view = LinkedHashMap(challenge)
        val joined = list(s, c, "joined-challenges").any { it["id"] == challenge["id"] }
        view["hasUserJoined"] = joined
        view["challengeStatus"] = status(challenge, joined)
        view["isCompleted"] = view["challengeStatus"] == CHALLENGE_COMPLETED
        val joinedIds = s.state.list("challenge/${challenge["id"]}/participants").map { it["id"] }
        view["joinedFriends"] = list(s, c, "friends").filter { s.state.users[it["userName"]]?.profile?.get("id") in joinedIds }
        (challenge["userLeaderboardResponse"] as? Map<*, *>)?.let { leaderboard ->
            val me = ranking(s, c, challenge).firstOrNull { (it["challengeParticipant"] as? Map<*, *>)?.get("id") == user(s, c).profile["id"] }
            view["userLeaderboardResponse"] = leaderboard.entries.associate { it.key.toString() to it.value } +
                mapOf("position" to (me?.get("position") ?: 0), "progress" to (me?.get("progress") ?: 0))
        }
        return view
    }

    private fun join(s: StubServer, c: Call, challenge: Item) {
        val joined = list(s, c, "joined-challenges")
        if (joined.none { it["id"] == challenge["id"] }) {
            joined.add(mutableMapOf("id" to challenge["id"], "joinedOn" to Samples.now()))
            s.state.list("challenge/${challenge["id"]}/participants").add(participant(s, c))
        }
    }

    private fun participant(s: StubServer, c: Call): Item = create(Samples.fieldType(challengeType(s), "author"), user(s, c).profile)

    /** Participants by the amounts they tracked of the challenge's task type, most first. */
    private fun ranking(s: StubServer, c: Call, challenge: Item): List<Item> {
        val leaderboard = challenge["userLeaderboardResponse"] as? Map<*, *>
        val wire = EnumChallengeTypeDTO.values().firstOrNull { enumValue(it) == leaderboard?.get("taskType") }?.toString()
        val tracked = EnumTrackingTypeDTO.values().firstOrNull { it.toString() == wire }?.let(::enumValue)
        val type = pageElement(s.typeOf("GET me/challenge-leaderboard/{userLeaderboardChallengeId}/ranking"))
        return s.state.list("challenge/${challenge["id"]}/participants").map { participant ->
            val name = s.state.users.values.firstOrNull { it.profile["id"] == participant["id"] }?.profile?.get("username")
            val start = (challenge["startDate"] as? String).orEmpty().take(10)
            val progress = s.state.list("$name/tracking")
                .filter { it["taskType"] == tracked && (it["date"] as? String).orEmpty().take(10) >= start }
                .sumOf { (it["trackedAmount"] as? Number)?.toInt() ?: 0 }
            participant to progress
        }.sortedByDescending { it.second }.mapIndexed { i, (participant, progress) ->
            create(type, mapOf("challengeParticipant" to participant, "progress" to progress, "position" to i + 1,
                "displayType" to (leaderboard?.get("displayType") ?: enumValue(DisplayTypeEnumDTO.DisplayTypeContribution))))
        }
    }

    /** A leaderboard the user creates: shared with everyone, its author joined from the start. */
    private fun createLeaderboard(s: StubServer, c: Call): MockResponse {
        val body = c.bodyMap()
        val me = participant(s, c)
        val days = (body["durationDays"] as? Number)?.toInt() ?: 0
        val rewards = listOf("rewardAmountFirstPosition", "rewardAmountSecondPosition", "rewardAmountThirdPosition")
            .map { (body[it] as? Number)?.toInt() ?: 0 }
        val type = challengeType(s)
        val challenge = create(type, body, "id" to UUID.randomUUID().toString(), "author" to me, "challengeParticipant" to me,
            "type" to enumValue(ChallengeTypeDTO.ChallengeTypeLeaderboard),
            "challengeStatus" to enumValue(ChallengeStatusDTO.AvailableChallengeStatus),
            "startDate" to (body["startDate"] ?: Samples.now()), "endDate" to inDays(days, body["startDate"]?.toString()), "hasRewards" to (rewards.sum() > 0),
            "primaryCategory" to create(Samples.fieldType(type, "primaryCategory"), (body["primaryCategory"] as? Map<*, *>)
                ?.entries?.associate { it.key.toString() to it.value }.orEmpty()),
            "userLeaderboardResponse" to create(Samples.fieldType(type, "userLeaderboardResponse"), mapOf(
                "taskType" to body["taskType"], "displayType" to enumValue(DisplayTypeEnumDTO.DisplayTypeContribution),
                "pointsFirstPositionReward" to rewards[0], "pointsSecondPositionReward" to rewards[1],
                "pointsThirdPositionReward" to rewards[2])))
        challenges(s).add(0, challenge)
        join(s, c, challenge)
        val view = view(s, c, challenge)
        return s.json(create(c.route.returnType, view + (view["userLeaderboardResponse"] as Map<*, *>)
            .entries.associate { it.key.toString() to it.value }))
    }

    // Groups are shared by all users; their members are kept per group.

    private fun groups(s: StubServer): MutableList<Item> {
        val type = s.typeOf("GET me/group/{userGroupId}")
        val groupType = Samples.fieldType(type, "group")
        return seeded(s.state.list("groups"), type) { n ->
            mapOf("group" to create(groupType, mapOf("name" to "Group $n", "description" to "Group $n of your company"),
                "id" to UUID.randomUUID().toString()))
        }
    }

    private fun groupById(s: StubServer, c: Call): Item? = groups(s).firstOrNull { it["id"] == c.params["userGroupId"] }

    private fun memberType(s: StubServer): Type? =
        Samples.elementType(Samples.fieldType(Samples.fieldType(s.typeOf("GET me/group/{userGroupId}"), "group"), "members"))

    /** The group as the signed-in user sees it, with its members and whether the user is one. */
    private fun group(s: StubServer, c: Call, group: Item): Item {
        val members = s.state.list("group/${group["id"]}/members")
        val inner = (group["group"] as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value } +
            mapOf("members" to members, "memberCount" to members.size)
        return LinkedHashMap(group).apply {
            put("group", inner)
            put("isMember", members.any { it["id"] == user(s, c).profile["id"] })
        }
    }

    /** The list, with [SEEDED] generated items of [type] the first time it is read. */
    private fun seeded(items: MutableList<Item>, type: Type?, values: (Int) -> Map<String, Any?>): MutableList<Item> {
        if (items.isEmpty()) {
            (1..SEEDED).forEach { n -> items.add(create(type, values(n), "id" to UUID.randomUUID().toString())) }
        }
        return items
    }

    /** The moment [days] after [from] (now by default), as the app's date-time texts read it. */
    private fun inDays(days: Int, from: String? = null): String =
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date((TrackingDays.instantOf(from) ?: java.time.Instant.now()).toEpochMilli() + days * 86_400_000L))
}
