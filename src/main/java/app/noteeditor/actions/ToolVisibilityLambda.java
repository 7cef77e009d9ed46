/*
 * Called with the keyboard state, and shows the tool rows only while the keyboard is open. The
 * main tool row follows the flag directly. The sub-tool row also needs at least one expanded item
 * in the view model's tool list. When the keyboard closes, the editor script is also told to drop
 * focus.
 */
package app.noteeditor.actions;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.notes.noteeditor.NoteEditorActivity;

import java.util.Iterator;
import java.util.List;

import models.EditorToolItem;
import extension.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolVisibilityLambda extends Lambda implements Function1 {
    public final NoteEditorActivity activity;

    @Override
    public final Object invoke(Object obj) {
        boolean isKeyboardOpen = (Boolean) obj;
        RecyclerView recyclerView = this.activity.binding.rvTools;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTools");
        ViewExtensionsKt.setViewVisible(recyclerView, isKeyboardOpen);
        Object value = this.activity.getViewModel().toolItems.getValue();
        // The tool list must already be set, because a null value throws here.
        Intrinsics.checkNotNull(value);
        Iterable iterable2 = (List) value;
        boolean hasSelectedTool = false;
        Iterator iterator = iterable2.iterator();
        // The scan stops at the first expanded item, and an empty list leaves the flag false,
        // which hides the sub-tools.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (((EditorToolItem) iterator.next()).isExpanded) {
                hasSelectedTool = true;
                break;
            }
        }
        RecyclerView recyclerView2 = this.activity.binding.rvSubTools;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvSubTools");
        // For example, with the keyboard open and no expanded item, the tool row is shown and the
        // sub-tool row is hidden.
        ViewExtensionsKt.setViewVisible(recyclerView2, isKeyboardOpen && hasSelectedTool);
        if (!isKeyboardOpen) {
            // Blurring happens only on close; opening the keyboard does not touch editor focus
            // here.
            this.activity.binding.editor.exec("javascript:RE.blurFocus();");
        }
        return Unit.INSTANCE;
    }

    public ToolVisibilityLambda(NoteEditorActivity activity) {
        super(1);
        this.activity = activity;
    }
}
