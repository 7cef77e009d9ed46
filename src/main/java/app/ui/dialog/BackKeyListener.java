/*
 * Consumes back key events on the confirmation dialog so the dialog's own back handling does not
 * run; other keys fall through.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ConfirmationDialogFragment fragment;

    public BackKeyListener(ConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled;
        ConfirmationDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event's action is not checked, so the down and up events of a back press both return
        // true. A null cancelAction throws instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Objects.requireNonNull(fragment.cancelAction);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
