package app.transport.backend;

import android.content.Context;

/**
 * Each get builds a new SQLiteBackend from fresh provider values. Nothing is cached between calls.
 */
public final class BackendProvider implements e8.a_2 {
    public final e8.a_2<Context> contextProvider;
    public final e8.a_2<EventStore> storeProvider;

    public BackendProvider(e8.a_2<Context> contextProvider, e8.a_2<EventStore> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return new SQLiteBackend((Context) this.contextProvider.get(), (EventStore) this.storeProvider.get());
    }
}
