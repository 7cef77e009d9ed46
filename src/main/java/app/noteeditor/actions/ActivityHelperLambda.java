package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import extension.BackPressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Closes any open search on the editor activity.
 */
public final class ActivityHelperLambda extends Lambda implements Function0 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke() {
        BackPressHelper.close(this.activity);
        return Unit.INSTANCE;
    }

    public ActivityHelperLambda(NoteEditorActivity activity) {
        super(0);
        this.activity = activity;
    }
}
