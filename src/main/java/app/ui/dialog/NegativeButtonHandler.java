package app.ui.dialog;

import f8.k_2;

import java.util.Objects;

import n1.d_2;

import o8.l_2;

import p8.h_2;

import z5.f_2;

/**
 * Runs on negative button clicks but does not call the negative action.
 */
public final class NegativeButtonHandler extends h_2 implements l_2 {
    public final ConfirmationDialogFragment fragment;

    public NegativeButtonHandler(ConfirmationDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object z(Object object) {
        f_2.i((d_2) object, "it");
        // Only verifies the action is set; it is not invoked.
        Objects.requireNonNull(this.fragment.negativeAction);
        return k_2.a;
    }
}
