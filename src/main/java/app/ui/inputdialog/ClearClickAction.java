/*
 * Click action for the dialog's clear icon that empties the text field through the dialog's
 * binding.
 */
package app.ui.inputdialog;

import databinding.DialogTextInputBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ClearClickAction extends Lambda implements Function0 {
    public final InputDialogFragment dialog;

    public ClearClickAction(InputDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        DialogTextInputBinding binding = this.dialog.binding;
        if (binding != null) {
            binding.tietText.setText("");
            return Unit.INSTANCE;
        }
        // A null binding means onCreateDialog has not built the views yet; this call throws, so
        // the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
