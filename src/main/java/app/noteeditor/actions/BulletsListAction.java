/*
 * Adapts a rich editor to a no-argument Kotlin function that turns the selection into a bulleted
 * list.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class BulletsListAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public BulletsListAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // The list tool's editor runs the RE.setBullets script. Nothing is returned but Unit.
        this.editor.getListTool().editor.exec("javascript:RE.setBullets();");
        return Unit.INSTANCE;
    }
}
