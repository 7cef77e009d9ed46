package app.ui.inputdialog;

import lang.Unit;

import java.util.Objects;

import functions.Function0;

import lambda.Lambda;

/**
 * Cancel handler that closes the dialog.
 */
public final class CancelClickAction extends Lambda implements Function0 {
    public final InputDialogFragment dialog;

    public CancelClickAction(InputDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissInternal(false, false);
        // onCancel is only null-checked and never invoked.
        Objects.requireNonNull(this.dialog.onCancel);
        return Unit.INSTANCE;
    }
}
