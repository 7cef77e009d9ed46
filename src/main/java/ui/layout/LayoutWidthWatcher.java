/*
 * Calls a callback with the view each time a global layout gives the view a new width while both
 * width and height are positive. It unregisters itself on the first layout whose width equals the
 * last one reported.
 */
package ui.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class LayoutWidthWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public Integer lastWidth;
    public final Function1 callback;
    public final View view;

    public LayoutWidthWatcher(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        // For layout widths 0, 300, 300: the first pass is ignored and listening continues, the
        // second reports 300, and the third matches it and removes the listener.
        if (this.lastWidth != null) {
            Integer settledWidth = this.lastWidth;
            if (settledWidth.intValue() == this.view.getMeasuredWidth()) {
                // the width has settled, so stop listening
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            Integer previousWidth = this.lastWidth;
            if (previousWidth == null || previousWidth.intValue() != this.view.getMeasuredWidth()) {
                this.lastWidth = this.view.getMeasuredWidth();
                this.callback.invoke(this.view);
            }
        }
    }
}
