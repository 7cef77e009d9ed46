/*
 * Supplies the primary setting value through a single shared DataSource instance, and also carries
 * constant attribute-id arrays and named Symbol markers as static fields. fetch touches
 * DataSourceRegistry.STATE before it reads PrimarySettings.HOLDER. The holder is queried again on
 * every call, so the result tracks whatever settings object it holds at that moment.
 */
package app.config;

import com.fenvevan.notes.R;

import kotlinx.coroutines.internal.Symbol;

import settings.PrimarySettings;

public final class PrimaryDataSource implements DataSource {
    public static final PrimaryDataSource INSTANCE = new PrimaryDataSource();
    /**
     * Keyline and status-bar attribute ids, kept in this fixed order.
     */
    public static final int[] KEYLINE_ATTRS = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");

    @Override
    public Object fetch() {
        // Ensures the registry class is initialized.
        DataSourceState state = DataSourceRegistry.STATE;
        // No caching happens here, so repeated calls can return different values.
        return PrimarySettings.HOLDER.get().primaryValue();
    }
}
