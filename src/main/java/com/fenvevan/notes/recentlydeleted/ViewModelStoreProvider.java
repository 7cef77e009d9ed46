/*
 * Returns the given activity's ViewModelStore when invoked as a zero-argument function;
 * ViewModelLazy in RecentlyDeletedActivity uses it to find or hold the RecentlyDeletedViewModel
 * scoped to that activity.
 */
package com.fenvevan.notes.recentlydeleted;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;



public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$activity.getViewModelStore();
        return store;
    }
}
