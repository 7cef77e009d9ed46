package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import z5.g_2;

/**
 * Passes each animated fraction to the sheet's background drawable during a sheet animation.
 */
public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        g_2 sheetDrawable = this.behavior.h;
        // The drawable may be absent; frames are skipped then instead of throwing.
        if (sheetDrawable != null) {
            sheetDrawable.p(floatValue);
        }
    }
}
