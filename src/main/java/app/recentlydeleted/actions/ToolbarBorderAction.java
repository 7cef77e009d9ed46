/*
 * Changes the toolbar background from a scroll flag, but only outside selection mode. It picks one
 * of two drawables and sets it on the root of the toolbar binding, and throws if the binding is
 * unset.
 */
package app.recentlydeleted.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import databinding.ActivityRecentlyDeletedBinding;

/**
 * Switches the toolbar background to a bottom-bordered rectangle once the list is scrolled past the
 * threshold, and to a plain surface otherwise.
 */
public final class ToolbarBorderAction extends Lambda implements Function1 {

    public final RecentlyDeletedActivity activity;

    public ToolbarBorderAction(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean scrolledPast = ((Boolean) obj).booleanValue();
        RecentlyDeletedActivity activity2 = activity;
        // In selection mode the flag is ignored, so scrolling never changes the background there.
        if (!activity2.selectionMode) {
            // For example, true picks the bottom-bordered surface and false picks the plain one;
            // the chosen value is applied again on every call, even if it has not changed.
            int rectSurfaceBackground = scrolledPast
                    ? R.drawable.background_rect_surface_bottom_border_tertiary_1dp
                    : R.drawable.background_rect_surface;
            ActivityRecentlyDeletedBinding binding = activity2.binding;
            if (binding != null) {
                binding.ilToolbar.root.setBackgroundResource(rectSurfaceBackground);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
