/*
 * Wraps a callback so that invoking this object simply calls it.
 */
package com.hc360.profile.content

class MyInterestsClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
  override fun invoke(): Unit = onClick()
}
