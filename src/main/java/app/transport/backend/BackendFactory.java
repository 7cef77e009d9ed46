/*
 * Injection provider that builds a backend creation context from an Android Context and two
 * clocks. The constructor takes the context provider from its caller and builds the event-clock
 * and uptime-clock providers itself. Each get call asks all three providers for fresh values.
 */
package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

public final class BackendFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<Clock> wallClockProvider;

    public BackendFactory(Provider provider) {
        TimeModule_EventClockFactory wallClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
        this.contextProvider = provider;
        this.wallClockProvider = wallClock;
        this.uptimeClockProvider = uptimeClock;
    }

    @Override
    public final Object get() {
        // The arguments go in the order context, event clock, uptime clock.
        return CreationContextFactory_Factory.newInstance(this.contextProvider.get(), this.wallClockProvider.get(), this.uptimeClockProvider.get());
    }
}
