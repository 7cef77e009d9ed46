package app.noteeditor.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws the sub-tools row when the refresh tick changes; the tick value itself is not used.
 */
public final class SubToolsRefreshLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws ClassCastException for a non-Integer value, though the tick is not
        // read.
        Integer tick = (Integer) obj;
        RecyclerView.Adapter subToolsAdapter = this.activity.subToolsAdapter;
        // Nothing is redrawn while no sub-tools row has been built.
        if (subToolsAdapter != null) {
            // Rebinds every sub-tool item, since the tick does not say which one changed.
            subToolsAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public SubToolsRefreshLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
