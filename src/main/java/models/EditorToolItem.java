package models;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * One button of the editor's formatting toolbar. type is the tool id (ActionKind ordinal + 1);
 * a group (headings, text tools) holds its buttons in subItems.
 */
public final class EditorToolItem
{
    public final int type;
    public final int iconRes;
    public boolean isActive;
    public boolean isExpanded;
    public final List<EditorToolItem> subItems;
    public boolean enabled;

    public EditorToolItem(int type, int iconRes, boolean isActive, boolean isExpanded, List<EditorToolItem> subItems, boolean enabled)
    {
        this.type = type;
        this.iconRes = iconRes;
        this.isActive = isActive;
        this.isExpanded = isExpanded;
        this.subItems = subItems;
        this.enabled = enabled;
    }

    /**
     * Each set bit of defaultsMask takes the default: 2 no icon, 4 and 8 not active or expanded,
     * 16 no sub-items, 32 enabled. A clear 32 bit (undo, redo) starts the tool disabled.
     */
    public EditorToolItem(int type, int iconRes, List<EditorToolItem> subItems, int defaultsMask)
    {
        // Bits 4 and 8 are not read: isActive and isExpanded always start false. Example: mask 50
        // (2+16+32) gives icon 0, no sub-items and enabled. Mask 0 keeps both and starts disabled.
        this(type, (defaultsMask & 2) != 0 ? 0 : iconRes, false, false, (defaultsMask & 16) != 0 ? CollectionsKt.emptyList() : subItems, (defaultsMask & 32) != 0);
    }
}
