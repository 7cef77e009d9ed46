package ui.fab;

import android.view.ViewTreeObserver;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FabImplLollipop fab;

    public FabPreDrawListener(FabImplLollipop fabImpl) {
        this.fab = fabImpl;
    }

    @Override
    public final boolean onPreDraw() {
        FabImplLollipop fabImpl = this.fab;
        float rotation = fabImpl.r.getRotation();
        // Calls s() only when rotation changed since the last pre-draw; returning true never
        // cancels drawing.
        if (fabImpl.k != rotation) {
            fabImpl.k = rotation;
            fabImpl.s();
        }
        return true;
    }
}
