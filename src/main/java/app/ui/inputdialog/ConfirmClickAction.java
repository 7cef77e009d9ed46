/*
 * Confirm-button action that reads and trims the typed text, rejects it with an error on the field
 * when it equals a non-blank previous name, and otherwise hands it to the dialog's onConfirm
 * callback. The dialog is not dismissed here; closing it is left to that callback.
 */
package app.ui.inputdialog;

import databinding.DialogTextInputBinding;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickAction extends Lambda implements Function0 {
    public final InputDialogFragment dialog;

    public ConfirmClickAction(InputDialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        DialogTextInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText tietText = binding.tietText;
        // Trimming strips leading and trailing whitespace, e.g. "  Work " becomes "Work", and this
        // trimmed text is both compared and reported.
        String trim = StringsKt.trim((CharSequence) String.valueOf(tietText.getText())).toString();
        // The comparison is exact after trimming: with oldName "Work", " Work " is rejected but
        // "work" passes; a blank oldName skips the check, so any text, even empty, is confirmed.
        if (!StringsKt.isBlank(this.dialog.oldName) && Intrinsics.areEqual(trim, this.dialog.oldName)) {
            InputDialogFragment inputDialogFragment = this.dialog;
            DialogTextInputBinding dialogTextInputBinding = inputDialogFragment.binding;
            if (dialogTextInputBinding != null) {
                // The error stays on the field and the dialog stays open for another try.
                dialogTextInputBinding.tietText.setError(inputDialogFragment.getString(com.fenvevan.notes.R.string.please_enter_a_different_name));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.dialog.onConfirm.invoke(trim);
        return Unit.INSTANCE;
    }
}
