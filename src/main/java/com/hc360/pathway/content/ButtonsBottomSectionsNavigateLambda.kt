package com.hc360.pathway.content

import navigation.Destination
import pathway.PathwayViewState

/**
 * Click handler from [ButtonsBottomSections] that passes on the state's destination.
 */
internal class ButtonsBottomSectionsNavigateLambda(val onClick: (Destination) -> Unit, val state: PathwayViewState): () -> Unit {
    override fun invoke() {
        // Reads the destination at click time from the state held here.
        onClick(state.destination)
    }
}
