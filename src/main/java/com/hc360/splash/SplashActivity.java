package com.hc360.splash;

import android.os.Bundle;

import com.hc360.uicommons.extensions.FragmentExtensionsKt;

import d1.g_2;

import activity.BaseActivity;

public final class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Keep this order: g_2 is created and g_2.a runs before super.onCreate, and b() runs after
        // it.
        g_2 $this$installSplashScreen$iv = new g_2(this);
        g_2.a($this$installSplashScreen$iv);
        super.onCreate(savedInstanceState);
        $this$installSplashScreen$iv.b();
        setContentView(2131558533);
        // Called after setContentView, so the layout is already set when navigation starts.
        FragmentExtensionsKt.navigateToDestination(this, 2131362468);
    }
}
