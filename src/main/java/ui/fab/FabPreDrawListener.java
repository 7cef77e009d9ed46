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
        float rotation = fabImpl.view.getRotation();
        // Calls updateFromViewRotation() only when rotation changed since the last pre-draw;
        // returning true never cancels drawing.
        if (fabImpl.rotation != rotation) {
            fabImpl.rotation = rotation;
            fabImpl.updateFromViewRotation();
        }
        return true;
    }
}
