package settings;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the settings holder that app.config.SecondaryDataSource reads (origin not known, not
 * served): the current settings, whose value starts unset.
 */
public final class SecondarySettings {
    public static final AtomicReference<SecondarySettings> HOLDER = new AtomicReference<>(new SecondarySettings(null));
    public final Object value;

    public SecondarySettings(Object value) {
        this.value = value;
    }

    public Object secondaryValue() {
        return value;
    }
}
