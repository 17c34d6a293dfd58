/*
 * Maps an IME action code to the matching keyboardActions callback and invokes it with this
 * handler as receiver. If that callback is null, it falls back to focusManager or inputSession.
 * keyboardActions and focusManager are lateinit and must be set before performImeAction runs.
 */
package app.builders

import B.k_2
import androidx.compose.ui.text.input.i_2

class ImeActionHandler {
    lateinit var keyboardActions: k_2
    lateinit var focusManager: T.f_2

    private var inputSession: i_2? = null

    fun performImeAction(imeAction: Int) {
        when {
            v0.j_2.i(imeAction, v0.j_2.b()) ->
                keyboardActions.a()

            v0.j_2.i(imeAction, v0.j_2.c()) ->
                keyboardActions.b()

            v0.j_2.i(imeAction, v0.j_2.d()) ->
                keyboardActions.c()

            v0.j_2.i(imeAction, v0.j_2.f()) ->
                keyboardActions.d()

            v0.j_2.i(imeAction, v0.j_2.g()) ->
                keyboardActions.e()

            v0.j_2.i(imeAction, v0.j_2.h()) ->
                keyboardActions.f()

            // These two codes select no callback and match no fallback case, so they do nothing.
            // Any unlisted code throws IllegalStateException.
            v0.j_2.i(imeAction, v0.j_2.a()) ||
            v0.j_2.i(imeAction, v0.j_2.e()) -> null
            else -> error("invalid ImeAction")
        }?.let {
            it.invoke(this)
            return
        }

        // No callback set: fall back to default focus and keyboard handling
        when {
            // focusManager must be an androidx.compose.ui.focus.c_2 here, or the cast throws. A
            // null inputSession makes the last case a no-op.
            v0.j_2.i(imeAction, v0.j_2.d()) ->
                (focusManager as androidx.compose.ui.focus.c_2).i(T.b_2.e())

            v0.j_2.i(imeAction, v0.j_2.f()) ->
                (focusManager as androidx.compose.ui.focus.c_2).i(T.b_2.f())

            v0.j_2.i(imeAction, v0.j_2.b()) ->
                inputSession?.b()
        }
    }

    fun setInputSession(inputSession: i_2?) {
        this.inputSession = inputSession
    }
}
