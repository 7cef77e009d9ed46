package com.fenvevan.notes;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context in {@link #instance} for the preference helpers.
 */
public final class App extends Application {
    public static final Companion Companion = new Companion();
    public static Context instance;

    /** Lock object and owner of {@link #instance}. */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void onCreate() {
        synchronized (Companion) {
            instance = this;
        }
        super.onCreate();
    }
}
