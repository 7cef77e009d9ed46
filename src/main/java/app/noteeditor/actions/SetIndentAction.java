/*
 * Toolbar action that sends the indent command to the rich editor's script, reaching it through
 * the text tool's editor reference.
 */
package app.noteeditor.actions;

import com.fenvevan.richeditorlib.RichEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetIndentAction extends Lambda implements Function0 {
    public final RichEditor editor;

    @Override
    public final Object invoke() {
        this.editor.getTextTool().editor.exec("javascript:RE.setIndent();");
        return Unit.INSTANCE;
    }

    public SetIndentAction(RichEditor editor) {
        super(0);
        this.editor = editor;
    }
}
