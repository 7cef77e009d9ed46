/*
 * One-argument callback, attached by the dialog through addInputFilter, that passes the field's
 * text to updateClearButton exactly as ClearVisibilityListener does, so the clear icon follows
 * that text too.
 */
package app.ui.inputdialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HintVisibilityListener extends Lambda implements Function1 {
    public final InputDialogFragment dialog;

    public HintVisibilityListener(InputDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object newText) {
        String currentText = (String) newText;
        // Throws on a null argument before the dialog is touched.
        Intrinsics.checkNotNullParameter(currentText, "it");
        InputDialogFragment dialog = this.dialog;
        dialog.updateClearButton(currentText);
        return Unit.INSTANCE;
    }
}
