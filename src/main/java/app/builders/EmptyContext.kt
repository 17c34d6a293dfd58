package app.builders

object EmptyContext : Q.n_2 {
    /**
     * Always 1f.
     */
    override fun v(): Float = 1f

    /**
     * Folds over itself as the only element, so operation runs exactly once.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, Ga.f_2) -> R
    ): R = operation(initial, this)

    override fun get(key: Ga.g_2): Ga.f_2? = Ra.a_2.x(this, key)

    override fun minusKey(key: Ga.g_2): Ga.h = Ra.a_2.V(this, key)

    override fun plus(context: Ga.h): Ga.h =
        kotlin.coroutines.a_2.a(this, context)
}
