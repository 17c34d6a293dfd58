/*
 * One page of untyped items, with its offset and the overall total.
 */
package app.account

data class ItemsPaginated(
    val items: List<Any>,
    val offset: Int,
    val total: Int
)
