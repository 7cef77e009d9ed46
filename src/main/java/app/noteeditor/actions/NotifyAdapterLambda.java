package app.noteeditor.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Notifies the adapter observer when the count changes; the count value itself is not used.
 */
public final class NotifyAdapterLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Integer count = (Integer) obj;
        RecyclerView.Adapter adapterObserver = this.activity.subToolsAdapter;
        // Nothing is notified while no observer is attached.
        if (adapterObserver != null) {
            adapterObserver.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public NotifyAdapterLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
