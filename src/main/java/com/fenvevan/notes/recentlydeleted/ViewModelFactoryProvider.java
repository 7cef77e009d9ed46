/*
 * Returns the given activity's default ViewModelProvider.Factory when invoked as a zero-argument
 * function; RecentlyDeletedActivity hands it to ViewModelLazy, which calls it only while the view
 * model has not yet been resolved.
 */
package com.fenvevan.notes.recentlydeleted;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;



public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
