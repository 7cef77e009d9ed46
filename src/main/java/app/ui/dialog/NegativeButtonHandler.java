package app.ui.dialog;

import kotlin.Unit;

import java.util.Objects;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on negative button clicks but does not call the negative action.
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
        // Only verifies the action is set; it is not invoked.
        Objects.requireNonNull(this.fragment.negativeAction);
        return Unit.INSTANCE;
    }
}
