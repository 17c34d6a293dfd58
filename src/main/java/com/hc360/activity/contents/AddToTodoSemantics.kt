/*
 * Semantics block that sets the fixed content description "Add To My To-Do's"; it holds no state,
 * so one shared object serves every use.
 */
package com.hc360.activity.contents

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object AddToTodoSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.contentDescription = "Add To My To-Do's"
    }
}
