/*
 * A zero-argument callback that does nothing and returns Unit; INSTANCE is the default
 * positiveAction, which newInstance overwrites with the caller's action.
 */
package app.ui.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultPositiveAction extends Lambda implements Function0 {
    public static final DefaultPositiveAction INSTANCE = new DefaultPositiveAction();

    public DefaultPositiveAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
