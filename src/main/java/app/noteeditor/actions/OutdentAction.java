/*
 * Adapts a rich editor to a no-argument Kotlin function that reduces indentation.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class OutdentAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public OutdentAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // The RE.setOutdent script is run through the text tool's editor, not the list tool's.
        this.editor.getTextTool().editor.exec("javascript:RE.setOutdent();");
        return Unit.INSTANCE;
    }
}
