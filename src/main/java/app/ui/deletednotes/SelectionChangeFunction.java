package app.ui.deletednotes;

import f8.k_2;

import o8.a_2;

import p8.g_2;

/**
 * Wraps the adapter's selection callback as a no-argument function so holders can report changes
 * without a reference to the adapter.
 */
public final class SelectionChangeFunction extends g_2 implements a_2 {
    public SelectionChangeFunction(Object obj) {
        super(0, obj, DeletedNotesAdapter.class, "onSelectionChange", "onSelectionChange()V");
    }

    @Override
    public final Object c() {
        DeletedNotesAdapter deletedNotesAdapter = (DeletedNotesAdapter) this.o;
        // Sends the current mode together with the live id list, so the receiver sees later
        // changes unless it copies the list.
        deletedNotesAdapter.onSelectionChanged.v(deletedNotesAdapter.inSelectionMode, deletedNotesAdapter.selectedNoteIds);
        return k_2.a;
    }
}
