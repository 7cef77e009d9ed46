package app.noteeditor.actions;

import com.fenvevan.notes.R;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the result of a note action (pin, move, copy, delete) given as a string resource id,
 * where 0 means no message.
 */
public final class ResultMessageLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The Number cast accepts the boxed id; a null value throws NullPointerException when
        // unboxed.
        int messageRes = ((Number) obj).intValue();
        // 0 skips the toast yet still closes the editor below.
        if (messageRes != 0) {
            ViewExtensionsKt.showToast(this.activity, messageRes);
        }
        // Closes the editor on 0 or either delete message; any other message is shown and the
        // editor stays open.
        if (messageRes == 0 || messageRes == R.string.empty_note_deleted_successfully || messageRes == R.string.note_deleted_successfully) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }

    public ResultMessageLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
