/*
 * An accessibility command that moves a bottom sheet to a state chosen at construction.
 */
package app.ui.sheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // The arguments are ignored. The command always reports itself handled by returning true.
        this.behavior.setState(this.state);
        return true;
    }

    public BottomSheetStateCommand(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }
}
