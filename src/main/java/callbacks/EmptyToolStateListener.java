/*
 * A no-op listener for EditorToolState. Its shared INSTANCE takes the tool-state updates until a
 * real listener is assigned, and it ignores every state it gets.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RichEditor's listener until one is set: ignores the value.
 */
public final class EmptyToolStateListener extends Lambda<Unit> implements Function1<app.editor.toolbar.EditorToolState, Unit> {
    public static final EmptyToolStateListener INSTANCE = new EmptyToolStateListener();

    public EmptyToolStateListener() {
        super(1);
    }

    @Override
    public final Unit invoke(app.editor.toolbar.EditorToolState value) {
        return Unit.INSTANCE;
    }
}
