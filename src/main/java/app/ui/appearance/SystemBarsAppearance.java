/*
 * Reads the theme's windowLightStatusBar and windowLightNavigationBar flags and sets the matching
 * light-bar appearance on the view's WindowInsetsController. applyLightSystemBars is the entry
 * point and supplies a fresh TypedValue.
 */
package app.ui.appearance;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsAppearance {
    public static final void applyLightSystemBars(Resources.Theme theme, View decor) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(decor, "decor");
        applySystemBarsAppearance(theme, decor, new TypedValue());
    }

    /**
     * Both lookups write into the same TypedValue, so the second lookup overwrites the first;
     * treat its contents as scratch after the call.
     */
    public static final void applySystemBarsAppearance(Resources.Theme theme, View view, TypedValue typedValue) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(view, "decor");
        Intrinsics.checkNotNullParameter(typedValue, "tv");
        int appearance = 0;
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true) && typedValue.data != 0) {
            appearance = 8;
        }
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true) && typedValue.data != 0) {
            appearance |= 16;
        }
        WindowInsetsController insetsController = view.getWindowInsetsController();
        Intrinsics.checkNotNull(insetsController);
        // 8 and 16 are WindowInsetsController's light status bar and light navigation bar flags,
        // and the mask 24 is 8 | 16, so both bits are always rewritten. A theme with only a light
        // status bar yields 8, which also clears the navigation bar bit.
        insetsController.setSystemBarsAppearance(appearance, 24);
    }
}
