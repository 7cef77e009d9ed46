/*
 * Reads elevation overlay settings from the theme once, when the object is built. It records
 * whether the overlay is enabled, the overlay, accent and surface colors, and the display density.
 * Any of the three colors falls back to 0 when its attribute is missing.
 */
package app.theme;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.util.TypedValue;

import com.fenvevan.notes.R;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {

    public final float density;

    /** The alpha of the accent overlay: 2% of 255, rounded. */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1d);

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final boolean isElevationOverlayEnabled;

    public ElevationOverlayProvider(Context context) {
        TypedValue overlayEnabled = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // The overlay counts as enabled only when the attribute resolves to a boolean type with
        // non-zero data. An unresolved attribute or any other type means disabled.
        this.isElevationOverlayEnabled = overlayEnabled != null
                && overlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN && overlayEnabled.data != 0;
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }


}
