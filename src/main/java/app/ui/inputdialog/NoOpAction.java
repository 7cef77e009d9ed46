package app.ui.inputdialog;

import lang.Unit;

import functions.Function0;

import lambda.Lambda;

/**
 * Default cancel callback that does nothing.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
