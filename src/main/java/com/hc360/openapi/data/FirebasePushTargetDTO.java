package com.hc360.openapi.data;

import companions.FirebasePushTargetDTOCompanion;

import V9.r_2;
import V9.w_2;

/**
 * Each constant stores the same string as its r_2 name, and toString returns that string rather
 * than the constant name.
 */
@w_2(generateAdapter = false)
public enum FirebasePushTargetDTO {

    @r_2(name = "program_end_soon")
    FirebasePushTargetProgramEndSoon("program_end_soon"),
    @r_2(name = "program_end_today")
    FirebasePushTargetProgramEndToday("program_end_today"),
    @r_2(name = "program_start_today")
    FirebasePushTargetProgramStartToday("program_start_today"),
    @r_2(name = "level_change")
    FirebasePushTargetLevelChange("level_change"),
    @r_2(name = "activity_starts_today")
    FirebasePushTargetActivityStarts("activity_starts_today"),
    @r_2(name = "challenge_starts_today")
    FirebasePushTargetChallengeStarts("challenge_starts_today"),
    @r_2(name = "pathway_starts_today")
    FirebasePushTargetPathwayStarts("pathway_starts_today"),
    @r_2(name = "content_starts_today")
    FirebasePushTargetContentStarts("content_starts_today"),
    @r_2(name = "activity_gatekeeper_due")
    FirebasePushTargetActivityGatekeeperDue("activity_gatekeeper_due"),
    @r_2(name = "challenge_win")
    FirebasePushTargetChallengeWin("challenge_win"),
    @r_2(name = "challenge_lose")
    FirebasePushTargetChallengeLose("challenge_lose"),
    @r_2(name = "activity_proof_accept")
    FirebasePushTargetActivityProofAccept("activity_proof_accept"),
    @r_2(name = "activity_proof_decline")
    FirebasePushTargetActivityProofDecline("activity_proof_decline"),
    @r_2(name = "cash_request_accept")
    FirebasePushTargetCashRequestAccept("cash_request_accept"),
    /**
     * The constant is named ActivityDue but its string is "activity_end_soon"; any match on the
     * string must use activity_end_soon.
     */
    @r_2(name = "activity_end_soon")
    FirebasePushTargetActivityDue("activity_end_soon"),
    @r_2(name = "health_tracker_disconnected")
    FirebasePushTargetHealthTrackerDisconnected("health_tracker_disconnected");

    private final String value;
    public static final FirebasePushTargetDTOCompanion Companion = new FirebasePushTargetDTOCompanion();

    private FirebasePushTargetDTO(String value) {
        this.value = value;
    }

    /**
     * getValue returns the same string that toString returns.
     */
    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

}
