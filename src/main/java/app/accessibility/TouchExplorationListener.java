/*
 * Exposes or hides a text field's end icon from accessibility services as touch exploration turns
 * on or off, but only for fields whose edit text has no key listener. Instances compare equal when
 * they wrap the same text field, so two listeners built for one field count as one in equals-based
 * collections.
 */
package app.accessibility;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.view.ViewCompat;

import com.fenvevan.notes.R;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TextInputLayout holder;

    public TouchExplorationListener(TextInputLayout holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        // Equality and hashCode both come only from holder, which keeps the two consistent.
        return this.holder.equals(((TouchExplorationListener) obj).holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The holder is the text field whose end icon this listener updates.
        TextInputLayout textInputLayout = this.holder;
        if (textInputLayout != null) {
            // Throws ClassCastException when the field's edit text is not an AutoCompleteTextView;
            // a null edit text passes the cast and is skipped below.
            TextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // Only a field without a key listener, which takes no typed input, has its icon
                // adjusted; editable fields are left alone.
                if (keyListener == null) {
                    CheckableImageButton checkableImageButton = textInputLayout.findViewById(R.id.text_input_end_icon);
                    // ViewCompat importance constants: 2 (no) hides the icon from accessibility
                    // while touch exploration is on, 1 (yes) exposes it when exploration is off.
                    int importance = 2;
                    if (!enabled) {
                        importance = 1;
                    }
                    ViewCompat.setImportantForAccessibility(checkableImageButton, importance);
                }
            }
        }
    }
}
