/*
 * Feeds a value animator's current value into the sheet background's interpolation on each update,
 * so the background's shape follows the animation.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    // The sheet's background; the behavior keeps it private, so it is handed in.
    public final MaterialShapeDrawable sheetBackground;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior, MaterialShapeDrawable sheetBackground) {
        this.behavior = bottomSheetBehavior;
        this.sheetBackground = sheetBackground;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values. Any other type fails this cast with a
        // ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable sheetDrawable = this.sheetBackground;
        // A null background makes each update a no-op.
        if (sheetDrawable != null) {
            sheetDrawable.setInterpolation(floatValue);
        }
    }
}
