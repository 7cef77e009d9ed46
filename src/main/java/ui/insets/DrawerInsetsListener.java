/*
 * Applies window insets to a DrawerLayout. It stores the insets with the layout, turns drawing on
 * when there is a top inset or a background to paint, requests a new layout, and consumes the
 * system window insets. The view it is attached to must be a DrawerLayout, or the cast throws.
 */
package ui.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean hasTopInset = true;
        if (windowInsets.getSystemWindowInsetTop() <= 0) {
            hasTopInset = false;
        }
        // keep the insets and whether there is a top inset to draw behind
        drawerLayout.setChildInsets(WindowInsetsCompat.toWindowInsetsCompat(windowInsets), hasTopInset);
        boolean willNotDraw = true;
        if (hasTopInset || drawerLayout.getBackground() != null) {
            willNotDraw = false;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
