/*
 * Adapts the fragment's zero-argument negativeAction to the one-argument callback that
 * negativeButton takes, ignoring the dialog argument.
 */
package app.ui.dialog;

import kotlin.Unit;

import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on negative button clicks and calls the negative action.
 */
public final class NegativeButtonHandler extends Lambda implements Function1 {
    public final ConfirmationDialogFragment fragment;

    public NegativeButtonHandler(ConfirmationDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((MaterialDialog) object, "it");
        // The field is read at click time, so an action assigned after the dialog is built still
        // runs.
        this.fragment.negativeAction.invoke();
        return Unit.INSTANCE;
    }
}
