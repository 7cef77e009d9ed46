package app.noteeditor.actions;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fenvevan.notes.common.util.device.KeyboardEventListener;
import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.richeditorlib.RichEditor;

import java.util.Objects;

import app.notes.model.NoteEntity;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the editor reports ready; false is ignored, true loads content and attaches the
 * keyboard listener.
 */
public final class EditorSetupLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;
    public final Bundle savedState;

    @Override
    public final Object invoke(Object v) {
        boolean it = (Boolean) v;
        NoteEditorActivity editorActivity = (NoteEditorActivity) this.activity;
        BaseBundle savedInstanceState = (BaseBundle) this.savedState;
        NoteEditorActivity.Launcher launcher = NoteEditorActivity.LAUNCHER;
        Objects.requireNonNull(editorActivity);
        if (!it) {
            return Unit.INSTANCE;
        }
        LinearLayout fragment = editorActivity.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(fragment, "binding.root");
        editorActivity.getLifecycle().addObserver(new KeyboardEventListener(fragment, new ToolVisibilityLambda(editorActivity)));
        RichEditor richEditor = (RichEditor) editorActivity.binding.editor;
        String getNoteContent;
        // Saved HTML wins over the stored note, so edits survive recreation; a null saved string
        // falls through to the note.
        if (savedInstanceState != null && savedInstanceState.containsKey("note_html") && savedInstanceState.getString("note_html") != null) {
            getNoteContent = savedInstanceState.getString("note_html");
            if (getNoteContent != null) {
                richEditor.setNoteContent(getNoteContent);
            }
        } else {
            NoteEntity fragment2 = editorActivity.noteEntity;
            if (fragment2 != null) {
                // A note id of zero or less is a new note, so the editor is focused and the
                // keyboard shown instead of loading content.
                if (fragment2.noteId <= 0) {
                    richEditor.requestFocus();
                    richEditor.exec("javascript:RE.focus();");
                    ViewExtensionsKt.showKeyboard(richEditor);
                } else {
                    richEditor.setNoteContent(fragment2.noteContent);
                }
            } else {
                // Reaching here without a note means the note was not assigned before the editor
                // became ready.
                Intrinsics.throwUninitializedPropertyAccessException("noteEntity");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public EditorSetupLambda(NoteEditorActivity activity, Bundle savedState) {
        super(1);
        this.activity = activity;
        this.savedState = savedState;
    }
}
