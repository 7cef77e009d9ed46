/*
 * This is the callback handed to each deleted-note row. Invoking it sends the adapter's current
 * inSelectionMode flag and selected id list to that adapter's onSelectionChanged listener. The
 * constructor records the adapter as the receiver, which invoke casts back.
 */
package app.ui.deletednotes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;




public final class SelectionChangeFunction extends FunctionReferenceImpl implements Function0 {
    public SelectionChangeFunction(Object obj) {
        super(0, obj, DeletedNotesAdapter.class, "onSelectionChange", "onSelectionChange()V", 0);
    }

    @Override
    public final Object invoke() {
        DeletedNotesAdapter deletedNotesAdapter = (DeletedNotesAdapter) this.receiver;
        deletedNotesAdapter.onSelectionChanged.invoke(deletedNotesAdapter.inSelectionMode, deletedNotesAdapter.selectedNoteIds);
        return Unit.INSTANCE;
    }
}
