package app.transport.backend;

import android.content.Context;

/**
 * Each get builds a new EventStore from the injected context and two clocks that are fixed when
 * the factory is constructed.
 */
public final class BackendFactory implements e8.a_2 {
    public final e8.a_2<Context> contextProvider;
    public final e8.a_2<h4.a_2> uptimeClockProvider;
    public final e8.a_2<h4.a_2> wallClockProvider;

    public BackendFactory(e8.a_2 provider) {
        h4.b_2 clock = h4.b_2.a_2.a;
        h4.c_2 clock2 = h4.c_2.a_2.a;
        this.contextProvider = provider;
        this.wallClockProvider = clock;
        this.uptimeClockProvider = clock2;
    }

    @Override
    public final Object get() {
        // Arguments are passed as context, wall clock, uptime clock. Keep that order in step with
        // EventStore's constructor.
        return new EventStore(this.contextProvider.get(), this.wallClockProvider.get(), this.uptimeClockProvider.get());
    }
}
