package com.fenvevan.notes;

import android.content.Context;

import app.di2.AppBaseApplication;

/**
 * The application: keeps its context in {@link #instance} for the preference helpers.
 */
public final class App extends AppBaseApplication {
    public static final Companion Companion = new Companion();
    public static Context instance;

    /** Lock object and owner of {@link #instance}. */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code that runs from it can already read the context.
        synchronized (Companion) {
            instance = this;
        }
        super.onCreate();
    }
}
