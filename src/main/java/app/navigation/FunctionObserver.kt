/*
 * Adapts a Kotlin function into a lifecycle Observer that hands each changed value straight to
 * that function.
 */
package app.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, in line
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
