/*
 * Top-level no-argument lambda with an empty body, so invoking it does nothing.
 */
package com.hc360.uicommons.selectfriends

val EmptySelectedItemAction = {
}
