/*
 * Sets a view's bounds through View.setLeftTopRightBottom for as long as that method can be
 * called. The first NoSuchMethodError clears a static flag shared by all instances, and every
 * later call then does nothing.
 */
package app.ui.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class SafeViewBoundsSetter {
    public static boolean canUseSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int l, int t, int r, int b) {
        if (canUseSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(l, t, r, b);
                return;
            } catch (NoSuchMethodError e) {
                // The hidden API is missing on this device; stop trying.
                canUseSetLeftTopRightBottom = false;
            }
        }
    }
}
