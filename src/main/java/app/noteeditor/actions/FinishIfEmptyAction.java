package app.noteeditor.actions;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

/**
 * On leaving the editor, deletes a note whose visible text is blank; otherwise just closes the
 * activity.
 */
public final class FinishIfEmptyAction extends p8.h_2 implements o8.a_2 {
    public final NoteEditorActivity activity;

    public FinishIfEmptyAction(NoteEditorActivity noteEditorActivity) {
        super(0);
        this.activity = noteEditorActivity;
    }

    @Override
    public final Object c() {
        String html = this.activity.getViewModel().getNote().noteContent;
        z5.f_2.i(html, "html");
        boolean isEmpty = false;
        // Markup alone does not count as content: tags with no text, or only whitespace, leave the
        // note empty.
        String text = html.length() > 0 ? g9.a_2.a(html).J() : "";
        if (v8.j_2.d0(text).toString().length() == 0) {
            isEmpty = true;
        }
        NoteEditorActivity context = this.activity;
        if (isEmpty) {
            NoteEditorViewModel viewModel = context.getViewModel();
            // The empty branch does not call finish here; closing is left to the coroutine's work.
            a5.m0_2.z(a5.j0_2.c(viewModel), viewModel.dispatcherProvider.getDispatcher(), new EmptyNoteCoroutine(viewModel, null), 2);
        } else {
            context.finish();
        }
        return f8.k_2.a;
    }
}
