/*
 * Adapts a rich editor to a no-argument Kotlin function that returns the current block to body
 * text.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class SetBodyAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public SetBodyAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // The RE.setBody script is run through the text tool's editor.
        this.editor.getTextTool().editor.exec("javascript:RE.setBody();");
        return Unit.INSTANCE;
    }
}
