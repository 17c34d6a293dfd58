package coroutinecontext

import kotlin.coroutines.CoroutineContext

/**
 * Key for the [AbstractCoroutineContextElement] that is also matched through the topmost key of [baseKey];
 * [safeCast] decides whether an element belongs to this key.
 */
public abstract class AbstractCoroutineContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    /**
     * Follows baseKey down the chain: for C over B over plain A, both B and C get A.
     */
    private val topmostKey: CoroutineContext.Key<*> = if (baseKey is AbstractCoroutineContextKey<*, *>) baseKey.topmostKey else baseKey

    /**
     * A key lying between this one and the topmost key does not match.
     */
    internal fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topmostKey === key
    internal fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
