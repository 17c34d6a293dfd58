package com.hc360.uicommons.components

/**
 * A predicate that delegates to the given scroll elevation predicate.
 *
 * @property predicate The predicate to delegate to.
 */
internal class ElevationPredicateForScroll(
    private val predicate: () -> Boolean,
) : () -> Boolean {

    /**
     * Invokes the wrapped predicate.
     *
     * @return The result of the wrapped predicate.
     */
    override fun invoke(): Boolean {
        // Nothing is cached. Each call re-evaluates the wrapped predicate and returns its current
        // answer.
        return predicate()
    }
}
