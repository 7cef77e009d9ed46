/*
 * Adapts a rich editor to a no-argument Kotlin function that makes the current block a level-one
 * heading.
 */
package app.noteeditor.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.fenvevan.richeditorlib.RichEditor;

public final class HeadingOneAction extends Lambda implements Function0 {
    public final RichEditor editor;

    public HeadingOneAction(RichEditor richEditor) {
        super(0);
        this.editor = richEditor;
    }

    @Override
    public final Object invoke() {
        // Unlike the script-based actions, the heading level is handed to the text tool's
        // setHeading.
        this.editor.getTextTool().setHeading(1);
        return Unit.INSTANCE;
    }
}
