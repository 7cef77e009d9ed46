package app.recentlydeleted.actions;

import com.fenvevan.notes.R;
import com.fenvevan.notes.recentlydeleted.RecentlyDeletedActivity;

import databinding.ItemNoteListBinding;
import databinding.ToolbarBinding;

/**
 * Switches the toolbar background to a bottom-bordered rectangle when the boolean is true and a
 * plain surface otherwise.
 */
public final class BindingBackgroundAction extends p8.h_2 implements o8.l_2 {

    public final RecentlyDeletedActivity activity;

    public BindingBackgroundAction(RecentlyDeletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object z(Object obj) {
        boolean selected = ((Boolean) obj).booleanValue();
        RecentlyDeletedActivity activity2 = activity;
        // In selection mode the background is left unchanged, so this toggle can't overwrite it.
        if (!activity2.selectionMode) {
            int rectSurfaceBackground = selected
                    ? R.drawable.background_rect_surface_bottom_border_tertiary_1dp
                    : R.drawable.background_rect_surface;
            ItemNoteListBinding binding = activity2.binding;
            if (binding != null) {
                ((ToolbarBinding) binding.ilToolbar).root.setBackgroundResource(rectSurfaceBackground);
            } else {
                z5.f_2.o("binding");
                throw null;
            }
        }
        return f8.k_2.a;
    }
}
