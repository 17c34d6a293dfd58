package com.hc360.challenge.create

/**
 * Invokes [callback] with `null`.
 */
internal class PageContentCallback(
    private val callback: (Any?) -> Unit,
) : () -> Unit {
    /**
     * The argument is always null, so the receiver cannot tell which caller fired it.
     */
    override fun invoke() = callback(null)
}
