package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import extension.BackPressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Goes back as the system back would, through the editor's own back handling.
 */
public final class BackClickAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke() {
        // Passes the editor captured at construction; this action keeps a reference to it for as
        // long as the action exists.
        BackPressHelper.close(this.activity);
        return Unit.INSTANCE;
    }

    public BackClickAction(NoteEditorActivity activity) {
        super(0);
        this.activity = activity;
    }
}
