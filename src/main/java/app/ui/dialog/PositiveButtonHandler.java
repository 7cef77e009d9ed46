package app.ui.dialog;

import f8.k_2;

import n1.d_2;

import o8.l_2;

import p8.h_2;

import z5.f_2;

/**
 * Reads the positive action at click time, so a later replacement still takes effect.
 */
public final class PositiveButtonHandler extends h_2 implements l_2 {
    public final ConfirmationDialogFragment fragment;

    public PositiveButtonHandler(ConfirmationDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object z(Object obj) {
        // The dialog argument is only checked for null; the fragment's action runs without it.
        f_2.i((d_2) obj, "it");
        this.fragment.positiveAction.c();
        return k_2.a;
    }
}
