package app.form

/**
 * State of the physician form tile: empty, submitted, approved, denied, or before or past its deadline.
 */
abstract class MibeVelState
