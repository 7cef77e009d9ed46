package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Accessibility action that moves the sheet to a fixed state and always reports the action as
 * handled.
 */
public final class BottomSheetClickListener implements j0.j_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    @Override
    public final boolean a(View view) {
        this.behavior.m(this.state);
        return true;
    }

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }
}
