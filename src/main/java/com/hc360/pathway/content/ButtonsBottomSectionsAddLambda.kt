package com.hc360.pathway.content

import pathway.PathwayAction

/**
 * Click handler from [ButtonsBottomSections] that sends [PathwayAction.AddToTodo].
 */
internal class ButtonsBottomSectionsAddLambda(val onClick: (PathwayAction) -> Unit): () -> Unit {
    override fun invoke() {
        // Every click sends the same AddToTodo action; nothing else is passed.
        onClick(PathwayAction.AddToTodo)
    }
}
