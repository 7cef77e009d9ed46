/*
 * Holds a read-only snapshot of formatting flags and strings for the editor's current selection.
 * Gson reads and writes these fields under the JSON keys named on them. Both public constructors
 * give every flag false and every string empty. Any other values can only arrive by reflection, as
 * Gson does when it fills the annotated fields. The equals, hashCode and toString methods all
 * cover the same sixteen fields in declaration order.
 */
package app.editor.toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the editor's formatting state; the SerializedName keys give the JSON field names each flag
 * is read from or written to.
 */
public final class EditorToolState {
    @SerializedName("bold")
    public final boolean isBold;

    @SerializedName("italic")
    public final boolean isItalic;

    @SerializedName("strikeThrough")
    public final boolean isStrikethrough;

    @SerializedName("underline")
    public final boolean isUnderline;

    @SerializedName("insertOrderedList")
    public final boolean isOrderedList;

    @SerializedName("insertUnorderedList")
    public final boolean isUnorderedList;

    @SerializedName("insertCheckBoxList")
    public final boolean isCheckBoxList;

    @SerializedName("justifyLeft")
    public final boolean isJustifyLeft;

    @SerializedName("justifyCenter")
    public final boolean isJustifyCenter;

    @SerializedName("justifyRight")
    public final boolean isJustifyRight;

    /**
     * hashCode calls hashCode on this field, on tableSelectedCellId and on headingTag without a
     * null check, so all three must stay non-null. The constructors set each of them to an empty
     * string.
     */
    @SerializedName("currentBlock")
    public final String currentTag;

    @SerializedName("table")
    public final boolean isTable;

    @SerializedName("table_selected_cell_id")
    public final String tableSelectedCellId;

    @SerializedName("headingTag")
    public final String headingTag;

    @SerializedName("canUndo")
    public final boolean canUndo;

    @SerializedName("canRedo")
    public final boolean canRedo;

    /**
     * The full constructor discards every argument passed here, so the result is the default
     * state: all flags false and all three strings empty.
     */
    public EditorToolState() {
        this(false, false, false, false, false, false, false, false, false, false, null, false, null, null, false, false, 65535, null);
    }

