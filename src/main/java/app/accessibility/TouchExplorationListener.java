package app.accessibility;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.b_2$h;

import viewsupport.ViewEntry;
import viewsupport.ViewSupport;

import java.util.WeakHashMap;

/**
 * Equality and hash go by the wrapped holder, so two listeners built for one holder count as the
 * same listener when the accessibility manager adds or removes them.
 */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EndIconDelegate holder;

    public TouchExplorationListener(EndIconDelegate endIconDelegate) {
        this.holder = endIconDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.holder.equals(((TouchExplorationListener) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The holder is assumed to be this concrete type; any other EndIconDelegate throws
        // ClassCastException here.
        b_2$h hVar = (b_2$h) this.holder;
        TextInputLayout textInputLayout = hVar.this$0.a;
        if (textInputLayout != null) {
            // Nothing is done while the layout has no edit text.
            TextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // Only a field without a key listener gets its end-icon importance changed, so
                // editable fields are left as they are.
                if (keyListener == null) {
                    CheckableImageButton checkableImageButton = hVar.this$0.c;
                    // 2 is used while touch exploration is on and 1 when it is off, matching the
                    // View constants for "no" and "yes".
                    int importance = 2;
                    if (!enabled) {
                        importance = 1;
                    }
                    WeakHashMap<View, ViewEntry> weakHashMap = ViewSupport.viewEntries;
                    ViewSupport.Impl.setImportantForAccessibility(checkableImageButton, importance);
                }
            }
        }
    }
}
