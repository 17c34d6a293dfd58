package com.hc360.challenge.create

import com.hc360.entities.ChallengeType

/**
 * The pages of the create-challenge wizard. validity() gives one slot per field of the page
 * (GeneralFields, TargetAndRelayGeneralFields, AddCheckpointFields, or one per team), each slot
 * true or null while that field is invalid.
 */
enum class CreateChallengeScreen(private val fieldCount: Int) {
    TYPE_SELECTOR(0),
    GENERAL(GeneralFields.values().size),
    LEADERBOARD_GENERAL(0),
    TARGET_AND_RELAY_GENERAL(TargetAndRelayGeneralFields.values().size),
    MAP_RACE_GENERAL(0),
    ADD_CHECKPOINTS(AddCheckpointFields.values().size),
    TEAMS_CREATION(MAX_TEAMS),
    TEAM_SELECTION(0),
    SELECT_FRIENDS(0),
    OVERVIEW(0);

    /** One flag per field, kept for the page: the view model writes them, the page's fields read them. */
    private val flags: MutableList<Boolean?> = MutableList(fieldCount) { null }

    fun validity(): MutableList<Boolean?> = flags

    /** The same flags under the names the pages read them by. */
    fun fields(): List<Boolean?> = flags
    val enabledFields: List<Boolean?> get() = flags
    val requiredFields: List<Boolean?> get() = flags
    fun editableStates(): List<Boolean?> = flags

    companion object {
        /**
         * The pages in order for a challenge type: the general page, the type's own page, one
         * page per map checkpoint, the teams of target, relay and map races, the friends, and the
         * overview. With no type yet, the type selector stands for the type's page.
         */
        fun pages(type: ChallengeType?, checkpointCount: Int): List<CreateChallengeScreen> {
            val typePages = when (type) {
                ChallengeType.LEADERBOARD -> listOf(LEADERBOARD_GENERAL)
                ChallengeType.TARGET, ChallengeType.RELAY_RACE ->
                    listOf(TARGET_AND_RELAY_GENERAL, TEAMS_CREATION, TEAM_SELECTION)
                ChallengeType.MAP_RACE -> listOf(MAP_RACE_GENERAL) +
                    List(checkpointCount) { ADD_CHECKPOINTS } + listOf(TEAMS_CREATION, TEAM_SELECTION)
                else -> listOf(TYPE_SELECTOR)
            }
            return listOf(GENERAL) + typePages + listOf(SELECT_FRIENDS, OVERVIEW)
        }

        fun pageCount(type: ChallengeType?, checkpointCount: Int): Int = pages(type, checkpointCount).size

        /** The page at pageIndex; past the end, the overview. */
        fun screenFor(type: ChallengeType?, pageIndex: Int, checkpointCount: Int): CreateChallengeScreen =
            pages(type, checkpointCount).getOrElse(pageIndex) { OVERVIEW }
    }
}

/** At most four teams; TEAMS_CREATION has one name slot each. */
private const val MAX_TEAMS = 4
