/*
 * One-argument callback that takes the field's current text as a String and lets the dialog show
 * the clear icon only while that text is non-empty.
 */
package app.ui.inputdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearVisibilityListener extends Lambda implements Function1 {
    public final InputDialogFragment dialog;

    public ClearVisibilityListener(InputDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object newText) {
        String currentText = (String) newText;
        // A null argument throws NullPointerException here, and a non-String argument already
        // fails the cast above.
        Intrinsics.checkNotNullParameter(currentText, "it");
        InputDialogFragment dialog = this.dialog;
        dialog.updateClearButton(currentText);
        return Unit.INSTANCE;
    }
}
