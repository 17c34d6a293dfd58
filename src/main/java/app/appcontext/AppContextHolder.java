/*
 * Holds the Hilt base application as a Context. The same object is returned as a plain Context or
 * as an Application resolved through Hilt's Contexts helper.
 */
package app.appcontext;

import app.di.HiltBaseApplication;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class AppContextHolder {
    private final Context applicationContext;

    public AppContextHolder(HiltBaseApplication context) {
        this.applicationContext = context;
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public final Application getApplication() {
        return Contexts.getApplication(this.applicationContext);
    }
}
