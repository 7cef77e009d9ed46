/*
 * Adapts a rich editor to a no-argument Kotlin function, so any holder of a Function0 can apply
 * bold formatting.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class BoldAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public BoldAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // Bold is applied by running the RE.setBold script through the text tool's editor.
        this.editor.getTextTool().editor.exec("javascript:RE.setBold();");
        return Unit.INSTANCE;
    }
}
