package com.belnovel.mobile

import android.content.Context
import androidx.startup.Initializer
import com.belnovel.mobile.auth.BelnovelAuthInitializer

/**
 * Initializes the SDK
 */
public class BelnovelInitializer : Initializer<BelnovelMobile> {
    override fun create(context: Context): BelnovelMobile {
        return BelnovelMobile.getInstance(context)
    }

    /**
     * BelnovelAuthInitializer runs first, so auth is ready before BelnovelMobile is created.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            BelnovelAuthInitializer::class.java
        )
    }
}
