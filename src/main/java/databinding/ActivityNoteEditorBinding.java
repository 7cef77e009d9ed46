/*
 * Stores the note editor's views, already found by the caller: the rich editor, the included
 * toolbar, the editor's LinearLayout and two RecyclerViews for tool rows. getRoot returns the
 * outer LinearLayout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvevan.richeditorlib.RichEditor;

/**
 * Binding of layout/activity_note_editor: the toolbar, the editor and the two tool rows.
 */
public final class ActivityNoteEditorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RichEditor editor;
    public final LayoutToolbarBinding ilToolbarLayout;
    public final LinearLayout llNoteEditor;
    /**
     * rvSubTools and rvTools are separate lists, each with its own adapter set by whoever owns the
     * binding.
     */
    public final RecyclerView rvSubTools;
    public final RecyclerView rvTools;

    public ActivityNoteEditorBinding(LinearLayout rootView, RichEditor editor, LayoutToolbarBinding ilToolbarLayout,
                                     LinearLayout llNoteEditor, RecyclerView rvSubTools, RecyclerView rvTools) {
        this.rootView = rootView;
        this.editor = editor;
        this.ilToolbarLayout = ilToolbarLayout;
        this.llNoteEditor = llNoteEditor;
        this.rvSubTools = rvSubTools;
        this.rvTools = rvTools;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
