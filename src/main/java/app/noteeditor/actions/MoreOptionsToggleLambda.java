/*
 * Enables or disables the toolbar's more-options button as the note-created flag changes. On true
 * the button becomes clickable, enabled and fully opaque, and the activity's held note is
 * refreshed from the view model. On false the button is disabled and dimmed to 60 percent opacity.
 */
package app.noteeditor.actions;

import android.view.View;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreOptionsToggleLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Boolean isNoteCreated = (Boolean) obj;
        // A null flag fails here rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(isNoteCreated, "isNoteCreated");
        boolean isCreated = isNoteCreated.booleanValue();
        if (isCreated) {
            View view = this.activity.binding.ilToolbarLayout.ivMoreOptions;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ilToolbarLayout.ivMoreOptions");
            view.setClickable(true);
            view.setEnabled(true);
            // Only the true branch refreshes the held note, so a false value leaves the previous
            // note in place.
            this.activity.noteEntity = this.activity.getViewModel().getCurrentNote();
            this.activity.binding.ilToolbarLayout.ivMoreOptions.setAlpha(1.0f);
        } else {
            View view2 = this.activity.binding.ilToolbarLayout.ivMoreOptions;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.ilToolbarLayout.ivMoreOptions");
            view2.setClickable(false);
            view2.setEnabled(false);
            this.activity.binding.ilToolbarLayout.ivMoreOptions.setAlpha(0.6f);
        }
        return Unit.INSTANCE;
    }

    public MoreOptionsToggleLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
