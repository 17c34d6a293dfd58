/*
 * Starts the splash flow: it installs the androidx splash screen, then the base activity setup,
 * then inflates activity_splash and navigates to R.id.splashFragment.
 */
package com.hc360.splash;

import android.os.Bundle;

import com.hc360.uicommons.extensions.FragmentExtensionsKt;

import androidx.core.splashscreen.SplashScreen;

import activity.BaseActivity;

public final class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keep this order: the splash screen is installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // The layout is set before navigateToDestination is called with splashFragment.
        setContentView(R.layout.activity_splash);
        FragmentExtensionsKt.navigateToDestination(this, R.id.splashFragment);
    }
}
