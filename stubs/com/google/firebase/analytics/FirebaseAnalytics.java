/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry
 * does not serve. Not the real library: it only keeps the events it is given, in memory.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Only kept in memory here; Firebase Analytics would send the event.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
