package com.hc360.mycommunity.myfriends

import com.hc360.core.paging.PagingHelper

/*
 * The list edits the friends screens make on a loaded page, in the form their callers use.
 */

/** Replaces each loaded row that predicate accepts with update's result. */
internal fun <T : Any, R : Any> PagingHelper<T, R>.update(predicate: (R) -> Boolean, update: (R) -> R) =
    updateItem(predicate, update)

/** Loads the list again from its first page. */
internal fun PagingHelper<*, *>.reload() = refresh()

/** A row joins the list: the list is loaded again, so it shows the row where the server has it. */
@Suppress("UNUSED_PARAMETER")
internal fun <T : Any, R : Any> PagingHelper<T, R>.add(item: R) = refresh()

/** Rows leave the list: the list is loaded again without them. */
@Suppress("UNUSED_PARAMETER")
internal fun <T : Any, R : Any> PagingHelper<T, R>.remove(predicate: (R) -> Boolean) = refresh()