    /**
     * Prints each field as name=value in declaration order. A default state prints "currentTag="
     * with nothing after the equals sign, because the string is empty rather than null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("EditorToolState(isBold=");
        sb.append(this.isBold);
        sb.append(", isItalic=");
        sb.append(this.isItalic);
        sb.append(", isStrikethrough=");
        sb.append(this.isStrikethrough);
        sb.append(", isUnderline=");
        sb.append(this.isUnderline);
        sb.append(", isOrderedList=");
        sb.append(this.isOrderedList);
        sb.append(", isUnorderedList=");
        sb.append(this.isUnorderedList);
        sb.append(", isCheckBoxList=");
        sb.append(this.isCheckBoxList);
        sb.append(", isJustifyLeft=");
        sb.append(this.isJustifyLeft);
        sb.append(", isJustifyCenter=");
        sb.append(this.isJustifyCenter);
        sb.append(", isJustifyRight=");
        sb.append(this.isJustifyRight);
        sb.append(", currentTag=");
        sb.append(this.currentTag);
        sb.append(", isTable=");
        sb.append(this.isTable);
        sb.append(", tableSelectedCellId=");
        sb.append(this.tableSelectedCellId);
        sb.append(", headingTag=");
        sb.append(this.headingTag);
        sb.append(", canUndo=");
        sb.append(this.canUndo);
        sb.append(", canRedo=");
        sb.append(this.canRedo);
        sb.append(')');
        return sb.toString();
    }

    // All arguments are ignored; every field takes its default value.
    public EditorToolState(boolean isBold, boolean isItalic, boolean isStrikethrough, boolean isUnderline, boolean isOrderedList, boolean isUnorderedList, boolean isCheckBoxList, boolean isJustifyLeft, boolean isJustifyCenter, boolean isJustifyRight, String currentTag, boolean isTable, String tableSelectedCellId, String headingTag, boolean canUndo, boolean canRedo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Strings start as empty rather than null, which hashCode relies on when it hashes them.
        this.isBold = false;
        this.isItalic = false;
        this.isStrikethrough = false;
        this.isUnderline = false;
        this.isOrderedList = false;
        this.isUnorderedList = false;
        this.isCheckBoxList = false;
        this.isJustifyLeft = false;
        this.isJustifyCenter = false;
        this.isJustifyRight = false;
        this.currentTag = "";
        this.isTable = false;
        this.tableSelectedCellId = "";
        this.headingTag = "";
        this.canUndo = false;
        this.canRedo = false;
    }

    /**
     * Compares all sixteen fields in declaration order; the string fields go through
     * Intrinsics.areEqual, so equal contents match even when the references differ.
     */
    public boolean equals(Object other) {
        // When both references are the same object, this returns true before reading any field.
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof EditorToolState)) {
            return false;
        }
        EditorToolState editorToolState = (EditorToolState) other;
        if (this.isBold != editorToolState.isBold) {
            return false;
        }
        if (this.isItalic != editorToolState.isItalic) {
            return false;
        }
        if (this.isStrikethrough != editorToolState.isStrikethrough) {
            return false;
        }
        if (this.isUnderline != editorToolState.isUnderline) {
            return false;
        }
        if (this.isOrderedList != editorToolState.isOrderedList) {
            return false;
        }
        if (this.isUnorderedList != editorToolState.isUnorderedList) {
            return false;
        }
        if (this.isCheckBoxList != editorToolState.isCheckBoxList) {
            return false;
        }
        if (this.isJustifyLeft != editorToolState.isJustifyLeft) {
            return false;
        }
        if (this.isJustifyCenter != editorToolState.isJustifyCenter) {
            return false;
        }
        if (this.isJustifyRight != editorToolState.isJustifyRight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTag, editorToolState.currentTag)) {
            return false;
        }
        if (this.isTable != editorToolState.isTable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableSelectedCellId, editorToolState.tableSelectedCellId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headingTag, editorToolState.headingTag)) {
            return false;
        }
        if (this.canUndo != editorToolState.canUndo) {
            return false;
        }
        // Once the fifteen earlier fields match, canRedo alone decides the result.
        return this.canRedo == editorToolState.canRedo;
    }

    /**
     * Folds the fields in declaration order as result = (result + h) * 31. A boolean adds 1 or 0
     * and a string adds its String.hashCode. For example, with isBold and isItalic both true, the
     * first step gives 31 and the second gives (31 + 1) * 31 = 992. States that equals treats as
     * equal therefore always get the same hash, and int overflow simply wraps.
     */
    public int hashCode() {
        int result = (this.isBold ? 1 : 0) * 31;
        result = (result + (this.isItalic ? 1 : 0)) * 31;
        result = (result + (this.isStrikethrough ? 1 : 0)) * 31;
        result = (result + (this.isUnderline ? 1 : 0)) * 31;
        result = (result + (this.isOrderedList ? 1 : 0)) * 31;
        result = (result + (this.isUnorderedList ? 1 : 0)) * 31;
        result = (result + (this.isCheckBoxList ? 1 : 0)) * 31;
        result = (result + (this.isJustifyLeft ? 1 : 0)) * 31;
        result = (result + (this.isJustifyCenter ? 1 : 0)) * 31;
        result = (result + (this.isJustifyRight ? 1 : 0)) * 31;
        int hashCode = (this.currentTag.hashCode() + result) * 31;
        hashCode = (hashCode + (this.isTable ? 1 : 0)) * 31;
        // Folds tableSelectedCellId and then headingTag in one expression, with the same
        // multiply-by-31 step used for the other fields.
        int hashCode2 = (this.headingTag.hashCode() + ((this.tableSelectedCellId.hashCode() + hashCode) * 31)) * 31;
        hashCode2 = (hashCode2 + (this.canUndo ? 1 : 0)) * 31;
        // canRedo is added last with no multiply after it, so it moves the hash by only 0 or 1.
        return hashCode2 + (this.canRedo ? 1 : 0);
    }
}
