/*
 * Uses an environment's name property as its display label.
 */
package com.hc360.onboarding.login

import app.account.Environment

private object EnvironmentLabel : (Environment) -> String {
  override fun invoke(environment: Environment): String {
    return environment.name
  }
}
