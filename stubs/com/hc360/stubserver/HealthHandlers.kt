// Part of the stand-in backend (see StubServer): the user's health program (which parts it includes),
// i.e. the biometric screening (where and when it can be booked, the booking, the at-home test kit,
// its status, results and outcomes from the results a test or run adds, downloads as a small PDF),
// the physician form (blank until the user submits one; its download too), health coaching, the health risk assessment survey and the
// nicotine attestation. Sites, days and time slots are generated; what the app sends (a booking at a
// site, a visited test kit link, an uploaded physician form, survey answers and completion, an
// attestation) is kept per user, so the next read shows it.
package com.hc360.stubserver

import com.hc360.openapi.data.AnswerTypeDTO
import com.hc360.openapi.data.ContentTypeDTO
import com.hc360.openapi.data.RewardTypeDTO
import com.hc360.openapi.data.RiskColorEnumDTO
import com.hc360.openapi.data.RiskLevelTypeDTO
import com.hc360.openapi.data.SchedulerSourceTypeDTO
import com.hc360.openapi.data.MibeVelStatusDTO
import com.hc360.openapi.data.ScreeningScheduleTypesDTO
import com.hc360.openapi.data.SelectionTypeDTO
import com.hc360.openapi.data.SurveyQuestionTypeDTO
import com.hc360.openapi.data.TestKitStatusDTO
import com.hc360.stubserver.Handlers.key
import com.hc360.stubserver.Handlers.user
import com.hc360.stubserver.Samples.create
import com.hc360.stubserver.Samples.elementType
import com.hc360.stubserver.Samples.enumValue
import com.hc360.stubserver.Samples.fieldType
import com.hc360.stubserver.StubServer.Call
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object HealthHandlers {
    private const val DAYS = 5
    private val SLOT_HOURS = listOf(9, 10, 11, 14, 15)

    val handlers: Map<String, (StubServer, Call) -> MockResponse> = mapOf(
        "GET me/health/program" to { s, c -> s.json(program(s, user(s, c).profile["username"].toString())) },
        "GET me/biometric-screening-available" to { s, c ->
            val scheduleType = elementType(fieldType(c.route.returnType, "scheduleTypes"))
            if (!includes(s, c, "includeBeldaZa")) s.error(404, "No screening in the program")
            else s.json(create(c.route.returnType, emptyMap(), "deadline" to program(s, c)["beldaZaEndDate"], "scheduleTypes" to listOf(
                create(scheduleType, mapOf("action" to "schedule", "description" to "Biometric screening",
                    "scheduleType" to enumValue(ScreeningScheduleTypesDTO.TypeBiometrics))))))
        },
        "GET me/biometric-screening-schedule/start" to { s, c ->
            if (!includes(s, c, "includeBeldaZa")) s.error(404, "No screening in the program")
            else s.json(create(c.route.returnType, emptyMap(), "action" to "schedule", "description" to "Biometric screening",
                "scheduleType" to enumValue(ScreeningScheduleTypesDTO.TypeBiometrics),
                "schedulerSource" to create(fieldType(c.route.returnType, "schedulerSource"), emptyMap(),
                    "sourceType" to enumValue(SchedulerSourceTypeDTO.SchedulerSourceTypeInternalRequest), "url" to null)))
        },
        "GET me/biometric-screening-status" to { s, c ->
            val latest = results(s, c).firstOrNull()
            if (!includes(s, c, "includeBeldaZa")) s.error(404, "No screening in the program")
            else s.json(create(c.route.returnType, emptyMap(), "currentResultsAvailable" to (latest != null),
                "currentBeldaZaId" to (latest?.get("screeningResultId") ?: 0), "pastResultsAvailable" to (results(s, c).size > 1),
                "deadlineDate" to program(s, c)["beldaZaEndDate"], "submittedDate" to latest?.get("date"),
                "isTakeSurveyAvailable" to includes(s, c, "includeHra"),
                "isScheduleScreeningAvailable" to (latest == null && s.state.singles[key(s, c, "screening")] == null)))
        },
        "GET me/biometric-screening-result-current" to { s, c ->
            results(s, c).firstOrNull()?.let { s.json(it) } ?: s.error(404, "No current results")
        },
        "GET me/biometric-screenings" to { s, c ->
            val type = elementType(c.route.returnType)
            s.json(results(s, c).map { create(type, emptyMap(), "id" to it["screeningResultId"], "period" to it["period"]) })
        },
        "GET me/biometric-screening/{id}" to { s, c -> result(s, c)?.let { s.json(it) } ?: s.error(404, "No result ${c.params["id"]}") },
        "GET me/biometric-screening/{screeningResultId}/scored-result/{scoredResultId}" to { s, c ->
            detail(s, c, "beldaZaResults", c.params["scoredResultId"])
        },
        "GET me/biometric-screening/{screeningResultId}/additional-result/{additionalResultId}" to { s, c ->
            detail(s, c, "beldaZaAdditionalResults", c.params["additionalResultId"])
        },
        "GET me/biometric-screening/{id}/download" to { s, c ->
            result(s, c)?.let { r ->
                s.pdf(listOf("Biometric screening results", "Date: ${r["date"].toString().take(10)}",
                    "Score: ${r["totalScore"]}/${r["maxScorePossible"]} (${r["riskLevel"]})") +
                    (r["beldaZaResults"] as List<*>).map { it as Map<*, *>; "${it["name"]}: ${it["value"]} ${it["unitOfMeasure"]} (${it["riskLevel"]})" })
            } ?: s.error(404, "No result ${c.params["id"]}")
        },
        "GET me/biometric-screening-outcomes" to { s, c ->
            val type = c.route.returnType
            val outcome = elementType(fieldType(type, "allOutcomes"))
            val summary = elementType(fieldType(type, "outcomeSummary"))
            val scored = ((result(s, c, c.query("screeningResultId")) ?: results(s, c).firstOrNull())?.get("beldaZaResults") as? List<*>).orEmpty()
                .map { it as Map<*, *> }
            s.json(create(type, emptyMap(), "outcomeDescription" to "Points for each measure in its ideal range.",
                "allOutcomes" to scored.map {
                    create(outcome, emptyMap(), "name" to it["name"], "condition" to it["riskLevel"], "amount" to "${it["pointsReceived"]}",
                        "conditionValue" to it["riskLevel"], "isRewarded" to ((it["pointsReceived"] as Int) > 0), "sourceId" to "${it["id"]}",
                        "currency" to enumValue(RewardTypeDTO.RewardTypePoint), "type" to enumValue(ContentTypeDTO.ContentTypeHealthOutcomeBiometric))
                },
                "outcomeSummary" to scored.map {
                    create(summary, emptyMap(), "name" to it["name"], "minCondition" to "High", "maxCondition" to "Ideal",
                        "minAmount" to "0", "maxAmount" to "${it["pointsPossible"]}", "rewardedAmount" to "${it["pointsReceived"]}",
                        "rewardedCondition" to it["riskLevel"], "sourceId" to "${it["id"]}",
                        "currency" to enumValue(RewardTypeDTO.RewardTypePoint), "type" to enumValue(ContentTypeDTO.ContentTypeHealthOutcomeBiometric))
                }))
        },
        "GET me/physician-form/download" to { s, c ->
            physicianForm(s, c)?.let { f ->
                s.pdf(listOf("Physician form", "${f["firstName"]} ${f["lastName"]}", "Physician: ${f["physicianName"] ?: ""}",
                    "Status: ${f["status"]}", "Submitted: ${f["submittedOn"] ?: ""}"))
            } ?: s.error(404, "No physician form")
        },
        "GET me/biometric-screening-available-locations" to { s, _ -> s.json(locations(s)) },
        "GET me/biometric-screening-available-location-dates" to { s, _ -> s.json(days()) },
        "GET me/biometric-screening-available-location-date-slots" to { s, c -> s.json(slots(s, c, "screening")) },
        "POST me/biometric-screening-schedule-appointment" to { s, c ->
            val locationId = (c.bodyMap()["locationId"] as? Number)?.toInt()
            val location = locations(s).firstOrNull { (it["id"] as Number).toInt() == locationId }
            if (location == null) s.error(404, "No screening site $locationId") else {
                val appointment = create(c.route.returnType, c.bodyMap(), "location" to location,
                    "email" to user(s, c).profile["email"])
                s.state.singles[key(s, c, "screening")] = appointment
                s.json(appointment)
            }
        },

        "GET me/coaching-visible" to { s, c -> s.json(create(c.route.returnType, emptyMap(), "available" to includes(s, c, "includeCoachingSessions"))) },
        "GET me/coaching-available-dates" to { s, _ -> s.json(days()) },
        "GET me/coaching-available-date-slots" to { s, c -> s.json(slots(s, c, "coaching")) },

        "GET me/biometric-screening-test-kit" to { s, c -> s.json(testKit(s, c)) },
        "POST me/biometric-screening-test-kit-visited" to { s, c ->
            testKit(s, c)["status"] = enumValue(TestKitStatusDTO.TestKitStatusProcessing)
            s.empty()
        },

        "GET me/physician-form-available" to { s, c -> s.json(create(c.route.returnType, emptyMap(), "available" to includes(s, c, PHYSICIAN_FORM))) },
        "GET me/physician-form" to { s, c -> physicianForm(s, c)?.let { s.json(it) } ?: s.error(404, "No physician form") },
        "POST me/physician-form" to { s, c ->
            val details = (Json.read(part(c, "mibeVelDetails").orEmpty()) as? Map<*, *>).orEmpty()
                .entries.associate { it.key.toString() to it.value }
            s.state.singles[key(s, c, "physician-form")] = create(s.typeOf("GET me/physician-form"), details,
                "status" to enumValue(MibeVelStatusDTO.MibeVelStatusPending), "submittedOn" to day(0).take(10),
                "updateDate" to Samples.now(), "id" to 1)
            s.empty()
        },

        "GET me/health-risk-assessment-summary" to { s, c -> s.json(summary(s, c)) },
        "GET me/health-risk-assessment-survey/{id}" to { s, c ->
            survey(s, c, c.params["id"])?.let { s.json(it) } ?: s.error(404, "No survey ${c.params["id"]}")
        },
        "POST me/health-risk-assessment-survey-answer" to { s, c ->
            val body = c.bodyMap()
            val question = (survey(s, c, body["surveySessionId"]?.toString())?.get("questions") as? List<*>).orEmpty()
                .filterIsInstance<MutableMap<String, Any?>>()
                .firstOrNull { (it["id"] as? Number)?.toInt() == (body["questionId"] as? Number)?.toInt() && it["type"] == body["questionType"] }
            if (question == null) s.error(404, "No question ${body["questionId"]}") else {
                val answers = (body["answers"] as? List<*>).orEmpty().map { it.toString() }
                question["answers"] = answers
                if (question["answerType"] == enumValue(AnswerTypeDTO.AnswerTypeText)) question["textValue"] = answers.firstOrNull()
                (question["selections"] as? List<*>).orEmpty().filterIsInstance<MutableMap<String, Any?>>().forEach { choice ->
                    choice["selected"] = answers.contains(choice["value"] as? String)
                    (choice["takingMedicationsQuestion"] as? MutableMap<String, Any?>)?.let { medication ->
                        val taking = body["isTakingMedications"] as? Boolean
                        medication["answer"] = if (choice["selected"] == true) taking else null
                        (medication["selections"] as? List<*>).orEmpty().filterIsInstance<MutableMap<String, Any?>>().forEach {
                            it["selected"] = choice["selected"] == true && it["value"] == taking
                        }
                    }
                }
                s.empty()
            }
        },
        "PUT me/health-risk-assessment-survey-complete/{id}" to { s, c ->
            val survey = survey(s, c, c.params["id"])
            if (survey == null) s.error(404, "No survey ${c.params["id"]}") else {
                survey["dateCompleted"] = Samples.now()
                survey["isAnswersCompleted"] = true
                summary(s, c)["dateCompleted"] = survey["dateCompleted"]
                s.empty()
            }
        },

        "GET me/nicotine-attestation/start" to { s, c -> s.json(attestation(s, c)) },
        "POST me/nicotine-attestation/send" to { s, c ->
            val message = "Your nicotine attestation was received."
            attestation(s, c).putAll(mapOf("messageText" to message, "startTime" to Samples.now()))
            s.state.singles[key(s, c, "nicotine-sent")] = c.bodyMap().toMutableMap()
            s.json(create(c.route.returnType, emptyMap(), "message" to message))
        },
    )

    /** The key of a user's health program that says whether it offers the physician form (the program DTO has no field for it). */
    const val PHYSICIAN_FORM = "includePhysicianForm"

    /**
     * The user's health program: the survey (HRA), the biometric screening, the nicotine attestation (its title and
     * text), the physician form and coaching, all included at first and open from 30 days ago to 60 days ahead. A
     * test or run turns a part off by setting its key (includeHra, includeBeldaZa, nicotineAttestationTitle,
     * [PHYSICIAN_FORM], includeCoachingSessions) before the app reads it.
     */
    fun program(s: StubServer, username: String): MutableMap<String, Any?> = s.state.singles.getOrPut("$username/health-program") {
        create(s.typeOf("GET me/health/program"), emptyMap(), "id" to UUID.randomUUID().toString(), "name" to "Health program",
            "description" to "Your health program for this year.", "startDate" to day(-30), "endDate" to day(60),
            "includeHra" to true, "hraStartDate" to day(-30), "hraEndDate" to day(60),
            "includeBeldaZa" to true, "beldaZaStartDate" to day(-30), "beldaZaEndDate" to day(60),
            "includeCoachingSessions" to true, PHYSICIAN_FORM to true,
            "nicotineAttestationTitle" to "Nicotine attestation", "nicotineAttestationDesc" to "Tell your program whether you use nicotine.")
    }

    private fun program(s: StubServer, c: Call) = program(s, user(s, c).profile["username"].toString())

    private fun includes(s: StubServer, c: Call, part: String) = program(s, c)[part] == true

    /**
     * The user's physician form: the one they submitted, else, where their program includes the form, a blank one not
     * submitted yet (their names from the profile, the physician's fields empty) with its download URL.
     */
    private fun physicianForm(s: StubServer, c: Call): Map<String, Any?>? = s.state.singles[key(s, c, "physician-form")]
        ?: if (!includes(s, c, PHYSICIAN_FORM)) null else user(s, c).profile.let { profile ->
            create(s.typeOf("GET me/physician-form"), emptyMap(), "status" to enumValue(MibeVelStatusDTO.MibeVelStatusAvailable),
                "firstName" to (profile["firstName"] ?: ""), "lastName" to (profile["lastName"] ?: ""), "examDate" to "",
                "physicianClinic" to "", "physicianName" to "", "physicianPhone" to "", "uploadFormFileName" to "",
                "url" to "${c.base}v1/me/physician-form/download")
        }

    /**
     * Adds a processed screening to the user's results (newest first): each measure is (name, value, unit, points out
     * of 10); the score is the sum of the points, the risk follows the share of points. Its id is returned.
     */
    fun addResult(s: StubServer, username: String, date: String, measures: List<List<Any>>, additional: List<List<Any>> = emptyList()): Int {
        val all = s.state.list("$username/screening-results")
        val id = all.size + 101
        val type = s.typeOf("GET me/biometric-screening/{id}")
        val scoredType = elementType(fieldType(type, "beldaZaResults"))
        val additionalType = elementType(fieldType(type, "beldaZaAdditionalResults"))
        fun risk(points: Int, of: Int) = when {
            points * 10 >= of * 8 -> RiskColorEnumDTO.BiometricRiskColorGreen to RiskLevelTypeDTO.RiskLevelIdeal
            points * 10 >= of * 5 -> RiskColorEnumDTO.BiometricRiskColorYellow to RiskLevelTypeDTO.RiskLevelModerate
            else -> RiskColorEnumDTO.BiometricRiskColorRed to RiskLevelTypeDTO.RiskLevelHigh
        }
        val scored = measures.mapIndexed { i, (name, value, unit, points) ->
            val (color, level) = risk(points as Int, 10)
            create(scoredType, emptyMap(), "id" to i + 1, "name" to name, "value" to value, "unitOfMeasure" to unit,
                "riskColor" to enumValue(color), "riskLevel" to enumValue(level), "pointsReceived" to points, "pointsPossible" to 10,
                "description" to "Your $name at the screening.", "idealRangeValue" to "See your physician", "takeActionHtml" to "Talk to your **coach** about your $name.")
        }
        val extra = additional.mapIndexed { i, (name, value, unit) ->
            create(additionalType, emptyMap(), "id" to i + 1, "name" to name, "value" to value, "unitOfMeasure" to unit,
                "riskColor" to enumValue(RiskColorEnumDTO.BiometricRiskColorUnknown), "riskLevel" to "Not scored",
                "description" to "Your $name at the screening.", "idealRangeValue" to "")
        }
        val total = scored.sumOf { it["pointsReceived"] as Int }
        val (color, level) = risk(total, 10 * scored.size.coerceAtLeast(1))
        all.add(0, create(type, emptyMap(), "screeningResultId" to id, "date" to date, "period" to date.take(4),
            "totalScore" to total, "maxScorePossible" to 10 * scored.size, "riskColor" to enumValue(color), "riskLevel" to enumValue(level),
            "beldaZaResults" to scored, "beldaZaAdditionalResults" to extra))
        return id
    }

    private fun results(s: StubServer, c: Call) = s.state.list(key(s, c, "screening-results"))

    private fun result(s: StubServer, c: Call, id: String? = c.params["id"] ?: c.params["screeningResultId"]) =
        results(s, c).firstOrNull { it["screeningResultId"].toString() == id }

    /** One scored or additional result of a screening, with its detail fields. */
    private fun detail(s: StubServer, c: Call, list: String, id: String?): MockResponse =
        (result(s, c)?.get(list) as? List<*>).orEmpty().map { it as Map<*, *> }.firstOrNull { it["id"].toString() == id }
            ?.let { s.json(create(c.route.returnType, it.entries.associate { e -> e.key.toString() to e.value })) }
            ?: s.error(404, "No result $id")

    // Screening sites are shared by all users.

    private fun locations(s: StubServer): MutableList<MutableMap<String, Any?>> {
        val sites = s.state.list("screening-locations")
        if (sites.isEmpty()) {
            val type = elementType(s.typeOf("GET me/biometric-screening-available-locations"))
            listOf("Springfield" to "IL", "Springfield" to "MO", "Riverside" to "CA").forEachIndexed { i, (city, state) ->
                sites.add(create(type, emptyMap(), "id" to i + 1, "name" to "Screening site ${i + 1}", "code" to "SITE${i + 1}",
                    "address1" to "${100 + i} Main Street", "city" to city, "stateCode" to state, "stateName" to state,
                    "zipCode" to "0000${i + 1}", "timeZoneId" to "UTC"))
            }
        }
        return sites
    }

    /** The next [DAYS] weekdays, at midnight UTC. */
    private fun days(): List<String> = (1..DAYS * 2).map { midnight(it) }
        .filter { it.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && it.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY }
        .take(DAYS).map { isoFormat().format(it.time) }

    /** The hours of the day asked for ("yyyy-MM-dd"), without the one the user already booked. */
    private fun slots(s: StubServer, c: Call, booking: String): List<String> {
        val date = c.query("date")?.take(10) ?: return emptyList()
        val booked = instant(s.state.singles[key(s, c, booking)]?.get("timestamp")?.toString())
        return SLOT_HOURS.map { "${date}T%02d:00:00.000Z".format(it) }.filter { booked == null || instant(it) != booked }
    }

    private fun instant(time: String?) = time?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }

    private fun testKit(s: StubServer, c: Call): MutableMap<String, Any?> = s.state.singles.getOrPut(key(s, c, "test-kit")) {
        create(s.typeOf("GET me/biometric-screening-test-kit"), emptyMap(),
            "status" to enumValue(TestKitStatusDTO.TestKitStatusAvailable), "url" to "https://example.invalid/test-kit",
            "consentText" to "I agree to receive an at-home screening kit.", "consentGivenText" to "Kit ordered.")
    }

    private fun summary(s: StubServer, c: Call): MutableMap<String, Any?> = s.state.singles.getOrPut(key(s, c, "hra-summary")) {
        val profile = user(s, c).profile
        create(s.typeOf("GET me/health-risk-assessment-summary"), emptyMap(),
            "firstName" to (profile["firstName"] ?: profile["username"]), "id" to UUID.randomUUID().toString(),
            "available" to true, "surveyDeadline" to day(30), "reportsAvailable" to false, "faxingAvailable" to false,
            "screeningResultId" to null)
    }

    /** The user's survey of that id (their summary's), three questions the first time it is read. */
    private fun survey(s: StubServer, c: Call, id: String?): MutableMap<String, Any?>? {
        if (id == null || summary(s, c)["id"] != id) return null
        return s.state.singles.getOrPut(key(s, c, "hra/$id")) {
            val type = s.typeOf("GET me/health-risk-assessment-survey/{id}")
            val questionType = elementType(fieldType(type, "questions"))
            val choiceType = elementType(fieldType(questionType, "selections"))
            val medicationType = fieldType(choiceType, "takingMedicationsQuestion")
            val medicationChoiceType = elementType(fieldType(medicationType, "selections"))
            val single = enumValue(SelectionTypeDTO.SelectionTypeSingle)
            val selection = enumValue(AnswerTypeDTO.AnswerTypeSelection)
            fun choice(text: String, value: String, vararg extra: Pair<String, Any?>) =
                create(choiceType, mapOf("selection" to text, "value" to value, "selected" to false), *extra)
            val medication = create(medicationType, mapOf("question" to "Are you taking medication for it?",
                "answerType" to selection, "selectionType" to single, "selections" to listOf(
                    create(medicationChoiceType, mapOf("selection" to "Yes", "value" to true, "selected" to false)),
                    create(medicationChoiceType, mapOf("selection" to "No", "value" to false, "selected" to false)))))
            val questions = listOf(
                mapOf("id" to 1, "question" to "How many days a week do you exercise?", "selections" to listOf(
                    choice("None", "0"), choice("One to three", "1"), choice("Four or more", "4"))),
                mapOf("id" to 2, "question" to "Do you have high blood pressure?", "selections" to listOf(
                    choice("Yes", "yes", "takingMedicationsQuestion" to medication), choice("No", "no"))),
                mapOf("id" to 3, "question" to "Anything else your coach should know?", "answerType" to enumValue(AnswerTypeDTO.AnswerTypeText),
                    "isRequired" to false),
            ).map {
                create(questionType, mapOf("type" to enumValue(SurveyQuestionTypeDTO.QuestionTypeStandard), "answerType" to selection,
                    "selectionType" to single, "answers" to emptyList<String>(), "isRequired" to true) + it)
            }
            create(type, mapOf("questions" to questions), "id" to id,
                "surveyConsent" to mapOf("consentText" to "I agree to share my answers with my program.",
                    "consentGivenText" to "Consent given.", "isConsentGiven" to true))
        }
    }

    private fun attestation(s: StubServer, c: Call): MutableMap<String, Any?> = s.state.singles.getOrPut(key(s, c, "nicotine")) {
        val type = s.typeOf("GET me/nicotine-attestation/start")
        val questionType = fieldType(type, "confirmationQuestion")
        val answerType = elementType(fieldType(questionType, "answerChoices"))
        val profile = user(s, c).profile
        create(type, emptyMap(), "action" to "attest", "description" to "Nicotine attestation",
            "scheduleType" to enumValue(ScreeningScheduleTypesDTO.TypeNicotineAttestation),
            "consentText" to "I attest that my answer is true.",
            "contactInfo" to mapOf("email" to (profile["email"] ?: ""),
                "phone" to mapOf("number" to (profile["phoneNumber"] ?: ""), "type" to "mobile", "ext" to "", "use" to "")),
            "confirmationQuestion" to create(questionType, mapOf("question" to "Have you used nicotine in the last six months?",
                "isSpanish" to false, "answerChoices" to listOf(
                    create(answerType, mapOf("id" to 1, "choiceText" to "Yes", "isYesResponse" to true, "isActionResponse" to false)),
                    create(answerType, mapOf("id" to 2, "choiceText" to "No", "isYesResponse" to false, "isActionResponse" to false))))))
    }

    /** The JSON of a multipart request's part of that name. */
    private fun part(c: Call, name: String): String? =
        Regex("name=\"$name\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(c.text)?.groupValues?.get(1)

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun midnight(days: Int): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, days)
    }

    /** Midnight UTC, [days] from today. */
    private fun day(days: Int): String = isoFormat().format(midnight(days).time)

    /** A one-page PDF (PDF 1.4, Helvetica) with one line of text for each of [lines], its cross-reference table counted by hand. */
    private fun StubServer.pdf(lines: List<String>): MockResponse {
        val text = lines.mapIndexed { i, line ->
            "BT /F1 12 Tf 50 ${780 - 18 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
            .setBody(okio.Buffer().write(out.toString().toByteArray(Charsets.ISO_8859_1)))
    }
}
