package app.ui.dialog;

import f8.k_2;

import o8.a_2;

import p8.h_2;

/**
 * Placeholder positive action; callers replace it to react to confirmation.
 */
public final class DefaultPositiveAction extends h_2 implements a_2 {
    public static final DefaultPositiveAction INSTANCE = new DefaultPositiveAction();

    public DefaultPositiveAction() {
        super(0);
    }

    @Override
    public final Object c() {
        return k_2.a;
    }
}
