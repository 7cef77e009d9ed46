/*
 * A stateless no-op listener for pairs of strings. The shared INSTANCE receives custom events
 * until a real listener replaces it, and it discards each pair.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RichEditor's listener until one is set: ignores the value.
 */
public final class EmptyCustomEventListener extends Lambda<Unit> implements Function1<kotlin.Pair<String, String>, Unit> {
    public static final EmptyCustomEventListener INSTANCE = new EmptyCustomEventListener();

    public EmptyCustomEventListener() {
        super(1);
    }

    @Override
    public final Unit invoke(kotlin.Pair<String, String> value) {
        return Unit.INSTANCE;
    }
}
