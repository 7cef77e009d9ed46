/*
 * Shared singleton DataSource whose fetch returns the secondary value, read fresh from
 * SecondarySettings.HOLDER on each call after touching the registry.
 */
package app.config;

import settings.SecondarySettings;

public final class SecondaryDataSource implements DataSource {
    public static final SecondaryDataSource INSTANCE = new SecondaryDataSource();

    @Override
    public final Object fetch() {
        // Ensures the registry class is initialized.
        DataSourceState state = DataSourceRegistry.STATE;
        return SecondarySettings.HOLDER.get().secondaryValue();
    }
}
