package com.fenvevan.notes.recentlydeleted;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import o8.a_2;

import p8.h_2;

/**
 * Supplies the activity's view model store, which keeps the view model alive across configuration
 * changes of the same activity.
 */
public final class ViewModelStoreProvider extends h_2 implements a_2 {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object c() {
        ViewModelStore store = this.$activity.getViewModelStore();
        return store;
    }
}
