/*
 * A quiz event that carries the NavDirections to navigate with.
 */
package hra.quiz

import androidx.navigation.NavDirections

data class NavigateAction(
  val navDirections: NavDirections
) : QuizEvent() {
  override fun toString(): String {
    return "Navigate(" +
        "navDirections=$navDirections" +
        ")"
  }
}
