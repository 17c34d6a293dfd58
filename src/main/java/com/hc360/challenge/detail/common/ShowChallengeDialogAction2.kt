/*
 * Wraps a callback so that invoking an instance simply runs it.
 */
package com.hc360.challenge.detail.common

private class ShowChallengeDialogAction2(
  private val challenge: () -> Unit
) : () -> Unit by {
    challenge.invoke()
}
