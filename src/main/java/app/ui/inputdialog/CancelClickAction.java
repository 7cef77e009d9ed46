package app.ui.inputdialog;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
        this.dialog.dismiss();
        // onCancel is only null-checked and never invoked.
        Objects.requireNonNull(this.dialog.onCancel);
        return Unit.INSTANCE;
    }
}
