/*
 * A no-op Boolean listener: the single INSTANCE receives ready notifications until another
 * listener is set, and it drops each value.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RichEditor's listener until one is set: ignores the value.
 */
public final class EmptyReadyListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final EmptyReadyListener INSTANCE = new EmptyReadyListener();

    public EmptyReadyListener() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
