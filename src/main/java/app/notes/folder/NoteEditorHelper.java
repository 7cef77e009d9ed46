package app.notes.folder;

import app.editor.action.ActionKind;
import app.editor.toolbar.EditorToolState;

import java.util.List;

import kotlin.collections.CollectionsKt;

import models.EditorToolItem;

/**
 * The note editor's tool tree: the toolbar items and the last formatting state the page reported.
 */
public final class NoteEditorHelper
{
    public List<EditorToolItem> items = CollectionsKt.emptyList();
    /**
     * Starts as a default state, so it is never null before the page reports one.
     */
    public EditorToolState state = new EditorToolState();

    /**
     * Highlights the text styles of a group's sub-items (bold, italic, underline, strike) from the
     * given state.
     */
    public final void updateItem(EditorToolState state, EditorToolItem group)
    {
        // Only direct sub-items are visited; their own sub-items are not.
        for (EditorToolItem item : group.subItems)
        {
            // Items whose kind maps to no case keep their isActive value unchanged.
            switch (ActionKind.ordinal(item.type))
            {
                case 4:
                    item.isActive = state.isBold;
                    break;
                case 5:
                    item.isActive = state.isItalic;
                    break;
                case 6:
                    item.isActive = state.isUnderline;
                    break;
                case 7:
                    item.isActive = state.isStrikethrough;
                    break;
            }
        }
    }
}
