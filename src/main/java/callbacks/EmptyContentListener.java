/*
 * A shared no-op String listener. invoke ignores its argument and returns Unit, so content events
 * sent before a real listener is set have no effect.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RichEditor's listener until one is set: ignores the value.
 */
public final class EmptyContentListener extends Lambda<Unit> implements Function1<String, Unit> {
    public static final EmptyContentListener INSTANCE = new EmptyContentListener();

    public EmptyContentListener() {
        super(1);
    }

    @Override
    public final Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}
