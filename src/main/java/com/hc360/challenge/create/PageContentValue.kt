package com.hc360.challenge.create

/**
 * Invokes [onValue] with the captured [value].
 */
internal class PageContentValue(
    private val value: Int,
    private val onValue: (Int) -> Unit,
) : () -> Unit {
    /**
     * The value is fixed at construction, so each instance reports exactly one value.
     */
    override fun invoke() = onValue(value)
}
