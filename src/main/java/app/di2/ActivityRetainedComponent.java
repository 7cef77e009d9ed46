package app.di2;

import components.ComponentMarker;

import markers.RetainedScopeMarker;

/**
 * Entry point for the scope that lives across activity re-creation.
 */
public abstract class ActivityRetainedComponent implements RetainedScopeMarker,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        ComponentMarker {
}
