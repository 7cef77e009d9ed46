/*
 * A thin pass-through to View methods used by transitions: setting bounds, transition-only
 * visibility and alpha, and mapping a matrix between a view's local and global coordinates. Each
 * method forwards its arguments unchanged and returns whatever the View method returns.
 */
package app.ui.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyAccessor {
    public final void setLeftTopRightBottom(View view, int l, int t, int r, int b) {
        view.setLeftTopRightBottom(l, t, r, b);
    }

    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
