package com.fenvevan.notes.recentlydeleted;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import o8.a_2;

import p8.h_2;

/**
 * Supplies the activity's default view model factory to the lazy view model when it is first
 * requested.
 */
public final class ViewModelFactoryProvider extends h_2 implements a_2 {
    public final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object c() {
        // Read on each call, not cached, so the factory comes from the activity's current state.
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
