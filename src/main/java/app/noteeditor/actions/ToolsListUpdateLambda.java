/*
 * Pushes each new tool list into the activity's tools adapter. As a ListAdapter, it diffs the new
 * list against the one currently shown.
 */
package app.noteeditor.actions;

import androidx.recyclerview.widget.ListAdapter;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolsListUpdateLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List toolList = (List) obj;
        ListAdapter listAdapter = this.activity.toolsAdapter;
        // The adapter must be created before the first list arrives; otherwise this throws the
        // uninitialized-property error for toolsAdapter.
        if (listAdapter != null) {
            listAdapter.submitList(toolList);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolsAdapter");
            throw null;
        }
    }

    public ToolsListUpdateLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
