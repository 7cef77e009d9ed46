package com.fenvevan.notes.recentlydeleted;

import androidx.activity.ComponentActivity;

import o8.a_2;

import p8.h_2;

/**
 * Supplies the activity's default creation extras, which are passed along with the factory when
 * the view model is created.
 */
public final class CreationExtrasProvider extends h_2 implements a_2 {
    public final ComponentActivity $activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object c() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
