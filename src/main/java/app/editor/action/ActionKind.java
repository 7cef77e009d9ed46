package app.editor.action;

/**
 * The editor's tool types. The code carries them as ids, ordinal + 1
 * (app.editor.toolbar.EditorActionNames gives their names).
 */
public enum ActionKind
{
    /**
     * Ids are ordinal + 1, so reordering or inserting constants changes the id of every constant
     * after that point.
     */
    HEADINGS, HEADING_1, HEADING_2, HEADING_3, BOLD, ITALIC, UNDERLINE, LINE_THROUGH, CHECK_LIST,
    ORDERED_LIST, UNORDERED_LIST, INDENT, OUTDENT, ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT, UNDO, REDO,
    DIVIDER, TEXT_TOOLS, BODY;

    public static int ordinal(int type)
    {
        // Id 1 gives 0 (HEADINGS) and id 21 gives 20 (BODY); id 0 gives -1, so callers must check
        // the range.
        return type - 1;
    }
}
