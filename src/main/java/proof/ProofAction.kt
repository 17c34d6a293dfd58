package proof

/**
 * Which button of the activity's action area was pressed.
 */
enum class ProofAction {
    PRIMARY,
    SECONDARY,
    DISMISS
}
