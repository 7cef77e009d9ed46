/*
 * Bridges MaterialDialog's one-argument positive button callback to the fragment's zero-argument
 * positiveAction and discards the dialog passed in.
 */
package app.ui.dialog;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveButtonHandler extends Lambda implements Function1 {
    public final ConfirmationDialogFragment fragment;

    public PositiveButtonHandler(ConfirmationDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MaterialDialog fails the cast, and a null one fails the null
        // check, before the action runs.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.fragment.positiveAction.invoke();
        return Unit.INSTANCE;
    }
}
