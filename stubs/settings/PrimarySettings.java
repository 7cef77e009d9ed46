package settings;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the settings holder that app.config.PrimaryDataSource reads (origin not known, not
 * served): the current settings, whose value starts unset.
 */
public final class PrimarySettings {
    public static final AtomicReference<PrimarySettings> HOLDER = new AtomicReference<>(new PrimarySettings(null));
    public final Object value;

    public PrimarySettings(Object value) {
        this.value = value;
    }

    public Object primaryValue() {
        return value;
    }
}
