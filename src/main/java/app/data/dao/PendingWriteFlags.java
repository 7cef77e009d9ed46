/*
 * Implements WriteFlagsSource through a class with no fields, so every instance carries no state
 * of its own.
 */
package app.data.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingWriteFlags
        implements WriteFlagsSource {
    public PendingWriteFlags(
    ) {
        // The flags are created but not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);

        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
