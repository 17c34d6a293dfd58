/*
 * Zero-argument callback that builds an ActionProgressDetailsFragment for ProgressTaskType.Steps
 * and passes it to onClick; each call creates a new fragment.
 */
package com.hc360.home.content

import com.hc360.entities.ProgressTaskType
import app.todos.ActionProgressDetailsFragment

internal class DashboardStepsAction(
    private val onClick: (Any?) -> Unit,
): () -> Unit {
    override fun invoke() {
        val progressDetailType = ProgressTaskType.Steps
        val actionProgressDetailsFragment = ActionProgressDetailsFragment(progressDetailType)
        onClick(
            actionProgressDetailsFragment,
        )
    }
}
