package app.noteeditor.actions;

import app.editor.action.ActionKind;
import app.editor.items.EditorToolItem;
import app.editor.toolbar.EditorToolState;
import app.notes.folder.EditorToolbar;
import com.fenvevan.notes.noteeditor.NoteEditorViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Copies a new editor tool state onto the toolbar items and publishes the result.
 */
@j8.e_2(c = "com.fenvevan.notes.noteeditor.NoteEditorViewModel$onEditorToolStateChange$1", f = "NoteEditorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToolStateUpdateCoroutine extends j8.h_2 implements o8.p_2 {
    public final NoteEditorViewModel model;
    public final EditorToolState state;

    public ToolStateUpdateCoroutine(NoteEditorViewModel noteEditorViewModel, EditorToolState editorToolState, h8.d_2<? super ToolStateUpdateCoroutine> continuation) {
        super(2, (h8.d_2) continuation);
        this.model = noteEditorViewModel;
        this.state = editorToolState;
    }

    @Override
    public final h8.d_2<f8.k_2> g(Object obj, h8.d_2<?> continuation) {
        return (h8.d_2<f8.k_2>) (h8.d_2) new ToolStateUpdateCoroutine(this.model, this.state, (h8.d_2) continuation);
    }

    @Override
    public final Object j(Object obj) {
        a5.b0_2.l(obj);
        // The toolbar keeps the latest state so later per-item updates read the same values.
        EditorToolbar toolbar = this.model.toolbar;
        EditorToolState toolState = this.state;
        toolbar.getClass();
        z5.f_2.i(toolState, "state");
        toolbar.state = toolState;
        Iterator it = toolbar.items.iterator();
        while (it.hasNext()) {
            EditorToolItem item = (EditorToolItem) it.next();
            // Ordinals 8 to 10 are list toggles and set "active"; 16 and 17 are undo and redo and
            // set "enabled"; ordinal 19 is updated only for stateful items.
            int ordinal = ActionKind.ordinal(item.action);
            if (ordinal == 8) {
                item.active = toolState.isCheckBoxList;
            } else if (ordinal == 9) {
                item.active = toolState.isOrderedList;
            } else if (ordinal == 10) {
                item.active = toolState.isUnorderedList;
            } else if (ordinal == 16) {
                item.enabled = toolState.canUndo;
            } else if (ordinal == 17) {
                item.enabled = toolState.canRedo;
            } else if (ordinal == 19 && item.stateful) {
                toolbar.updateItem(toolState, item);
            }
        }
        // Publishes a new list so observers receive a fresh reference rather than the mutated one.
        List items = g8.f_2.J(toolbar.items);
        this.model.toolItems.j(items);
        // A random number in 0 to 999999 forces the version value to change, so observers fire
        // even when items compare equal; a repeat of the same number is possible but rare.
        s8.c_2 range = new s8.c_2(0, 999999);
        int value;
        try {
            value = a5.m0_2.E(range);
        } catch (IllegalArgumentException e) {
            // Turns an empty-range failure into NoSuchElementException; the fixed range 0 to
            // 999999 is never empty.
            throw new NoSuchElementException(e.getMessage());
        }
        this.model.toolStateVersion.j(new Integer(value));
        return f8.k_2.a;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        return ((ToolStateUpdateCoroutine) g((x8.x_2) obj, (h8.d_2) obj2)).j(f8.k_2.a);
    }
}
