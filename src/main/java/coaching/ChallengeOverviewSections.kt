package coaching

/** The coaching hub's sections that open the scheduling screen. */
enum class ChallengeOverviewSections {
    APPOINTMENT,
    SCHEDULE
}
