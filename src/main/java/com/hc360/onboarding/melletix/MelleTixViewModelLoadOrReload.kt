/*
 * Sets the gender-hiding flag in view state from the auth repository's cached value.
 */
package com.hc360.onboarding.melletix

private suspend fun MelleTixViewModel.loadOrReload() {
    viewStateFlow.value = viewStateFlow.value.copy(isHideGender = authRepository.readCached())
}
