package app.theme2;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.util.TypedValue;

import com.fenvevan.notes.R;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Reads elevation overlay settings and surface colours from the context's theme once, at
 * construction.
 */
public final class ElevationOverlayProvider {

    public final float density;

    /**
     * Math.round(5.1) rounds to 5.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1d);

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final boolean isElevationOverlayEnabled;

    public ElevationOverlayProvider(Context context) {
        TypedValue overlay2 = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // type 18 is TypedValue.TYPE_INT_BOOLEAN
        this.isElevationOverlayEnabled = overlay2 != null && overlay2.type == 18 && overlay2.data != 0;
        // Each colour falls back to 0 when its theme attribute cannot be resolved.
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }


}
