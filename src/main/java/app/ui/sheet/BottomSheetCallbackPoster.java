/*
 * Pairs a bottom sheet behavior with an expanded flag. Both are fixed at construction, and the
 * class has no methods.
 */
package app.ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetCallbackPoster {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetCallbackPoster(BottomSheetBehavior bottomSheetBehavior, boolean expanded) {
        this.behavior = bottomSheetBehavior;
        this.expanded = expanded;
    }
}
