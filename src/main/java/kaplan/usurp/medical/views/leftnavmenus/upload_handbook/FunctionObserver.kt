/*
 * Lets a plain lambda act as a LiveData Observer whose identity is the lambda itself rather than
 * the wrapper.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality and hash follow the wrapped function
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate counts, not only FunctionObserver,
        // and it is equal when both wrap the same function object.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing the wrapped function keeps hashCode consistent with equals.
        return functionDelegate.hashCode()
    }
}
