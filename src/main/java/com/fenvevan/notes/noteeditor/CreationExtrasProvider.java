/*
 * Kotlin Function0 that, on each invoke, returns the captured activity's default view-model
 * creation extras; NoteEditorActivity passes it to its ViewModelLazy.
 */
package com.fenvevan.notes.noteeditor;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
