/*
 * Closed set of push-target kinds, each bound to the exact string the JSON carries; Moshi matches
 * incoming text against the @Json names, and value and toString hand back that same text for code
 * that needs it outside JSON.
 */
package com.hc360.openapi.data;

import companions.FirebasePushTargetDTOCompanion;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum FirebasePushTargetDTO {

    @Json(name = "program_end_soon")
    FirebasePushTargetProgramEndSoon("program_end_soon"),
    @Json(name = "program_end_today")
    FirebasePushTargetProgramEndToday("program_end_today"),
    @Json(name = "program_start_today")
    FirebasePushTargetProgramStartToday("program_start_today"),
    @Json(name = "level_change")
    FirebasePushTargetLevelChange("level_change"),
    @Json(name = "activity_starts_today")
    FirebasePushTargetActivityStarts("activity_starts_today"),
    @Json(name = "challenge_starts_today")
    FirebasePushTargetChallengeStarts("challenge_starts_today"),
    @Json(name = "pathway_starts_today")
    FirebasePushTargetPathwayStarts("pathway_starts_today"),
    @Json(name = "content_starts_today")
    FirebasePushTargetContentStarts("content_starts_today"),
    @Json(name = "activity_gatekeeper_due")
    FirebasePushTargetActivityGatekeeperDue("activity_gatekeeper_due"),
    @Json(name = "challenge_win")
    FirebasePushTargetChallengeWin("challenge_win"),
    @Json(name = "challenge_lose")
    FirebasePushTargetChallengeLose("challenge_lose"),
    @Json(name = "activity_proof_accept")
    FirebasePushTargetActivityProofAccept("activity_proof_accept"),
    @Json(name = "activity_proof_decline")
    FirebasePushTargetActivityProofDecline("activity_proof_decline"),
    @Json(name = "cash_request_accept")
    FirebasePushTargetCashRequestAccept("cash_request_accept"),
    /**
     * Constant name and wire string diverge here: ActivityDue maps to activity_end_soon, so search
     * by the string, not the name, when tracing a payload.
     */
    @Json(name = "activity_end_soon")
    FirebasePushTargetActivityDue("activity_end_soon"),
    @Json(name = "health_tracker_disconnected")
    FirebasePushTargetHealthTrackerDisconnected("health_tracker_disconnected");

    private final String value;
    public static final FirebasePushTargetDTOCompanion Companion = new FirebasePushTargetDTOCompanion();

    private FirebasePushTargetDTO(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
