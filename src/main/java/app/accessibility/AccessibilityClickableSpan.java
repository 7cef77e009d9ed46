/*
 * Clickable text span that, when tapped, asks an accessibility node to perform the action stored
 * at construction, handing over its own span id in an arguments bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final AccessibilityNodeInfoCompat helper;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat helper, int action) {
        this.spanId = spanId;
        this.helper = helper;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityNodeInfoCompat accessibilityHelper = this.helper;
        // Only the span id travels in the bundle, not the span object, so the node's action
        // handler can tell which span fired.
        accessibilityHelper.performAction(this.action, bundle);
    }
}
