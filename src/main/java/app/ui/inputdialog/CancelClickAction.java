/*
 * Zero-argument callback bound to one dialog that dismisses it first, then runs its onCancel
 * callback, and returns Unit.
 */
package app.ui.inputdialog;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Cancel handler that closes the dialog and reports the cancel.
 */
public final class CancelClickAction extends Lambda implements Function0 {
    public final InputDialogFragment dialog;

    public CancelClickAction(InputDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        // onCancel defaults to NoOpAction, so this does nothing unless a caller assigned another
        // callback.
        this.dialog.onCancel.invoke();
        return Unit.INSTANCE;
    }
}
