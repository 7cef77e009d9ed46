package app.ui.dialog;

import f8.k_2;

import o8.a_2;

import p8.h_2;

/**
 * Placeholder cancel action that does nothing and returns the unit value.
 */
public final class DefaultCancelAction extends h_2 implements a_2 {
    public static final DefaultCancelAction INSTANCE = new DefaultCancelAction();

    public DefaultCancelAction() {
        super(0);
    }

    @Override
    public final Object c() {
        return k_2.a;
    }
}
