/*
 * Sets the toolbar root's background from a Boolean: true selects the surface rectangle with a 1dp
 * tertiary bottom border, and false the plain surface rectangle.
 */
package app.home;

import app.databinding.FragmentNoteFolderListBinding;
import com.fenvevan.notes.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurfaceBackgroundHandler extends Lambda implements Function1 {
    public final FolderListFragment fragment;

    @Override
    public final Object invoke(Object visible) {
        // The argument must be a non-null Boolean; unboxing null throws NullPointerException.
        int background = ((Boolean) visible).booleanValue() ?
                R.drawable.background_rect_surface_bottom_border_tertiary_1dp :
                R.drawable.background_rect_surface;

        FragmentNoteFolderListBinding binding = this.fragment.binding;
        // The drawable is chosen before the binding is checked, but nothing is applied if the
        // binding is unset, because the uninitialized-property exception is thrown first.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ilToolbarLayout.root.setBackgroundResource(background);
        return Unit.INSTANCE;
    }

    public SurfaceBackgroundHandler(FolderListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
