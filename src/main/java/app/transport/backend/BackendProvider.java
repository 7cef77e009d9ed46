/*
 * Injection provider for a metadata backend registry; each get call takes a Context and a store
 * value from the two supplied providers and passes both to the registry factory.
 */
package app.transport.backend;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;

import javax.inject.Provider;

public final class BackendProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<?> storeProvider;

    public BackendProvider(Provider<Context> contextProvider, Provider<?> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return MetadataBackendRegistry_Factory.newInstance(this.contextProvider.get(), this.storeProvider.get());
    }
}
