package events

/**
 * The user pressed the call-to-action button of a list's empty state.
 */
object EmptyStateCtaClick
