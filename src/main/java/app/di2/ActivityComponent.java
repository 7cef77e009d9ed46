package app.di2;

import components.ComponentMarker;

import flags.BooleanFlags;

/**
 * Activity-scoped entry point that also supplies the boolean flag source.
 */
public abstract class ActivityComponent implements ComponentInjector, BooleanFlags.FlagSource,
        dagger.hilt.android.internal.managers.c_2.a_2, ComponentMarker {
}
