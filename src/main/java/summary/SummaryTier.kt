package summary

/**
 * One reward tier of a biometric outcome summary: its label and the colour name it is drawn in
 * ("green" for a reached tier, "grey" otherwise).
 */
data class SummaryTier(
    val title: String,
    val color: String,
)
