package app.account

/**
 * What the user reports on the honor system when completing an activity: the progress made.
 */
data class HonourProofInput(val value: Int)
