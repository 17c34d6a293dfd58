package com.hc360.myhealth.injection

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * The context wrappers a Hilt fragment gives its views, through Hilt's public factory (the
 * wrapper's own constructors are package-private).
 */
object ViewComponentManagerCompat {
    @JvmStatic
    fun FragmentContextWrapper(base: Context?, fragment: Fragment): ContextWrapper =
        FragmentComponentManager.createContextWrapper(base, fragment)

    @JvmStatic
    fun FragmentContextWrapper(baseInflater: LayoutInflater?, fragment: Fragment): ContextWrapper =
        FragmentComponentManager.createContextWrapper(baseInflater, fragment)
}
