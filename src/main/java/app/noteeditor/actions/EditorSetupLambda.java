/*
 * Runs when the editor reports whether it is ready, and loads the first content. On true it
 * registers a keyboard listener on the root layout, whose callback shows or hides the tool rows.
 * It then fills the editor from saved HTML if a non-null string was saved, and otherwise from the
 * note held by the activity. A note whose id is zero or less gets focus and the keyboard instead
 * of content.
 */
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

public final class EditorSetupLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;
    public final Bundle savedState;

    @Override
    public final Object invoke(Object v) {
        boolean isReady = (Boolean) v;
        NoteEditorActivity editorActivity = this.activity;
        BaseBundle savedInstanceState = this.savedState;
        Objects.requireNonNull(editorActivity);
        // A false flag does nothing, so setup waits for a call that reports ready.
        if (!isReady) {
            return Unit.INSTANCE;
        }
        LinearLayout root = editorActivity.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener is tied to the activity lifecycle, so it follows the activity's lifecycle
        // events without a separate unregister here.
        editorActivity.getLifecycle().addObserver(new KeyboardEventListener(root, new ToolVisibilityLambda(editorActivity)));
        RichEditor richEditor = editorActivity.binding.editor;
        String savedHtml;
        // When saved HTML is present and non-null, it is loaded and the held note is not read at
        // all.
        if (savedInstanceState != null && savedInstanceState.containsKey("note_html") && savedInstanceState.getString("note_html") != null) {
            savedHtml = savedInstanceState.getString("note_html");
            if (savedHtml != null) {
                richEditor.setNoteContent(savedHtml);
            }
        } else {
            NoteEntity note = editorActivity.noteEntity;
            if (note != null) {
                // An id of zero or less loads no content; the editor is focused both as a view and
                // through its script, and then the keyboard is opened.
                if (note.noteId <= 0) {
                    richEditor.requestFocus();
                    richEditor.exec("javascript:RE.focus();");
                    ViewExtensionsKt.showKeyboard(richEditor);
                } else {
                    richEditor.setNoteContent(note.noteContent);
                }
            } else {
                // An unset note raises the uninitialized-property error for noteEntity instead of
                // leaving the editor empty.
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
