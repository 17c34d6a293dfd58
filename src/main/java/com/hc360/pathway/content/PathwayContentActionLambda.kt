package com.hc360.pathway.content

import pathway.PathwayAction

/**
 * Click handler from [PathwayContent] that sends [PathwayAction.Start].
 */
internal class PathwayContentActionLambda(val onClick: (PathwayAction) -> Unit): () -> Unit {
    override fun invoke() {
        // Always sends Start; the state is not consulted.
        onClick(PathwayAction.Start)
    }
}
