package com.hc360.splash

/**
 * Injects SplashFragment; implemented by the app's fragment component.
 */
interface SplashFragment_GeneratedInjector {
    fun injectSplashFragment(fragment: SplashFragment)
}
