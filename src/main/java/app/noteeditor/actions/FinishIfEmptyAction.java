/*
 * Decides what leaving the editor does, based on whether the current note has any visible text. A
 * note with text finishes the activity here. An empty one is passed to DeleteEmptyNoteCoroutine on
 * the io dispatcher, and the activity is not finished here.
 */
package app.noteeditor.actions;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jsoup.Jsoup;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

public final class FinishIfEmptyAction extends Lambda implements Function0 {
    public final NoteEditorActivity activity;

    public FinishIfEmptyAction(NoteEditorActivity noteEditorActivity) {
        super(0);
        this.activity = noteEditorActivity;
    }

    @Override
    public final Object invoke() {
        String html = this.activity.getViewModel().getCurrentNote().noteContent;
        Intrinsics.checkNotNullParameter(html, "html");
        boolean isEmpty = false;
        // An empty string skips parsing. Otherwise Jsoup drops the tags and keeps only the text,
        // so "<b></b>" yields "".
        String text = html.length() > 0 ? Jsoup.parse(html).text() : "";
        // Text made only of whitespace also counts as empty once it is trimmed.
        if (StringsKt.trim((CharSequence) text).toString().length() == 0) {
            isEmpty = true;
        }
        NoteEditorActivity context = this.activity;
        if (isEmpty) {
            NoteEditorViewModel viewModel = context.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io(), CoroutineStart.DEFAULT, new DeleteEmptyNoteCoroutine(viewModel, null));
        } else {
            context.finish();
        }
        return Unit.INSTANCE;
    }
}
