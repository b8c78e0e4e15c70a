/*
 * Wraps a BillingStateUpdater as a lifecycle Observer. Equality and hash code follow the wrapped
 * updater, so two adapters around the same updater count as the same observer, for example when
 * removing one.
 */
package app.billing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: BillingStateUpdater,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        val otherFunc = (other as? FunctionAdapter)?.getFunctionDelegate() ?: return false

        return function == otherFunc
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
