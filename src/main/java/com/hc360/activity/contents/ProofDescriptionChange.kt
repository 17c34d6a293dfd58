/*
 * Stores each new text value in the shared state first, then passes the same value, wrapped in
 * OnDescriptionAdded, to onChange.
 */
package com.hc360.activity.contents

import app.todo.proof.OnDescriptionAdded
import androidx.compose.runtime.MutableState

class ProofDescriptionChange(
    private val textState: MutableState<String>,
    private val onChange: (OnDescriptionAdded) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
        onChange(OnDescriptionAdded(value))
    }
}
